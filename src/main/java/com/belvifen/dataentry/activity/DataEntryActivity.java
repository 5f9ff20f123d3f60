/*
 * Lets a signed-in user type the text shown in a document image and submit it to earn coins, with
 * the day's remaining entries and earnings shown alongside. onCreate reads the user from the
 * session and starts two Volley requests. The profile reply sets subscribe and then fetches the
 * next document through loadDaraEntry. The settings reply fills the per-tier limits and the note,
 * then calls loadLimit for today's count and coins. Saving checks the text length and calls
 * addDataEntry, whose reply opens either a success dialog or a countdown dialog driven by the
 * timer fields at the bottom; closing either dialog recreates the activity, which runs the whole
 * load chain again.
 */
package com.belvifen.dataentry.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.belvifen.dataentry.R;
import com.belvifen.dataentry.common.Config;
import com.belvifen.dataentry.common.Constant;
import com.belvifen.dataentry.session.SessionManager;
import com.belvifen.dataentry.utility.ExtraOperations;
import com.belvifen.dataentry.utility.MySingleton;
import com.belvifen.dataentry.views.TouchImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is public and filled piecemeal by asynchronous request callbacks, so a value read in
 * one method may still be its default if the reply that sets it has not arrived.
 */
public class DataEntryActivity extends AppCompatActivity {
    public EditText dataEt;
    public Button saveBt;
    public LinearLayout placeholderLL;
    public TouchImageView docIv;
    /**
     * id, username and password come from the session in onCreate; data_entry_id and
     * image_location come from loadDaraEntry; data_entry first holds any text the server saved and
     * is then overwritten with the trimmed editor text on each save.
     */
    public String id, username, password, data_entry_id, image_location, data_entry;
    public SessionManager session;
    /**
     * The four data_entry_* values stay 0 until loadSetting's reply arrives, and loadLimit skips
     * the remaining-count display while the limit it would use is still 0.
     */
    public int data_entry_price_paid, data_entry_limit_paid, data_entry_price_free, data_entry_limit_free, view_coin, view_limit, reward_coin, reward_limit;
    public int coin_total;
    public TextView countTv;
    public TextView coinTv;
    /**
     * today_tried and today_earn hold loadLimit's reply as strings; subscribe starts as "free" and
     * is switched by loadProfile, which also fills the date and active fields.
     */
    public String today_tried, today_earn, subscribe = "free", subscribe_date, expire_date, is_active;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;
    public CardView notificationCard;

    /**
     * Text built by loadSetting for the current tier and shown in noteTv.
     */
    public String noteSt;
    public TextView noteTv;

    /**
     * Returns the view that loadLimit fills with the coins earned today.
     */
    public TextView getCoinTv() {
        return coinTv;
    }

    /**
     * Fetches today's submission count and coins for the user and shows limit minus count. It is
     * only called from loadSetting's reply, after the limits have been stored, so the subtraction
     * uses the tier limit rather than 0.
     */
    private void loadLimit() {
        try {
            ExtraOperations extraOperations = new ExtraOperations();
            boolean isNetwork = extraOperations.haveNetworkConnection(DataEntryActivity.this);

            if (isNetwork) {
                // Every value travels in the query string; getParams below supplies an empty map.
                Uri.Builder builder = Uri.parse(Constant.GET_LIMIT_DATA_URL).buildUpon();
                builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
                builder.appendQueryParameter("username", username);

                Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            // Only the first object in the "result" array is read; an empty array
                            // throws JSONException and nothing is shown.
                            JSONObject object = jsonArray.getJSONObject(0);

                            String success = object.getString("success");
                            if (success.equals("1")) {
                                today_tried = object.getString("count");
                                today_earn = object.getString("coins");

                                try {
                                    // Three branches: "free" and "paid" pick their own limit, and
                                    // any other value falls back to the free limit.
                                    if (subscribe.equals("free")) {
                                        if (data_entry_limit_free > 0) {
                                            // With a free limit of 10 and count "4", this shows
                                            // "6"; today_tried must be a plain integer string for
                                            // parseInt.
                                            countTv.setText(String.valueOf(data_entry_limit_free - Integer.parseInt(today_tried)));
                                        }
                                        // org.json's getString turns a JSON null into the text
                                        // "null", so that text means there are no coins to show
                                        // yet.
                                        if (!today_earn.equals("null")) {
                                            coinTv.setText(today_earn);
                                        }
                                    } else if (subscribe.equals("paid")) {
                                        if (data_entry_limit_paid > 0) {
                                            countTv.setText(String.valueOf(data_entry_limit_paid - Integer.parseInt(today_tried)));
                                        }
                                        if (!today_earn.equals("null")) {
                                            coinTv.setText(today_earn);
                                        }
                                    } else {
                                        if (data_entry_limit_free > 0) {
                                            countTv.setText(String.valueOf(data_entry_limit_free - Integer.parseInt(today_tried)));
                                        }
                                        if (!today_earn.equals("null")) {
                                            coinTv.setText(today_earn);
                                        }
                                    }
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(DataEntryActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                }) {
                    // Volley puts getParams into the body only for POST and PUT, so for this GET
                    // the empty map has no effect.
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        return params;
                    }
                };

                // 60 second timeout, one retry, and a backoff multiplier of 1.0, so the retry also
                // waits 60 seconds.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                // Caching is off so every call reaches the server and the counts are never served
                // stale.
                stringRequest.setShouldCache(false);
                // The request is queued and this method returns at once; its listener runs later,
                // when the reply arrives.
                MySingleton.getInstance(DataEntryActivity.this).addToRequestque(stringRequest);
            } else {
                Toast.makeText(DataEntryActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the per-tier prices and daily limits, builds the rules note for the current
     * subscribe value, and then starts loadLimit.
     */
    private void loadSetting() {
        ExtraOperations extraOperations = new ExtraOperations();
        boolean isNetwork = extraOperations.haveNetworkConnection(DataEntryActivity.this);

        if (isNetwork) {
            Uri.Builder builder = Uri.parse(Constant.GET_SETTING_DATA_URL).buildUpon();
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);

            Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        JSONObject object = jsonArray.getJSONObject(0);
                        String success = object.getString("success");

                        if (success.equals("1")) {
                            // getInt throws JSONException when a key is missing, which skips the
                            // note and the loadLimit call below.
                            data_entry_price_paid = object.getInt("data_entry_price_paid");
                            data_entry_limit_paid = object.getInt("data_entry_limit_paid");
                            data_entry_price_free = object.getInt("data_entry_price_free");
                            data_entry_limit_free = object.getInt("data_entry_limit_free");
                            try {
                                noteTv.setBackgroundColor(Color.TRANSPARENT);
                                if (subscribe.equals("free")) {
                                    // For a free limit of 10 and price 2, this produces "You will
                                    // get 10 data entry per day" and "You will earn 2 coin per
                                    // paragraph" as the first two bullets.
                                    noteSt = "\u2022 You will get "+data_entry_limit_free+" data entry per day"
                                            +"\n\u2022 You will earn "+data_entry_price_free+" coin per paragraph"
                                            +"\n\u2022 Don't correct spelling/grammer"
                                            +"\n\u2022 We will pay for right data's only"
                                            +"\n\u2022 For wrong data we will not pay"
                                            +"\n\u2022 You can work anytime"
                                            +"\n\u2022 You will get result in 24 hours";
                                    noteTv.setText(noteSt);
                                } else if (subscribe.equals("paid")) {
                                    noteSt = "\u2022 You will get "+data_entry_limit_paid+" data entry per day"
                                            +"\n\u2022 You will earn "+data_entry_price_paid+" coin per paragraph"
                                            +"\n\u2022 Don't correct spelling/grammer"
                                            +"\n\u2022 We will pay for right data's only"
                                            +"\n\u2022 For wrong data we will not pay"
                                            +"\n\u2022 You can work anytime"
                                            +"\n\u2022 You will get result in 24 hours";
                                    noteTv.setText(noteSt);
                                } else {
                                    noteSt = "\u2022 You will get "+data_entry_limit_free+" data entry per day"
                                            +"\n\u2022 You will earn "+data_entry_price_free+" coin per paragraph"
                                            +"\n\u2022 Don't correct spelling/grammer"
                                            +"\n\u2022 We will pay for right data's only"
                                            +"\n\u2022 For wrong data we will not pay"
                                            +"\n\u2022 You can work anytime"
                                            +"\n\u2022 You will get result in 24 hours";
                                    noteTv.setText(noteSt);
                                }
                                // Runs only after the limits above are stored; an exception thrown
                                // while filling the note skips it as well.
                                loadLimit();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            MySingleton.getInstance(DataEntryActivity.this).addToRequestque(stringRequest);
        } else {
            Toast.makeText(DataEntryActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches the wallet total and subscription state, decides whether the user is on "paid" or
     * "free", then requests the next document.
     */
    private void loadProfile() {
        ExtraOperations extraOperations = new ExtraOperations();
        boolean isNetwork = extraOperations.haveNetworkConnection(DataEntryActivity.this);

        if (isNetwork) {
            Uri.Builder builder = Uri.parse(Constant.PROFILE_URL).buildUpon();
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
            builder.appendQueryParameter("username", username);

            // Sent as POST, but its values ride in the query string and the body built from
            // getParams is empty.
            Request<String> stringRequest = new StringRequest(Request.Method.POST, builder.toString(), new Response.Listener<String>() {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        JSONObject object = jsonArray.getJSONObject(0);
                        String success = object.getString("success");
                        if (success.equals("1")) {
                            coin_total = object.getInt("coin_total");
                            subscribe_date = object.getString("subscribe_date");
                            expire_date = object.getString("expire_date");
                            is_active = object.getString("is_active");
                            // Updates the wallet figure through MainActivity's static toolwallet
                            // view.
                            MainActivity.toolwallet.setText(String.valueOf(coin_total));

                            // subscribe changes only when is_active is "1"; otherwise it keeps its
                            // previous value.
                            if (is_active.equals("1")) {

                                if (!expire_date.equals("null")) {
                                    // The pattern has no time part, so the expiry parses to the
                                    // start of that day in the device's default time zone. On the
                                    // expiry day itself the date is already before now, and the
                                    // tier becomes "free".
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-d");
                                    String d1 = expire_date;
                                    Date convertedDate;
                                    convertedDate = sdf.parse(d1);
                                    if (convertedDate.before(new Date()))
                                        subscribe = "free";
                                    else subscribe = "paid";
                                } else subscribe = "free";
                            }
                        } else {
                            Toast.makeText(DataEntryActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Placed after the try/catch, so the next document is requested even when the
                    // reply was not "1" or failed to parse; a Volley error skips it.
                    loadDaraEntry();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            MySingleton.getInstance(DataEntryActivity.this).addToRequestque(stringRequest);
        } else {
            Toast.makeText(DataEntryActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the server for the document assigned to this user and tier. Reply codes: "0" means
     * there is no document, "1" means a document plus previously saved text, and "2" means a
     * document without saved text.
     */
    private void loadDaraEntry() {
        ExtraOperations extraOperations = new ExtraOperations();
        boolean isNetwork = extraOperations.haveNetworkConnection(DataEntryActivity.this);

        if (isNetwork) {
            Uri.Builder builder = Uri.parse(Constant.GET_DATA_ENTRY_URL).buildUpon();
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
            builder.appendQueryParameter("user_id", id);
            builder.appendQueryParameter("username", username);
            // Sends whatever subscribe holds at this point, which loadProfile's reply has just
            // set.
            builder.appendQueryParameter("subscribe", subscribe);

            Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("result");

                        JSONObject object = jsonArray.getJSONObject(0);
                        String success = object.getString("success");

                        // With no document, the placeholder replaces the image and saving is
                        // disabled.
                        if (success.equals("0")) {
                            placeholderLL.setVisibility(View.VISIBLE);
                            docIv.setVisibility(View.GONE);
                            saveBt.setEnabled(false);
                        } else if (success.equals("1")) {
                            data_entry_id = object.getString("id");
                            image_location = object.getString("image_location");
                            data_entry = object.getString("data_entry");

                            // An empty or "null" id also counts as no document, even though the
                            // reply reported success.
                            if (data_entry_id.isEmpty() || data_entry_id.equals("null")) {
                                placeholderLL.setVisibility(View.VISIBLE);
                                docIv.setVisibility(View.GONE);
                                saveBt.setEnabled(false);
                            } else {
                                placeholderLL.setVisibility(View.GONE);
                                docIv.setVisibility(View.VISIBLE);
                                saveBt.setEnabled(true);
                            }

                            // The image URL is FILE_PATH_URL followed by "admin/" and the server's
                            // relative path; it loads whichever branch above ran.
                            Picasso.with(getApplicationContext())
                                    .load(Config.FILE_PATH_URL + "admin/" + image_location)
                                    .into(docIv);

                            // Restores text the user saved earlier for this document, so work in
                            // progress is not lost.
                            if (!data_entry.isEmpty() && !data_entry.equals("null")) {
                                dataEt.setText(data_entry);
                            }
                        } else if (success.equals("2")) {
                            data_entry_id = object.getString("id");
                            image_location = object.getString("image_location");

                            if (data_entry_id.isEmpty() || data_entry_id.equals("null")) {
                                placeholderLL.setVisibility(View.VISIBLE);
                                docIv.setVisibility(View.GONE);
                                saveBt.setEnabled(false);
                            } else {
                                placeholderLL.setVisibility(View.GONE);
                                docIv.setVisibility(View.VISIBLE);
                                saveBt.setEnabled(true);
                            }

                            Picasso.with(getApplicationContext())
                                    .load(Config.FILE_PATH_URL + "admin/" + image_location)
                                    .into(docIv);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            MySingleton.getInstance(DataEntryActivity.this).addToRequestque(stringRequest);
        } else {
            Toast.makeText(DataEntryActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Submits the typed text for the current document. The save button is disabled first so a
     * second tap cannot send a duplicate, and each outcome handled below enables it again.
     */
    private void addDataEntry() {
        saveBt.setEnabled(false);
        ExtraOperations extraOperations = new ExtraOperations();
        boolean isNetwork = extraOperations.haveNetworkConnection(DataEntryActivity.this);

        if (isNetwork) {
            Uri.Builder builder = Uri.parse(Constant.ADD_DATA_ENTRY_URL).buildUpon();
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
            builder.appendQueryParameter("username", username);
            builder.appendQueryParameter("password", password);
            builder.appendQueryParameter("user_id", id);
            builder.appendQueryParameter("data_entry_id", data_entry_id);
            // data_entry holds the trimmed editor text, set by the save click listener just before
            // this call.
            builder.appendQueryParameter("data_entry", data_entry);
            builder.appendQueryParameter("subscribe", subscribe);

            Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        JSONObject object = jsonArray.getJSONObject(0);
                        String success = object.getString("success");
                        String msg = object.getString("msg");

                        // "0" means the daily work is done: msg carries the seconds to wait, so
                        // "3600" becomes 3,600,000 ms in showTimerDialog and displays as
                        // "01:00:00".
                        if (success.equals("0")) {
                            saveBt.setEnabled(true);
                            showTimerDialog(Integer.parseInt(msg));
                        } else if (success.equals("1")) {
                            saveBt.setEnabled(true);
                            Toast.makeText(DataEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
                            openSuccessDialog();
                        } else {
                            saveBt.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        saveBt.setEnabled(true);
                        Toast.makeText(DataEntryActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    saveBt.setEnabled(true);
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            MySingleton.getInstance(DataEntryActivity.this).addToRequestque(stringRequest);
        } else {
            saveBt.setEnabled(true);
            Toast.makeText(DataEntryActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Installs the toolbar as the action bar and makes its navigation icon act like the back
     * button.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Data Entry");
        // getSupportActionBar is non-null here because setSupportActionBar has just been called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_entry);

        initToolbar();
        noteTv=findViewById(R.id.noteTv);
        dataEt = findViewById(R.id.dataEt);
        docIv = findViewById(R.id.docIv);
        saveBt = findViewById(R.id.saveBt);
        placeholderLL = findViewById(R.id.placeholderLL);
        notificationCard = findViewById(R.id.notificationCard);

        // The session supplies the id, username and password that every request below sends.
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        username = user.get("username");
        password = user.get("password");

        countTv = findViewById(R.id.countTv);
        coinTv = findViewById(R.id.coinTv);


        ExtraOperations extraOperations = new ExtraOperations();
        boolean isNetwork = extraOperations.haveNetworkConnection(getApplicationContext());

        if (isNetwork) {
            // the profile's answer sets subscribe, then asks for the next document
            loadProfile();
            // Runs at the same time as loadProfile; its own reply goes on to trigger loadLimit.
            loadSetting();

        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Save handler: validates the editor text before anything is sent.
        saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data_entry = dataEt.getText().toString().trim();

                // Accepted lengths are 15 to 3500 characters after trimming, so 14 characters is
                // rejected and 15 passes.
                if (data_entry.length() < 15 || data_entry.length() > 3500)
                    Toast.makeText(DataEntryActivity.this, "Please complete work before save.", Toast.LENGTH_SHORT).show();
                else {
                    // Only "free" or "paid" submits; both call the same method, and the tier goes
                    // along as a request parameter.
                    if (subscribe.equals("free")) {
                        addDataEntry();
                    } else if (subscribe.equals("paid")) {
                        addDataEntry();
                    }
                }
            }
        });

        // Chooses the card's visibility from subscribe's value at the moment onCreate runs.
        if (subscribe.equals("free")) {
            notificationCard.setVisibility(View.VISIBLE);
        } else if (subscribe.equals("paid")) {
            notificationCard.setVisibility(View.GONE);
        }

        // Tapping the card opens MyWalletActivity.
        notificationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DataEntryActivity.this, MyWalletActivity.class);
                startActivity(intent);
            }
        });

        // The ad loads independently of the data requests; nothing else waits on it.
        loadAdView();
    }

    /**
     * Shows a non-cancelable confirmation dialog with the work left for today; closing it reloads
     * the screen.
     */
    private void openSuccessDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success);
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The dialog window's attributes are copied and resized to wrap content, but they are
        // applied only after show below.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView titleTv = dialog.findViewById(R.id.title);
        TextView contentTv = dialog.findViewById(R.id.content);

        titleTv.setText("Congratulations !");
        // today_tried was fetched before this submission, so one is added for it. A paid limit of
        // 20 with today_tried "5" shows 20 - 6 = 14.
        contentTv.setText("Work Successfully Submitted. It will take 24 hours to review your work." +
                "Today Data Entry Work Left: " + ((subscribe.equals("paid") ? data_entry_limit_paid : data_entry_limit_free) - (Integer.parseInt(today_tried) + 1)));

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataEt.setText("");
                dialog.dismiss();
                // recreate destroys and rebuilds the activity, so profile, settings, limit and
                // document are all fetched again.
                recreate();
            }
        });

        dialog.show();
        // Set after show so the wrap-content size replaces the window's default layout.
        dialog.getWindow().setAttributes(layoutParams);

    }

    /**
     * Shows a non-cancelable dialog that counts down the given number of seconds until work can
     * resume.
     */
    private void showTimerDialog(int time) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_countdown);
        dialog.setCancelable(false);


        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView titleTv = dialog.findViewById(R.id.title);

        titleTv.setText("You Have Done Your Today Work.");
        // Stored in the shared content field before setTime, so the first displayText call writes
        // into this dialog.
        content = dialog.findViewById(R.id.content);

        // The server's seconds are converted to milliseconds; setTime must run before
        // startCountDown because it creates the timer that gets started.
        setTime(time * 1000);
        startCountDown();

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataEt.setText("");
                dialog.dismiss();
                // Recreating runs onDestroy, which cancels the running countdown.
                recreate();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

    }

    public TextView content; // to show the timer info on UI
    public long mHours = 0; // Hours to count down
    public long mMinutes = 0; // Minutes to count down
    public long mSeconds = 0; // Seconds to count down
    public long mMilliSeconds = 0; //mHours + mMinutes + mSeconds
    public CountDownTimer mCountDownTimer;
    /**
     * Called on each tick and at the finish when set through setOnTimerListener; null checks let
     * the timer run without one.
     */
    public TimerListener mListener;
    /**
     * Optional text placed after and before the time; when empty it is left out along with its
     * separating space.
     */
    public CharSequence mSuffixText;
    public CharSequence mPrefixText;

    /**
     * A callback that notifies on each timer tick and when the timer finishes.
     */
    public interface TimerListener {
        void onFinish();

        void onTick(long milliseconds);
    }

    /**
     * Set a {@link TimerListener} to get notified of the event.
     */
    public void setOnTimerListener(TimerListener listener) {
        mListener = listener;
    }

    /**
     * Set the duration before calling {@link TimerListener#onFinish()}.
     *
     * @param milliseconds the duration to countdown
     */
    public void setTime(long milliseconds) {
        // mMilliSeconds must be set before initCounter, because the new timer reads it;
        // calculateTime then shows the full duration before the first tick arrives.
        mMilliSeconds = milliseconds;
        initCounter();
        calculateTime(milliseconds);
    }

    /**
     * Does nothing until setTime has created a timer.
     */
    public void startCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    public void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Cancels the countdown so no tick updates the views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        stopCountDown();
        super.onDestroy();
    }

    /**
     * Splits milliseconds into h:m:s. For 3,725,000 ms: 3725 s gives 62 min and 5 s, then 1 h and
     * 2 min, shown as "01:02:05". Hours have no upper bound.
     */
    private void calculateTime(long milliseconds) {
        mSeconds = milliseconds / 1000;
        mMinutes = mSeconds / 60;
        mSeconds = mSeconds % 60;
        mHours = mMinutes / 60;
        mMinutes = mMinutes % 60;
        displayText();
    }

    private void displayText() {
        StringBuffer sbText = new StringBuffer();
        if (!TextUtils.isEmpty(mPrefixText)) {
            sbText.append(mPrefixText).append(" ");
        }
        sbText.append(getTwoDigitNumber(mHours)).append(":");
        sbText.append(getTwoDigitNumber(mMinutes)).append(":");
        sbText.append(getTwoDigitNumber(mSeconds));


        if (!TextUtils.isEmpty(mSuffixText)) {
            sbText.append(" ").append(mSuffixText);
        }

        // content is null until a countdown dialog has been shown; that exception is caught so the
        // timer keeps running.
        try {
            content.setText(sbText);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 becomes "07"; 12 stays "12", and negative values are
     * left unpadded.
     */
    private String getTwoDigitNumber(long number) {
        return (number >= 0 && number < 10) ? "0".concat(String.valueOf(number)) : String.valueOf(number);
    }

    private void initCounter() {
        // Ticks every 1000 ms with the time remaining; calculateTime drops the leftover
        // milliseconds, so the shown seconds round down.
        mCountDownTimer = new CountDownTimer(mMilliSeconds, 1000) {
            public void onTick(long milliseconds) {
                calculateTime(milliseconds);
                if (mListener != null) {
                    mListener.onTick(milliseconds);
                }
            }

            public void onFinish() {
                // Forces a final "00:00:00", since the last onTick may have fired with up to a
                // second still remaining.
                calculateTime(0); // last refresh
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        };
    }

    /**
     * Requests a native banner ad and fills the myNativeAd container when it loads; errors and
     * other events are ignored.
     */
    private void loadAdView() {
        nativeAdLayout = findViewById(R.id.myNativeAd);
        nativeBannerAd = new NativeBannerAd(this, Config.AD_NATIVE);

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the one this activity currently
                // holds.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeBannerAd.setAdListener(listener);
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the ad's view in code and binds it to the loaded ad. The layout is inflated without
     * attaching so that it can be added explicitly; the ad-options view goes first in its cleared
     * container; the text fields are filled; and the title and call-to-action button are
     * registered as clickable, with the icon view as the media view.
     */
    public void inflateAd(NativeBannerAd nativeBannerAd) {
        // Detaches the ad from any views it was registered with before, so it binds only to the
        // new layout.
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.myNativeAd);
        LayoutInflater inflater = LayoutInflater.from(DataEntryActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration makes the listed views respond to clicks on the ad and lets the icon view
        // display the ad's image.
        nativeBannerAd.registerViewForInteraction(adView, nativeIcon, clickableViews);
    }


}
