/*
 * Shows a sign-in form or, once a session exists, the work menu with the user's coin total.
 * Sign-in sends the typed pair to the login endpoint through the shared Volley queue, stores the
 * returned id in SessionManager, swaps the panels and then fetches the profile. The profile answer
 * writes coin_total into the static toolwallet view, which MyWalletActivity reads later. Both
 * requests carry the access key in the query string, and both read their answer from result[0],
 * where success "1" marks a good call. The three menu buttons each start one work screen with a
 * plain Intent.
 */
package com.belvifen.dataentry.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.belvifen.dataentry.R;
import com.belvifen.dataentry.common.Config;
import com.belvifen.dataentry.common.Constant;
import com.belvifen.dataentry.session.SessionManager;
import com.belvifen.dataentry.utility.ExtraOperations;
import com.belvifen.dataentry.utility.MySingleton;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so other screens can read the last coin total without a reference to this activity;
     * each onCreate replaces it with the newest instance's view.
     */
    public static TextView toolwallet;
    public SessionManager session;
    public EditText usernameEt, passwordEt;
    public Button loginBt;
    public View loginLL, workLL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolwallet = findViewById(R.id.toolwallet);
        usernameEt = findViewById(R.id.usernameEt);
        passwordEt = findViewById(R.id.passwordEt);
        loginBt = findViewById(R.id.loginBt);
        loginLL = findViewById(R.id.loginLL);
        workLL = findViewById(R.id.workLL);

        session = new SessionManager(getApplicationContext());
        // The panel is chosen from the stored session before any network call, so a returning user
        // sees the work menu even offline.
        showWork(session.isLoggedIn());
        if (session.isLoggedIn()) {
            loadProfile(session.getUserDetails().get(SessionManager.KEY_USERNAME));
        }

        loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the username is trimmed, so a username of spaces counts as empty, while
                // spaces around a password are sent as typed.
                String username = usernameEt.getText().toString().trim();
                String password = passwordEt.getText().toString();
                if (username.isEmpty() || password.isEmpty()) {
                    Toast.makeText(MainActivity.this, "Please enter username and password.", Toast.LENGTH_SHORT).show();
                } else if (new ExtraOperations().haveNetworkConnection(MainActivity.this)) {
                    login(username, password);
                } else {
                    Toast.makeText(MainActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        openOnClick(R.id.captchaEntryBt, CaptchaEntryActivity.class);
        openOnClick(R.id.dataEntryBt, DataEntryActivity.class);
        openOnClick(R.id.pageTypingBt, PageTypingActivity.class);
    }

    /**
     * Exactly one of the two panels is visible for either value.
     */
    private void showWork(boolean loggedIn) {
        loginLL.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        workLL.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    private void login(final String username, final String password) {
        // Stays disabled until one of the two listeners runs, so repeated taps cannot queue more
        // logins; both listeners re-enable it, and the test helper signIn waits on that.
        loginBt.setEnabled(false);
        // Uri.Builder percent-encodes each value, so a username such as "a&b" arrives as one
        // parameter.
        Uri.Builder builder = Uri.parse(Constant.LOGIN_URL).buildUpon();
        builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
        builder.appendQueryParameter("username", username);
        builder.appendQueryParameter("password", password);

        StringRequest request = new StringRequest(Request.Method.GET, builder.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        loginBt.setEnabled(true);
                        try {
                            // Expects {"result":[{...}]}; a missing or empty array or a missing
                            // field throws JSONException and shows the generic toast, with the
                            // button already re-enabled above.
                            JSONObject object = new JSONObject(s).getJSONArray("result").getJSONObject(0);
                            if (object.getString("success").equals("1")) {
                                // From here isLoggedIn is true on later launches, because the id
                                // key now exists.
                                session.createLoginSession(object.getString("id"), username, password);
                                showWork(true);
                                // The profile is asked for with the typed username, not a value
                                // from the response.
                                loadProfile(username);
                            } else {
                                Toast.makeText(MainActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loginBt.setEnabled(true);
                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

        // Waits 60 s before the first timeout and retries once, so a server that never answers
        // keeps the button disabled for minutes before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        request.setShouldCache(false);
        // The singleton queue runs one network thread, so this request is answered in order with
        // those the other screens queue.
        MySingleton.getInstance(MainActivity.this).addToRequestque(request);
    }

    private void loadProfile(String username) {
        // Offline, nothing is fetched and no toast is shown; toolwallet keeps its previous text.
        if (!new ExtraOperations().haveNetworkConnection(MainActivity.this)) {
            return;
        }
        Uri.Builder builder = Uri.parse(Constant.PROFILE_URL).buildUpon();
        builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
        builder.appendQueryParameter("username", username);

        // Sent as POST, but every parameter is in the URL; no request body is built here.
        StringRequest request = new StringRequest(Request.Method.POST, builder.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject object = new JSONObject(s).getJSONArray("result").getJSONObject(0);
                            // Any answer other than success "1" leaves the shown total unchanged
                            // without a message.
                            if (object.getString("success").equals("1")) {
                                toolwallet.setText(String.valueOf(object.getInt("coin_total")));
                            }
                        } catch (JSONException e) {
                            Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        request.setShouldCache(false);
        MySingleton.getInstance(MainActivity.this).addToRequestque(request);
    }
}
