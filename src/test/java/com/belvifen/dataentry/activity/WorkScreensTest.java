/*
 * Runs one set of tests twice, once on DataEntryActivity and once on PageTypingActivity. Each
 * run's parameters give its endpoint kind, menu button, first document id, the word in its note
 * and the start of the text its second document comes pre-filled with. Each test signs in, opens
 * the screen and waits until today_tried is set and either a document image or the placeholder is
 * showing. Saves are checked in the dialog, on the server through submission() and the limit
 * endpoints, and in what the screen shows next; server state is seeded with direct add calls or
 * subscribe().
 */
package com.belvifen.dataentry.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.belvifen.dataentry.R;
import com.belvifen.dataentry.ServerTestSupport;
import com.belvifen.dataentry.common.Constant;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Data entry and page typing: the same flow on their own endpoints, run on both screens. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WorkScreensTest extends ServerTestSupport {

    private static final String GOOD_TEXT = "Typed from the document image, long enough to be saved.";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Columns: kind, activity class, menu button id, first document id, note word, pre-filled
        // prefix; "{0}" names each run by its kind.
        return Arrays.asList(new Object[][]{
                {"data_entry", DataEntryActivity.class, R.id.dataEntryBt, 1, "data entry", "Dear customer"},
                {"page_typing", PageTypingActivity.class, R.id.pageTypingBt, 101, "Page Typing", "Chapter one."},
        });
    }

    private final String kind;
    private final Class<? extends Activity> screen;
    private final int button;
    private final int firstDocument;
    private final String noteWord;
    private final String prefilled;

    public WorkScreensTest(String kind, Class<? extends Activity> screen, int button, int firstDocument, String noteWord, String prefilled) {
        this.kind = kind;
        this.screen = screen;
        this.button = button;
        this.firstDocument = firstDocument;
        this.noteWord = noteWord;
        this.prefilled = prefilled;
    }

    private Activity openScreen(String username, String password) {
        MainActivity main = signIn(username, password);
        Activity activity = open(main, main.findViewById(button), screen);
        // today_tried marks the limit answer, and the image or placeholder marks the document
        // answer; the tests need both before asserting.
        waitFor(() -> field(activity, "today_tried") != null
                && (((ImageView) activity.findViewById(R.id.docIv)).getDrawable() != null
                || activity.findViewById(R.id.placeholderLL).getVisibility() == View.VISIBLE));
        return activity;
    }

    /** The two screens share no type; their state is read through their own public fields. */
    private static Object field(Activity activity, String name) {
        try {
            // getField finds only public fields, inherited ones included; a private or misspelled
            // field fails the test with AssertionError.
            return activity.getClass().getField(name).get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Activity recreated() {
        // Closing the dialog recreates the screen, which makes the old reference stale, so the
        // resumed instance of the same class is looked up; null until recreation has happened.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (screen.isInstance(activity)) {
                return activity;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog save(Activity activity, String text) {
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) activity.findViewById(R.id.dataEt)).setText(text);
        activity.findViewById(R.id.saveBt).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Both kinds use the data entry add endpoint and differ only by document id; the password is
     * the username plus "123", as the seeded accounts have.
     */
    private void submitOnServer(String username, int document) throws Exception {
        call(Constant.ADD_DATA_ENTRY_URL + "?username=" + username + "&password=" + username + "123&user_id=0&data_entry_id=" + document
                + "&data_entry=typed&subscribe=paid");
    }

    /**
     * Reads today's count for the account as a string.
     */
    private String todayCount(String limitUrl) throws Exception {
        return new JSONObject(call(limitUrl + "?username=alice")).getJSONArray("result").getJSONObject(0).getString("count");
    }

    @Test
    public void documentIsShownAndGoodTextIsStored() throws Exception {
        Activity activity = openScreen("alice", "alice123");
        // The free tier allows 2 per day, which matches countTv.
        assertTrue(text(activity, R.id.noteTv).startsWith("\u2022 You will get 2 " + noteWord + " per day"));
        assertEquals("2", text(activity, R.id.countTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.docIv).getVisibility());
        Drawable image = ((ImageView) activity.findViewById(R.id.docIv)).getDrawable();
        // A width of 120 shows a real bitmap was decoded from the server's image file.
        assertEquals(120, ((BitmapDrawable) image).getBitmap().getWidth());
        assertEquals("Ad", text(activity, R.id.native_ad_title));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.myNativeAd)).getChildCount());

        Dialog dialog = save(activity, GOOD_TEXT);
        assertEquals("Congratulations !", dialogText(dialog, R.id.title));
        // 2 allowed minus 1 saved.
        assertTrue(dialogText(dialog, R.id.content).endsWith("Work Left: 1"));
        assertEquals(GOOD_TEXT, server.submission("alice", String.valueOf(firstDocument)));
        // Only this screen's limit counter grows; the other kind's stays at 0.
        assertEquals("1", todayCount(kind.equals("data_entry") ? Constant.GET_LIMIT_DATA_URL : Constant.GET_LIMIT_TYPING_URL));
        assertEquals("0", todayCount(kind.equals("data_entry") ? Constant.GET_LIMIT_TYPING_URL : Constant.GET_LIMIT_DATA_URL));

        // Closing must dismiss the dialog and empty the text field.
        dialog.findViewById(R.id.bt_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("", text(activity, R.id.dataEt));

        // Close recreates the screen, which shows the next document: here the one that carries text.
        waitFor(() -> recreated() != null && recreated().findViewById(R.id.docIv).getVisibility() == View.VISIBLE
                && String.valueOf(firstDocument + 1).equals(field(recreated(), "data_entry_id")));
        // The next document comes with text already in the field, starting with this run's
        // pre-filled value.
        assertTrue(text(recreated(), R.id.dataEt).startsWith(prefilled));

        // open fails unless tapping the card starts MyWalletActivity.
        open(recreated(), recreated().findViewById(R.id.notificationCard), MyWalletActivity.class);
    }

    @Test
    public void saveStaysOffUntilTheServerAnswers() {
        Activity activity = openScreen("alice", "alice123");
        ((EditText) activity.findViewById(R.id.dataEt)).setText(GOOD_TEXT);
        activity.findViewById(R.id.saveBt).performClick();
        // Checked before the looper runs, so the click handler itself must disable the button.
        assertFalse(activity.findViewById(R.id.saveBt).isEnabled()); // a second tap sends nothing
        waitFor(() -> activity.findViewById(R.id.saveBt).isEnabled());
        assertEquals(GOOD_TEXT, server.submission("alice", String.valueOf(firstDocument)));
    }

    @Test
    public void textUnder15OrOver3500CharactersIsRefused() {
        Activity activity = openScreen("alice", "alice123");
        // 14 and 3501 characters sit just outside the accepted 15 to 3500; the long one is 3501
        // NUL characters turned into 'a'.
        for (String text : new String[]{"fourteen chars", new String(new char[3501]).replace('\0', 'a')}) {
            ShadowToast.reset();
            ((EditText) activity.findViewById(R.id.dataEt)).setText(text);
            activity.findViewById(R.id.saveBt).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("Please complete work before save.", ShadowToast.getTextOfLatestToast());
        }
        // Neither refused text may reach the server.
        assertNull(server.submission("alice", String.valueOf(firstDocument)));
    }

    @Test
    public void dayLimitShowsTheCountdown() throws Exception {
        // Two submissions use up the free allowance of 2, so the save from the screen hits the
        // limit.
        submitOnServer("alice", firstDocument);
        submitOnServer("alice", firstDocument + 1);
        Activity activity = openScreen("alice", "alice123");

        Dialog dialog = save(activity, GOOD_TEXT);
        assertEquals("You Have Done Your Today Work.", dialogText(dialog, R.id.title));
        String first = dialogText(dialog, R.id.content);
        assertTrue(first, first.matches("\\d\\d:[0-5]\\d:[0-5]\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The countdown must have moved down after 2 simulated seconds.
        assertTrue(dialogText(dialog, R.id.content).compareTo(first) < 0);
        // The document after the two seeded ones must not have been stored.
        assertNull(server.submission("alice", String.valueOf(firstDocument + 2)));
    }

    @Test
    public void subscriberSeesThePaidNoteAndWorkLeft() {
        // A subscription 30 days ahead gives 5 per day, so one save leaves 4.
        server.subscribe("alice", LocalDate.now().plusDays(30).toString());
        Activity activity = openScreen("alice", "alice123");
        assertTrue(text(activity, R.id.noteTv).startsWith("\u2022 You will get 5 " + noteWord + " per day"));
        assertEquals("5", text(activity, R.id.countTv));

        Dialog dialog = save(activity, GOOD_TEXT);
        assertTrue(dialogText(dialog, R.id.content), dialogText(dialog, R.id.content).endsWith("Work Left: 4"));
    }

    @Test
    public void noDocumentLeftShowsThePlaceholder() throws Exception {
        server.subscribe("alice", LocalDate.now().plusDays(30).toString());
        // With documents first, first + 1 and first + 2 submitted, the test expects nothing left:
        // placeholder shown, image gone and save disabled.
        for (int i = 0; i < 3; i++) {
            submitOnServer("alice", firstDocument + i);
        }
        Activity activity = openScreen("alice", "alice123");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.placeholderLL).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.docIv).getVisibility());
        assertFalse(activity.findViewById(R.id.saveBt).isEnabled());
    }

    @Test
    public void noNetworkIsTold() {
        MainActivity main = signIn("alice", "alice123");
        disconnect();
        Activity activity = open(main, main.findViewById(button), screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Offline, the note stays empty and no image is set.
        assertEquals("", text(activity, R.id.noteTv));
        assertNull(((ImageView) activity.findViewById(R.id.docIv)).getDrawable());
    }
}
