/*
 * Checks sign-in and navigation from the main screen. A good pair stores server id "1", hides the
 * form and loads 120 coins, and a second launch with the stored session goes straight to the work
 * menu. Each menu button must start its screen with the expected toolbar title, and the wallet
 * opened from the captcha screen must show the same total. A wrong password or an empty field must
 * leave no session.
 */
package com.belvifen.dataentry.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belvifen.dataentry.R;
import com.belvifen.dataentry.ServerTestSupport;
import com.belvifen.dataentry.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestSupport {

    @Test
    public void signsInAndOpensEachScreen() {
        MainActivity main = signIn("alice", "alice123");
        assertEquals(View.GONE, main.loginLL.getVisibility());
        assertEquals("1", new SessionManager(main).getUserDetails().get("id"));
        // The test treats "0" as the not-yet-loaded total and waits until the text differs from
        // it.
        waitFor(() -> !"0".contentEquals(MainActivity.toolwallet.getText()));
        assertEquals("120", MainActivity.toolwallet.getText().toString());

        // Preferences are shared within the test, so this second launch finds the session stored
        // above.
        main = start(); // signed in already
        assertEquals(View.VISIBLE, main.workLL.getVisibility());
        waitFor(() -> !"0".contentEquals(MainActivity.toolwallet.getText()));
        assertEquals("120", MainActivity.toolwallet.getText().toString());

        CaptchaEntryActivity captcha = open(main, main.findViewById(R.id.captchaEntryBt), CaptchaEntryActivity.class);
        assertEquals("Captcha Entry", ((Toolbar) captcha.findViewById(R.id.toolbar)).getTitle().toString());
        DataEntryActivity dataEntry = open(main, main.findViewById(R.id.dataEntryBt), DataEntryActivity.class);
        assertEquals("Data Entry", ((Toolbar) dataEntry.findViewById(R.id.toolbar)).getTitle().toString());
        PageTypingActivity pageTyping = open(main, main.findViewById(R.id.pageTypingBt), PageTypingActivity.class);
        assertEquals("Page Typing", ((Toolbar) pageTyping.findViewById(R.id.toolbar)).getTitle().toString());

        // The queue has one network thread, so answers come back in request order; page typing
        // asked last, so its today_tried being set means the earlier screens' answers are in too.
        waitFor(() -> pageTyping.today_tried != null); // the last answer the three screens asked for
        // Opening the three screens leaves the balance unchanged.
        assertEquals("120", MainActivity.toolwallet.getText().toString());
        MyWalletActivity wallet = open(captcha, captcha.subscribeBt, MyWalletActivity.class);
        assertEquals("120 coins", ((TextView) wallet.findViewById(R.id.walletTv)).getText().toString());
    }

    @Test
    public void refusesAWrongPairOrAnEmptyField() {
        MainActivity main = signIn("alice", "wrong");
        // The toast text is the msg the server sent back, since success was not "1".
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.workLL.getVisibility());
        assertNull(new SessionManager(main).getUserDetails().get("id"));

        // An empty password is refused before any request, so signIn returns at once with the
        // button still enabled.
        main = signIn("alice", "");
        assertEquals("Please enter username and password.", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(main).isLoggedIn());
    }
}
