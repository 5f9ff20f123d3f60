/*
 * Base class for the Robolectric tests: before each test it starts ApiServer on the port in
 * Config.SERVER_URL, serving files under stubs/server, and stops it after each test. The helpers
 * launch MainActivity, sign in through the real form, follow the Intents the app fires, and pump
 * the main looper until Volley's answers are delivered. call() reaches the same server directly
 * with the access key appended, so tests can seed or check server state outside the app.
 */
package com.belvifen.dataentry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvifen.dataentry.activity.MainActivity;
import com.belvifen.dataentry.common.Config;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** Starts the server stand-in on the port Config names, and drives the app from its start. */
public abstract class ServerTestSupport {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // URI.getPort reads the port from SERVER_URL, so the app and the server always agree on
        // it.
        server = new ApiServer(Paths.get("stubs/server")).start(URI.create(Config.SERVER_URL).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds or 15 s have passed. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time because Volley's network thread runs in real time,
        // while each 50 ms idle also moves the simulated clock that drives posted timers such as
        // countdowns.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Runs any tasks already due once the loop ends; on timeout it returns without failing,
        // and the caller's assertion reports the problem.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MainActivity start() {
        // setup runs create, start and resume, so onCreate's session check and profile fetch
        // happen here.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static MainActivity signIn(String username, String password) {
        MainActivity main = start();
        ((EditText) main.findViewById(R.id.usernameEt)).setText(username);
        ((EditText) main.findViewById(R.id.passwordEt)).setText(password);
        main.findViewById(R.id.loginBt).performClick();
        // Both login listeners re-enable the button; an empty field or an offline tap never
        // disables it, so the wait ends at once.
        waitFor(() -> main.loginBt.isEnabled());
        return main;
    }

    /** Clicks the view and starts the activity it asked for. */
    protected static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        view.performClick();
        // getNextStartedActivity removes the Intent it returns; if the click started nothing, the
        // null makes the next line throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        // The target is built from the same Intent, so any extras reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void disconnect() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes every later haveNetworkConnection check return false.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    protected static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Calls the server as the app does, outside the app. */
    protected static String call(String url) throws Exception {
        // Adds "&" when the URL already has a query and "?" otherwise; PROFILE_URL +
        // "?username=bob" becomes ".../api/profile?username=bob&access_key=" plus the key.
        try (InputStream in = new URL(url + (url.contains("?") ? "&" : "?") + "access_key=" + Config.ACCESS_KEY).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
