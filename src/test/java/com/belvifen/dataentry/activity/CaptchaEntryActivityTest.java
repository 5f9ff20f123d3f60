/*
 * Drives the captcha screen end to end against the test server. Each test signs in, opens the
 * screen from the main menu, waits until the status and right-reward labels are visible, and
 * submits codes read straight from the CaptchaImageView. Results are checked on screen, in the
 * dialog title and on the server through the profile endpoint, so a credit that is shown but not
 * stored fails. The accounts differ by server state: one with a balance of 120, one pushed to its
 * daily limit or given a subscription by date, and one inactive.
 */
package com.belvifen.dataentry.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.belvifen.dataentry.R;
import com.belvifen.dataentry.ServerTestSupport;
import com.belvifen.dataentry.common.Constant;

import java.time.Duration;
import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptchaEntryActivityTest extends ServerTestSupport {

    private CaptchaEntryActivity openCaptcha(String username, String password) {
        MainActivity main = signIn(username, password);
        CaptchaEntryActivity captcha = open(main, main.findViewById(R.id.captchaEntryBt), CaptchaEntryActivity.class);
        // The asserts that follow read counts and rewards, so they wait until both labels are
        // visible.
        waitFor(() -> captcha.statusTv.getVisibility() == View.VISIBLE && captcha.rightTextView.getVisibility() == View.VISIBLE);
        return captcha;
    }

    private static Dialog submit(CaptchaEntryActivity captcha, String code) {
        // Remembers the current latest dialog so the wait ends only on a new one, not on a dialog
        // left from before.
        Dialog before = ShadowDialog.getLatestDialog();
        captcha.captchaInput.setText(code);
        captcha.captchaBt.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads coin_total through the profile endpoint as the app does, independent of what the
     * screen shows.
     */
    private int serverCoins(String username) throws Exception {
        return new JSONObject(call(Constant.PROFILE_URL + "?username=" + username))
                .getJSONArray("result").getJSONObject(0).getInt("coin_total");
    }

    @Test
    public void rightCodeIsCreditedOnTheServerAndShown() throws Exception {
        CaptchaEntryActivity captcha = openCaptcha("alice", "alice123");
        // The account starts at 120 coins with a free daily allowance of 5, rewards of +2 and -1,
        // and a watch count of 3 taken from the settings.
        assertEquals("120", MainActivity.toolwallet.getText().toString());
        assertEquals("5", captcha.countTv.getText().toString());
        assertEquals("+2 Right", captcha.rightTextView.getText().toString());
        assertEquals("-1 Wrong", captcha.wrongTextView.getText().toString());
        assertEquals("3", com.belvifen.dataentry.common.Config.WATCH_COUNT);

        String code = captcha.captchaImageView.getCaptchaCode();
        Dialog dialog = submit(captcha, code);

        assertEquals("Congratulations !", dialogText(dialog, R.id.title));
        // 120 + 2 for one right code.
        assertEquals(122, serverCoins("alice"));
        assertEquals("2", captcha.coinTv.getText().toString());
        assertEquals("4", captcha.countTv.getText().toString());
        assertEquals("122", MainActivity.toolwallet.getText().toString());
        // After a submit the test expects a fresh code and an emptied input.
        assertNotEquals(code, captcha.captchaImageView.getCaptchaCode());
        assertEquals("", captcha.captchaInput.getText().toString());
    }

    @Test
    public void wrongCodeIsDebitedAndShowsTheInterstitial() throws Exception {
        CaptchaEntryActivity captcha = openCaptcha("alice", "alice123");
        // Appending "x" makes the input seven characters, so it cannot match the six-character
        // code.
        Dialog dialog = submit(captcha, captcha.captchaImageView.getCaptchaCode() + "x");

        assertEquals("Oops !!!", dialogText(dialog, R.id.title));
        // 120 - 1 for one wrong code.
        assertEquals(119, serverCoins("alice"));
        assertEquals("-1", captcha.coinTv.getText().toString());
        assertEquals("4", captcha.countTv.getText().toString());
        assertEquals("119", MainActivity.toolwallet.getText().toString());
        // The interstitial is detected by its error-level log line under the activity's TAG.
        assertTrue(ShadowLog.getLogsForTag(captcha.TAG).stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void emptyCodeIsRefusedWithoutCallingTheServer() throws Exception {
        CaptchaEntryActivity captcha = openCaptcha("alice", "alice123");
        captcha.captchaBt.performClick();
        // One simulated second is enough for any request to have been answered; the unchanged
        // balance 120 and count 5 show none went out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("Please enter valid captcha code.", ShadowToast.getTextOfLatestToast());
        assertTrue(captcha.captchaBt.isEnabled());
        assertEquals(120, serverCoins("alice"));
        assertEquals("5", captcha.countTv.getText().toString());
    }

    @Test
    public void dayLimitShowsATickingCountdown() throws Exception {
        // Five free credits of 2 coins use up the whole allowance before the screen opens, which
        // leaves count 0 and a total of 10.
        for (int i = 0; i < 5; i++) {
            call(Constant.ADD_CAPTCHA_URL + "?username=bob&password=bob123&coins=2&type=credit&subscribe=free");
        }
        CaptchaEntryActivity captcha = openCaptcha("bob", "bob123");
        assertEquals("0", captcha.countTv.getText().toString());
        assertEquals("10", captcha.coinTv.getText().toString());

        Dialog dialog = submit(captcha, captcha.captchaImageView.getCaptchaCode());
        assertEquals("You Have Done Your Task Today.", dialogText(dialog, R.id.title));
        String first = dialogText(dialog, R.id.content);
        assertTrue(first, first.matches("\\d\\d:[0-5]\\d:[0-5]\\d"));
        assertEquals(10, serverCoins("bob"));

        // HH:MM:SS is fixed width, so string order matches time order: after 3 simulated seconds
        // the text must compare lower.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(dialogText(dialog, R.id.content).compareTo(first) < 0);
    }

    @Test
    public void expiredAndCurrentSubscriptions() throws Exception {
        // A subscription that ended yesterday counts as expired: the free count 5 and the
        // subscribe button are shown.
        server.subscribe("bob", LocalDate.now().minusDays(1).toString());
        CaptchaEntryActivity expired = openCaptcha("bob", "bob123");
        assertTrue(expired.statusTv.getText().toString().startsWith("You have not an active"));
        assertEquals(View.VISIBLE, expired.subscribeBt.getVisibility());
        assertEquals("5", expired.countTv.getText().toString());

        // An end date 30 days ahead gives the paid tier, count 20 and +3 per right code; this
        // account starts with no coins, so one right code leaves 3.
        server.subscribe("bob", LocalDate.now().plusDays(30).toString());
        CaptchaEntryActivity current = openCaptcha("bob", "bob123");
        assertTrue(current.statusTv.getText().toString().startsWith("You have an active"));
        assertEquals(View.GONE, current.subscribeBt.getVisibility());
        assertEquals("20", current.countTv.getText().toString());
        assertEquals("+3 Right", current.rightTextView.getText().toString());

        submit(current, current.captchaImageView.getCaptchaCode());
        assertEquals(3, serverCoins("bob"));
    }

    @Test
    public void inactiveAccountCannotSubmit() {
        CaptchaEntryActivity captcha = openCaptcha("carol", "carol123");
        // The inactive account gets the status text, a disabled submit button and no subscribe
        // button.
        assertEquals("You account is not active. Please contact us.", captcha.statusTv.getText().toString());
        assertFalse(captcha.captchaBt.isEnabled());
        assertEquals(View.GONE, captcha.subscribeBt.getVisibility());
    }

    @Test
    public void noNetworkIsToldAndNothingLoads() {
        MainActivity main = signIn("alice", "alice123");
        disconnect();
        CaptchaEntryActivity captcha = open(main, main.findViewById(R.id.captchaEntryBt), CaptchaEntryActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, captcha.statusTv.getVisibility());
        // coin_total stays at its default 0, which shows no profile answer reached the screen.
        assertEquals(0, captcha.coin_total); // the screen asked for no profile
    }
}
