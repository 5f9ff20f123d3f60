/*
 * Lets a logged-in user type out the text shown in a document image, submit it to the server, and
 * see how many entries they have left today and the coins they earned. onCreate reads the stored
 * credentials and, when a network is present, sends the profile and settings requests at the same
 * time. The profile answer sets subscribe and then calls loadDaraEntry to fetch the image and any
 * saved text. The settings answer stores the free and paid prices and limits, writes the note, and
 * only then calls loadLimit. A save goes through addDataEntry, which opens either a success dialog
 * or a countdown dialog built from the timer fields and helpers at the end of the class.
 */
package com.belvifen.dataentry.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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

public class PageTypingActivity extends AppCompatActivity {

    public int reward_coin, reward_limit, view_coin, view_limit;
    /**
     * Filled only by the settings answer and zero until it arrives. subscribe picks the free or
     * paid pair for the note, the remaining-count label and the success dialog. A limit of zero
     * leaves countTv untouched in loadLimit.
     */
    public int page_typing_price_free, page_typing_limit_free, page_typing_price_paid, page_typing_limit_paid;
    /**
     * Read from the profile answer with getInt and shown in MainActivity.toolwallet; nothing else
     * here uses it.
     */
    public int coin_total;

    public TouchImageView docIv;
    public LinearLayout placeholderLL;
    public CardView notificationCard;
    public Button saveBt;
    public EditText dataEt;
    public TextView noteTv;

    public SessionManager session;
    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;//Native Advance Ads
    public LinearLayout adView;

    public TextView countTv, coinTv;
    /**
     * Raw strings from the limit answer. Both stay null until loadLimit gets success "1".
     * today_tried is parsed as an int both for the remaining count and in the success dialog.
     */
    public String today_tried, today_earn;
    public String image_location;
    /**
     * id, username and password come from the session and go into the query of every request.
     * data_entry_id is set by loadDaraEntry and sent back by addDataEntry. data_entry first holds
     * the server's saved text and is then overwritten with the typed text on save.
     */
    public String id, username, password, data_entry_id, data_entry, noteSt;
    /**
     * subscribe starts as "free" and only the profile answer changes it. Wherever the code
     * branches on it, any value other than "paid" gets the free settings, and the save button does
     * nothing at all for a value that is neither.
     */
    public String subscribe_date, expire_date, is_active, subscribe = "free";

    /**
     * Countdown display state: an empty or null prefix or suffix is left out of the text. The
     * hour, minute and second fields are rewritten on every tick, and mMilliSeconds is the
     * duration that initCounter gives the next timer.
     */
    public CharSequence mPrefixText, mSuffixText;
    public long mHours = 0, mMinutes = 0, mSeconds = 0, mMilliSeconds = 0;
    /**
     * Optional extra receiver for timer ticks; a null listener is skipped in both callbacks.
     */
    public TimerListener mListener;
    /**
     * Replaced each time setTime runs and cancelled in onDestroy.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * Countdown text view inside the timer dialog; it stays null until showTimerDialog assigns it,
     * which is why displayText guards the write.
     */
    public TextView content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_typing);

        initToolbar();

        noteTv = findViewById(R.id.noteTv);
        dataEt = findViewById(R.id.dataEt);
        docIv = findViewById(R.id.docIv);
        saveBt = findViewById(R.id.saveBt);
        placeholderLL = findViewById(R.id.placeholderLL);
        notificationCard = findViewById(R.id.notificationCard);

        session = new SessionManager(getApplicationContext());
        // The session map supplies the id, username and password keys that every request below
        // sends back to the server.
        HashMap<String, String> user = session.getUserDetails();

        //get user data from session
        id = user.get("id");
        username = user.get("username");
        password = user.get("password");

        countTv = findViewById(R.id.countTv);
        coinTv = findViewById(R.id.coinTv);

        //check internet is connected or not connected
        boolean hasConnection = new ExtraOperations().haveNetworkConnection(getApplicationContext());
        // Both requests are queued at once, so their answers can arrive in either order. If
        // settings answers first, the note and counters are built while subscribe still holds
        // "free".
        if (hasConnection) {
            // the profile's answer sets subscribe, then asks for the next document
            loadProfile();
            // Its answer chains into loadLimit, so the remaining-count and coin labels fill in
            // only after the settings arrive.
            loadSetting();
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data_entry = dataEt.getText().toString().trim();

                // Uses the trimmed length and accepts 15 to 3500 characters inclusive. For
                // example, 14 letters plus surrounding spaces still counts as 14 and only shows
                // the toast. Both subscription branches call the same submit.
                if ((data_entry.length() >= 15) && (data_entry.length() <= 3500)) {
                    if (subscribe.equals("free")) {
                        addDataEntry();
                    } else if (subscribe.equals("paid")) {
                        addDataEntry();
                    }
                } else {
                    Toast.makeText(PageTypingActivity.this, "Please complete work before save.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // This runs synchronously in onCreate, before any network answer can change subscribe. At
        // this point the value is still "free", so the card is made visible, and no later code
        // hides it.
        if (subscribe.equals("free")) {
            notificationCard.setVisibility(View.VISIBLE);
        } else if (subscribe.equals("paid")) {
            notificationCard.setVisibility(View.GONE);
        }

        // Tapping the card opens MyWalletActivity on top of this screen.
        notificationCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open next screen
                Intent intent = new Intent(PageTypingActivity.this, MyWalletActivity.class);
                startActivity(intent);
            }
        });
        //load Native Ad
        loadAdView();

    }

    private void initToolbar() {
        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar is called
        // below; otherwise that call returns null.
        setSupportActionBar(toolbar);
        toolbar.setTitle("Page Typing");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /*Ads Load Native Advance Ads*/
    private void loadAdView() {
        // Only onAdLoaded does any work here; load errors, clicks and impressions are ignored, so
        // a failed ad just leaves the container empty.
        nativeAdLayout = findViewById(R.id.myNativeAd);
        nativeBannerAd = new NativeBannerAd(this, Config.AD_NATIVE);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for a different ad object or one that arrives after the field
                // was cleared.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeBannerAd.loadAd();
    }

    //Ads Native Advance Ad
    public void inflateAd(NativeBannerAd nativeBannerAd) {

        // Detaches views registered by an earlier inflation before the new layout is registered
        // for this ad.
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.myNativeAd);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the layout params come from nativeAdLayout, then
        // added explicitly on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        // The container is cleared first, so the options view sits alone at index 0 no matter how
        // many times this runs.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to taps; the icon view is handed over
        // as the ad's media view.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /////ADD DATA ENTRY//////////////////////
    private void addDataEntry() {
        // Disabled to block double submits. Every outcome below turns it back on: server codes 0,
        // 1 and any other, a JSON error, a network error, and no connection.
        saveBt.setEnabled(false);
        final boolean hasConnection = new ExtraOperations().haveNetworkConnection(PageTypingActivity.this);
        if (hasConnection) {
            // Every value, including the typed text and the password, travels in the GET query
            // string. Volley reads getParams only for body requests, so the empty override adds
            // nothing.
            Uri.Builder builder = Uri.parse(Constant.ADD_DATA_ENTRY_URL).buildUpon();
            //Access Key Security
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
            builder.appendQueryParameter("username", username);
            builder.appendQueryParameter("password", password);
            builder.appendQueryParameter("user_id", id);
            builder.appendQueryParameter("data_entry_id", data_entry_id);
            builder.appendQueryParameter("data_entry", data_entry);
            builder.appendQueryParameter("subscribe", subscribe);

            // Request a string response from the provided URL (GET).
            Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject responseObject = new JSONObject(response);
                                JSONArray jsonArray = responseObject.getJSONArray("result");
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("msg");
                                // Code "0" means the daily limit is used up, and msg carries a
                                // number of seconds. For example, msg "3600" opens a dialog
                                // counting down from 01:00:00.
                                if (success.equals("0")) {
                                    saveBt.setEnabled(true);
                                    showTimerDialog(Integer.parseInt(message));
                                } else if (success.equals("1")) {
                                    saveBt.setEnabled(true);
                                    Toast.makeText(PageTypingActivity.this, message, Toast.LENGTH_SHORT).show();
                                    //Dialog
                                    openSuccessDialog();
                                } else {
                                    saveBt.setEnabled(true);
                                }

                            } catch (JSONException e) {
                                saveBt.setEnabled(true);
                                Toast.makeText(PageTypingActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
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
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };

            // Each attempt waits 60 seconds, there is one retry, and a backoff multiplier of 1.0
            // keeps the retry's timeout at 60 seconds.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0f));

            // Caching is off, so a repeated submit or reload always reaches the server rather than
            // reusing an earlier answer.
            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            MySingleton.getInstance(this).addToRequestque(stringRequest);
        } else {
            saveBt.setEnabled(true);
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /////GET DATA ENTRY//////////////////////
    private void loadDaraEntry() {
        // Called only from the profile answer, so the subscribe value sent here already reflects
        // that answer when it succeeded.
        final boolean hasConnection = new ExtraOperations().haveNetworkConnection(this);
        if (hasConnection) {
            Uri.Builder builder = Uri.parse(Constant.GET_DATA_TYPING_URL).buildUpon();
            //Access Key Security
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
            builder.appendQueryParameter("user_id", id);
            builder.appendQueryParameter("username", username);
            builder.appendQueryParameter("subscribe", subscribe);

            // Request a string response from the provided URL (GET).
            Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject responseObject = new JSONObject(response);
                                JSONArray jsonArray = responseObject.getJSONArray("result");
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String success = jsonObject.getString("success");
                                // Code "0" means there is no document to type: the placeholder
                                // replaces the image and saving is disabled.
                                if (success.equals("0")) {
                                    placeholderLL.setVisibility(View.VISIBLE);
                                    docIv.setVisibility(View.GONE);
                                    saveBt.setEnabled(false);
                                } else if (success.equals("1")) {
                                    data_entry_id = jsonObject.getString("id");
                                    image_location = jsonObject.getString("image_location");
                                    data_entry = jsonObject.getString("data_entry");

                                    // JSONObject.getString turns a JSON null into the string
                                    // "null", so both that and an empty id count as having no
                                    // document.
                                    if (data_entry_id.isEmpty() || data_entry_id.equals("null")) {
                                        placeholderLL.setVisibility(View.VISIBLE);
                                        docIv.setVisibility(View.GONE);
                                        saveBt.setEnabled(false);
                                    } else {
                                        placeholderLL.setVisibility(View.GONE);
                                        docIv.setVisibility(View.VISIBLE);
                                        saveBt.setEnabled(true);
                                    }

                                    // The image URL is FILE_PATH_URL plus "admin/" plus the
                                    // returned path. The load is attempted even when the
                                    // placeholder is shown.
                                    Picasso.with(getApplicationContext())
                                            .load(Config.FILE_PATH_URL + "admin/" + image_location)
                                            .into(docIv);

                                    // Prefills the editor with the saved text so the user can
                                    // continue it; an empty or "null" value leaves the editor as
                                    // it is.
                                    if (!data_entry.isEmpty() && !data_entry.equals("null")) {
                                        dataEt.setText(data_entry);
                                    }
                                } else if (success.equals("2")) {
                                    data_entry_id = jsonObject.getString("id");
                                    image_location = jsonObject.getString("image_location");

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
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0f));

            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            MySingleton.getInstance(this).addToRequestque(stringRequest);
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /////Get Limit Data//////////////////////
    private void loadLimit() {
        // The outer catch only covers NullPointerException thrown while the request is built;
        // errors inside the callbacks are handled there.
        try {
            final boolean hasConnection = new ExtraOperations().haveNetworkConnection(this);
            if (hasConnection) {
                Uri.Builder builder = Uri.parse(Constant.GET_LIMIT_TYPING_URL).buildUpon();
                //Access Key Security
                builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
                builder.appendQueryParameter("username", username);

                // Request a string response from the provided URL (GET).
                Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(),
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject responseObject = new JSONObject(response);
                                    JSONArray jsonArray = responseObject.getJSONArray("result");
                                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                                    String success = jsonObject.getString("success");
                                    // count is the number of entries tried today and coins is
                                    // today's earnings, both read as strings.
                                    if (success.equals("1")) {
                                        today_tried = jsonObject.getString("count");
                                        today_earn = jsonObject.getString("coins");

                                        try {
                                            if (subscribe.equals("free")) {
                                                // The remaining entries are the limit minus the
                                                // tried count. For example, a free limit of 10 with
                                                // count "3" shows 7. A limit of 0, meaning settings
                                                // gave zero, leaves the label unchanged.
                                                if (page_typing_limit_free > 0) {
                                                    countTv.setText(String.valueOf(page_typing_limit_free - Integer.parseInt(today_tried)));
                                                }
                                                // A JSON null for coins arrives as the string "null"
                                                // and is skipped, so the label keeps its layout
                                                // text.
                                                if (!today_earn.equals("null")) {
                                                    coinTv.setText(today_earn);
                                                }

                                            } else if (subscribe.equals("paid")) {
                                                if (page_typing_limit_paid > 0) {
                                                    countTv.setText(String.valueOf(page_typing_limit_paid - Integer.parseInt(today_tried)));
                                                }
                                                if (!today_earn.equals("null")) {
                                                    coinTv.setText(today_earn);
                                                }
                                            } else {
                                                if (page_typing_limit_free > 0) {
                                                    countTv.setText(String.valueOf(page_typing_limit_free - Integer.parseInt(today_tried)));
                                                }
                                                if (!today_earn.equals("null")) {
                                                    coinTv.setText(today_earn);
                                                }
                                            }
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Any code other than "1" only shows a toast; the counters
                                        // stay as they were.
                                        Toast.makeText(PageTypingActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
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
                        Map<String, String> params = new HashMap<String, String>();
                        return params;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        60000,
                        1,
                        1.0f));

                stringRequest.setShouldCache(false);
                // Add the request to the RequestQueue.
                MySingleton.getInstance(this).addToRequestque(stringRequest);

            } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /////////////////////////////////
    // Get Profile from Server
    //////////////////////////////////
    private void loadProfile() {
        final boolean hasConnection = new ExtraOperations().haveNetworkConnection(this);
        if (hasConnection) {
            // Sent as POST, but the username and key are in the query string and getParams is
            // empty, so the request body carries no values.
            Uri.Builder builder = Uri.parse(Constant.PROFILE_URL).buildUpon();
            //Access Key Security
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
            builder.appendQueryParameter("username", username);

            // Request a string response from the provided URL (POST).
            Request<String> stringRequest = new StringRequest(Request.Method.POST, builder.toString(),
                    new Response.Listener<String>() {
                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject responseObject = new JSONObject(response);
                                JSONArray jsonArray = responseObject.getJSONArray("result");
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String success = jsonObject.getString("success");
                                if (success.equals("1")) {
                                    coin_total = jsonObject.getInt("coin_total");
                                    subscribe_date = jsonObject.getString("subscribe_date");
                                    expire_date = jsonObject.getString("expire_date");
                                    is_active = jsonObject.getString("is_active");

                                    // Writes through a static TextView on MainActivity, so that
                                    // field must already be set up by MainActivity when this
                                    // answer arrives.
                                    MainActivity.toolwallet.setText(String.valueOf(coin_total));

                                    // subscribe changes only for an active account. For an
                                    // inactive account it keeps its current value, which is "free"
                                    // on first load.
                                    if (is_active.equals("1")) {
                                        if (!expire_date.equals("null")) {
                                            // The single "d" pattern accepts one- or two-digit
                                            // days. The parsed date is local midnight at the start
                                            // of that day, so on the expiry day itself any later
                                            // moment already counts as expired and the user falls
                                            // back to "free".
                                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-d");
                                            Date current_date = new Date();
                                            Date expiredate = formatter.parse(expire_date);
                                            if (expiredate.before(current_date)) {
                                                subscribe = "free";
                                            } else {
                                                subscribe = "paid";
                                            }
                                        } else {
                                            subscribe = "free";
                                        }
                                    }
                                } else {
                                    Toast.makeText(PageTypingActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Sits after both catch blocks, so the document is requested even when
                            // the profile answer is malformed or not successful. It is not
                            // requested when the request itself fails, since the error listener
                            // only logs.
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
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0f));

            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            MySingleton.getInstance(this).addToRequestque(stringRequest);
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    /////GET SETTING//////////////////////
    private void loadSetting() {
        final boolean hasConnection = new ExtraOperations().haveNetworkConnection(this);
        if (hasConnection) {
            // Only the access key is sent; the answer is the same for every user and holds the
            // free and paid prices and limits.
            Uri.Builder builder = Uri.parse(Constant.GET_SETTING_TYPING_URL).buildUpon();
            //Access Key Security
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);

            // Request a string response from the provided URL (GET).
            Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject responseObject = new JSONObject(response);
                                JSONArray jsonArray = responseObject.getJSONArray("result");
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String success = jsonObject.getString("success");
                                // getInt throws JSONException when a key is missing. That skips
                                // the note and the loadLimit call entirely.
                                if (success.equals("1")) {
                                    page_typing_price_paid = jsonObject.getInt("page_typing_price_paid");
                                    page_typing_limit_paid = jsonObject.getInt("page_typing_limit_paid");
                                    page_typing_price_free = jsonObject.getInt("page_typing_price_free");
                                    page_typing_limit_free = jsonObject.getInt("page_typing_limit_free");

                                    try {
                                        // Clears any background from the layout once the real note
                                        // text is available.
                                        noteTv.setBackgroundColor(Color.TRANSPARENT);
                                        // The note is chosen by subscribe as it stands when this
                                        // answer arrives. Any value other than "paid" uses the
                                        // free price and limit.
                                        if (subscribe.equals("free")) {
                                            noteSt = "• You will get " + page_typing_limit_free + " Page Typing per day" + "\n" +
                                                    "• You will earn " + page_typing_price_free + " coin per paragraph" + "\n" +
                                                    "• Don't correct spelling/grammer" + "\n" +
                                                    "• We will pay for right typing's only" + "\n" +
                                                    "• For wrong typing we will not pay" + "\n" +
                                                    "• You can work anytime" + "\n" +
                                                    "• You will get result in 24 hours";
                                            noteTv.setText(noteSt);
                                        } else if (subscribe.equals("paid")) {
                                            noteSt = "• You will get " + page_typing_limit_paid + " Page Typing per day" + "\n" +
                                                    "• You will earn " + page_typing_price_paid + " coin per paragraph" + "\n" +
                                                    "• Don't correct spelling/grammer" + "\n" +
                                                    "• We will pay for right typing's only" + "\n" +
                                                    "• For wrong typing we will not pay" + "\n" +
                                                    "• You can work anytime" + "\n" +
                                                    "• You will get result in 24 hours";
                                            noteTv.setText(noteSt);
                                        } else {
                                            noteSt = "• You will get " + page_typing_limit_free + " Page Typing per day" + "\n" +
                                                    "• You will earn " + page_typing_price_free + " coin per paragraph" + "\n" +
                                                    "• Don't correct spelling/grammer" + "\n" +
                                                    "• We will pay for right typing's only" + "\n" +
                                                    "• For wrong typing we will not pay" + "\n" +
                                                    "• You can work anytime" + "\n" +
                                                    "• You will get result in 24 hours";
                                            noteTv.setText(noteSt);
                                        }
                                        // Called only after the four limits are stored, so the
                                        // remaining count in loadLimit subtracts from real values
                                        // rather than zero.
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
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0f));

            stringRequest.setShouldCache(false);
            // Add the request to the RequestQueue.
            MySingleton.getInstance(this).addToRequestque(stringRequest);
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    ////Open Success Dialog box after successfully data insert
    private void openSuccessDialog() {

        // Not cancelable, so back presses and outside taps are ignored and only the close button
        // dismisses it.
        final Dialog dialog = new Dialog(PageTypingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success);
        dialog.setCancelable(false);

        // Copies the window's current attributes and sets wrap-content size. They are applied
        // after show() at the end of the method.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView title = dialog.findViewById(R.id.title);
        TextView contentTxt = dialog.findViewById(R.id.content);

        title.setText("Congratulations !");
        // Counts the entry just submitted as used. For example, a paid limit of 20 with
        // today_tried "5" shows 20 - (5 + 1) = 14. today_tried comes from the last limit answer,
        // not from this save.
        contentTxt.setText("Work Successfully Submitted. It will take 24 hours to review your work." + "Today Data Entry Work Left: " + ((subscribe.equals("paid") ? page_typing_limit_paid : page_typing_limit_free) - (Integer.parseInt(today_tried) + 1)));

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataEt.setText("");
                dialog.dismiss();
                // Clears the editor, then recreate() restarts the activity, so onCreate reloads
                // the profile, settings, counters and the next document.
                recreate();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    ////countdown timer
    private void showTimerDialog(int seconds) {

        final Dialog dialog = new Dialog(PageTypingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_countdown);
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView title = dialog.findViewById(R.id.title);
        title.setText("You Have Done Your Today Work.");

        // Assigned before setTime, so the first displayText call writes the starting time into
        // this dialog.
        content = dialog.findViewById(R.id.content);
        // Converts seconds to milliseconds; the product is computed as an int before it widens to
        // long.
        setTime(seconds * 1000);
        startCountDown();

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataEt.setText("");
                dialog.dismiss();
                // As in the success dialog, closing clears the text and restarts the activity.
                // onDestroy then cancels the running countdown.
                recreate();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    //Call Timer
    private void calculateTime(long millisUntilFinished) {
        // Splits the remaining time into hours, minutes and seconds. For example, 3725000 ms gives
        // 3725 s, which is 62 min and 5 s, which is 1 h, 2 min and 5 s, shown as 01:02:05. Hours
        // are not capped, so 100 hours shows as 100.
        mSeconds = millisUntilFinished / 1000;
        mMinutes = mSeconds / 60;
        mSeconds = mSeconds % 60;
        mHours = mMinutes / 60;
        mMinutes = mMinutes % 60;
        displayText();
    }

    private void displayText() {
        // Builds "[prefix ]HH:MM:SS[ suffix]" and writes it into the dialog's content view.
        StringBuffer stringBuffer = new StringBuffer();

        if (!TextUtils.isEmpty(mPrefixText)) {
            stringBuffer.append(mPrefixText).append(" ");
        }

        stringBuffer.append(getTwoDigitNumber(mHours))
                .append(":")
                .append(getTwoDigitNumber(mMinutes))
                .append(":")
                .append(getTwoDigitNumber(mSeconds));

        if (!TextUtils.isEmpty(mSuffixText)) {
            stringBuffer.append(" ").append(mSuffixText);
        }
        // content is null if the timer runs before showTimerDialog has assigned it, so the write
        // is wrapped in a catch.
        try {
            content.setText(stringBuffer);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    //for add zero infront of every singal digit number
    private String getTwoDigitNumber(long digit) {
        // Pads only 0 to 9, so 7 becomes "07". Values of 10 or more and negative values are
        // returned unchanged.
        if (digit >= 0 && digit < 10) {
            return "0" + digit;
        } else {
            return String.valueOf(digit);
        }
    }

    private void initCounter() {
        // Ticks once per second for mMilliSeconds. onFinish renders zero so the display ends at
        // 00:00:00, and both callbacks also notify the optional listener.
        mCountDownTimer = new CountDownTimer(mMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                calculateTime(millisUntilFinished);
                if (mListener != null) {
                    mListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                calculateTime(0);
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        };
    }

    public void setOnTimerListener(TimerListener listener) {
        mListener = listener;
    }

    /**
     * Builds a new timer for the given duration and draws the starting time right away, before the
     * first tick arrives.
     */
    public void setTime(long milliseconds) {
        mMilliSeconds = milliseconds;
        initCounter();
        calculateTime(milliseconds);
    }

    /**
     * Start CountDown
     */
    public void startCountDown() {
        // Does nothing unless setTime has built a timer first.
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    /**
     * Stop CountDown
     */
    public void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer before the activity is torn down, so no further ticks write into the
        // closed dialog. This also runs when recreate() restarts the screen.
        stopCountDown();
        super.onDestroy();
    }

    public TextView getCoinTv() {
        return coinTv;
    }

    /**
     * Mirrors the CountDownTimer callbacks: onTick receives the milliseconds remaining, and
     * onFinish fires once the countdown reaches zero.
     */
    public interface TimerListener {
        void onTick(long time);

        void onFinish();
    }
}
