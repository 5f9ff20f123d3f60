/*
 * Runs a captcha-typing screen where each answer is reported to a server that credits or debits
 * coins, with rates and daily limits that depend on whether the user's plan is free or paid. On
 * start it fires two independent requests: loadProfile fetches the coin balance and subscription
 * state and sets subscribe, while loadSetting fetches the per-answer rates and limits and, on
 * success, chains loadLimit to show today's remaining tries and earnings. The submit button
 * disables itself and is re-enabled by the answer request's callbacks, so openCaptchaWork drives
 * the counters, the shared wallet label in MainActivity and the result dialogs. When the server
 * reports the daily quota is used up, a countdown dialog shows the remaining wait using the timer
 * fields and helpers below.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.belvifen.dataentry.R;
import com.belvifen.dataentry.common.Config;
import com.belvifen.dataentry.common.Constant;
import com.belvifen.dataentry.session.SessionManager;
import com.belvifen.dataentry.utility.ExtraOperations;
import com.belvifen.dataentry.utility.MySingleton;
import com.belvifen.dataentry.views.CaptchaImageView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all screen state in public fields that the Volley callbacks and click listeners read and
 * change; the server replies, not local logic, decide whether an answer earns or loses coins.
 */
public class CaptchaEntryActivity extends AppCompatActivity {

    /**
     * Referral amounts from the settings response; they are static so they can be read without an
     * instance, and they stay zero until loadSetting succeeds.
     */
    public static int refer_coin, referred_coin;
    /**
     * countTv holds the remaining tries and coinTv today's earned coins as plain integer text; the
     * click handler and openCaptchaWork parse both back into numbers, so they must hold digits
     * only.
     */
    public TextView countTv, coinTv;
    /**
     * Rates and limits from loadSetting: the plain names apply to the paid plan and the _free
     * names to the free plan. valid_* is the coin amount sent with a right answer, invalid_* the
     * amount sent with a wrong one, and daily_limit* the tries per day. All stay 0 until the
     * settings response arrives.
     */
    public int daily_limit, daily_limit_free, valid_captcha, invalid_captcha,
            valid_captcha_free, invalid_captcha_free;
    /**
     * today_tried and today_earn keep the raw strings from the limit response; username, id and
     * password come from the stored session, and username and password are sent with the requests
     * below.
     */
    public String today_tried, today_earn, username, id, password;
    public SessionManager session;
    public EditText captchaInput;
    public CaptchaImageView captchaImageView;
    public Button captchaBt, subscribeBt;
    /**
     * Countdown text view; it is assigned only when the timer dialog is built, so it is null
     * before then, and displayText guards against that.
     */
    public TextView content;
    /**
     * Plan selector read by the click handler, loadLimit and openCaptchaWork; only "free" and
     * "paid" are ever assigned, and it stays "free" until loadProfile finds an unexpired
     * subscription.
     */
    public String subscribe = "free";
    public TextView rightTextView, wrongTextView;
    /**
     * Optional text placed around the hh:mm:ss countdown; each part is added only when it is
     * non-empty.
     */
    public CharSequence mPrefixText;
    public CharSequence mSuffixText;
    /**
     * Timer state: mMilliSeconds is the total length given to setTime, and the hour, minute and
     * second fields hold the split-up remaining time written by calculateTime.
     */
    public CountDownTimer mCountDownTimer;
    public long mHours = 0;
    public long mMinutes = 0;
    public long mSeconds = 0;
    public long mMilliSeconds = 0;
    /**
     * Optional observer that receives each tick and the finish; when it is null, the countdown
     * only updates the dialog text.
     */
    public TimerListener mListener;

    /**
     * Profile values from loadProfile; is_active and expire_date together decide between the free
     * plan, the paid plan and a disabled screen.
     */
    public String subscribe_date, expire_date, is_active;
    public int coin_total;
    public TextView statusTv;
    /**
     * Reward and view figures from the settings response; they are also copied into Config as
     * strings.
     */
    public int reward_limit, reward_coin, view_limit, view_coin;
    public InterstitialAd interstitialAdFB;
    public String TAG = MainActivity.class.getSimpleName();

    /**
     * Created with the activity, so the same listener object is passed to every
     * UnityAds.initialize call.
     */
    public UnityAdsListener unityAdsListener = new UnityAdsListener();

    /**
     * Order matters: the views are looked up before the requests start, because the response
     * handlers write into them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captcha_entree);
        initToolbar();

        // Unity Ads is initialized up front so an ad can be ready if displayUnityInterstitial is
        // called later; Config.IS_TEST is passed as the test-mode flag.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener, Config.IS_TEST);

        session = new SessionManager(getApplicationContext());
        // Reads the saved login; username and password are put into the request URLs below, so
        // they must be stored before this screen opens.
        HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        username = user.get("username");
        password = user.get("password");

        captchaBt = findViewById(R.id.captchaBt);
        subscribeBt = findViewById(R.id.subscribeBt);
        countTv = findViewById(R.id.countTv);
        coinTv = findViewById(R.id.coinTv);
        statusTv = findViewById(R.id.statusTextView);
        rightTextView = findViewById(R.id.rightTextView);
        wrongTextView = findViewById(R.id.wrongTextView);

        // The status and right/wrong labels stay hidden until the profile and limit responses fill
        // them in.
        statusTv.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        wrongTextView.setVisibility(View.GONE);

        captchaInput = findViewById(R.id.captchaInput);
        captchaImageView = findViewById(R.id.image);
        // Selects the style the custom view draws; the code it draws is later compared with the
        // typed text through getCaptchaCode.
        captchaImageView.setCaptchaType(3);

        ExtraOperations operations = new ExtraOperations();
        // Offline, no request starts; only a toast appears and the labels keep their layout
        // defaults.
        boolean isConnected = operations.haveNetworkConnection(CaptchaEntryActivity.this.getApplicationContext());

        // Both requests start together and can finish in any order; only loadSetting chains
        // loadLimit, and loadLimit reads subscribe as it stands when its reply arrives, which may
        // still be the default "free" if the profile reply comes later.
        if (isConnected) {
            loadProfile();
            loadSetting();
        } else {
            Toast.makeText(CaptchaEntryActivity.this.getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Opens the wallet screen; the subscribe button is made visible when loadProfile finds no
        // active subscription.
        subscribeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CaptchaEntryActivity.this.getApplicationContext(), MyWalletActivity.class);
                startActivity(intent);
            }
        });


        captchaBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so the same answer is not sent twice; it comes back either on
                // the paths below that send nothing or in openCaptchaWork's callbacks once the
                // reply arrives.
                captchaBt.setEnabled(false);

                // The remaining tries are read back from the label that loadLimit and
                // openCaptchaWork keep up to date, not from a field.
                int totalTries = Integer.parseInt(countTv.getText().toString().trim());
                // Only a negative count blocks here: with 0 left the answer is still sent, and a
                // success "0" reply then opens the timer dialog.
                if (totalTries >= 0) {
                    if (captchaInput.getText().toString().isEmpty()) {
                        captchaBt.setEnabled(true);
                        Toast.makeText(CaptchaEntryActivity.this.getApplicationContext(), "Please enter valid captcha code.", Toast.LENGTH_SHORT).show();
                    } else if (captchaInput.getText().toString().equals(captchaImageView.getCaptchaCode())) {
                        if (subscribe.equals("free")) {
                            // Free users earn valid_captcha_free per right answer and paid users
                            // valid_captcha; the amount travels as a string so openCaptchaWork can
                            // put it in the URL and parse it back for the local counters.
                            openCaptchaWork(String.valueOf(valid_captcha_free), "credit");
                        } else if (subscribe.equals("paid")) {
                            openCaptchaWork(String.valueOf(valid_captcha), "credit");
                        }

                        // A new image is drawn only after a right answer; after a wrong one the
                        // same captcha stays on screen.
                        captchaImageView.regenerate();
                        captchaInput.setText("");
                    } else {
                        // A wrong answer sends the matching invalid_* amount as a debit and then
                        // starts loading a Facebook interstitial, which shows itself once it has
                        // loaded.
                        if (subscribe.equals("free")) {
                            openCaptchaWork(String.valueOf(invalid_captcha_free), "debit");
                            displayFacebookInterstitial();
                        } else if (subscribe.equals("paid")) {
                            openCaptchaWork(String.valueOf(invalid_captcha), "debit");
                            displayFacebookInterstitial();
                        }
                        // Only the input is cleared after a wrong answer.
                        captchaInput.setText("");
                    }

                } else {
                    // Re-enabled here because this path sends no request.
                    captchaBt.setEnabled(true);

                    Toast.makeText(CaptchaEntryActivity.this.getApplicationContext(), "Please try again tomorrow.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    // load profile
    @SuppressLint("SimpleDateFormat")
    private void loadProfile() {
        ExtraOperations operations = new ExtraOperations();
        boolean isConnected = operations.haveNetworkConnection(CaptchaEntryActivity.this);

        if (isConnected) {
            // Sends a POST whose parameters travel in the query string; getParams returns an empty
            // map, so the body carries nothing.
            Uri.Builder builder = Uri.parse(Constant.PROFILE_URL)
                    .buildUpon();
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
            builder.appendQueryParameter("username", username);

            String url = builder.toString();

            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // The server wraps its answer in result[0]; success, the balance
                                // and the subscription fields are all read from that object.
                                jsonObject = jsonObject.getJSONArray("result").getJSONObject(0);

                                String success = jsonObject.getString("success");

                                if (success.equals("1")) {

                                    coin_total = jsonObject.getInt("coin_total");
                                    subscribe_date = jsonObject.getString("subscribe_date");
                                    expire_date = jsonObject.getString("expire_date");
                                    is_active = jsonObject.getString("is_active");
                                    // Writes the balance into MainActivity's static wallet label,
                                    // which openCaptchaWork later adjusts by each credit or debit.
                                    MainActivity.toolwallet.setText(String.valueOf(coin_total));

                                    // The account flag is checked first: only "1" lets the
                                    // subscription check run; any other value disables the submit
                                    // button and hides the subscribe button, leaving subscribe
                                    // unchanged.
                                    if(is_active.equals("1")){
                                        // An expire_date equal to the text "null" is handled the
                                        // same way as an expired subscription.
                                        if (!expire_date.equals("null")) {

                                            // Parses year-month-day with no time part, which gives
                                            // midnight at the start of that day in the device time
                                            // zone; because the current moment is later than that,
                                            // an expiry dated today already counts as expired.
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-d");
                                            Date strDate = sdf.parse(expire_date);

                                            if (strDate.before(new Date())) {//expired
                                                statusTv.setText("You have not an active captcha work premium subscription. Please subscribe to start captcha work.");
                                                statusTv.setTextColor(Color.parseColor("#ff0000"));
                                                statusTv.setVisibility(View.VISIBLE);
                                                captchaBt.setEnabled(true);
                                                subscribeBt.setVisibility(View.VISIBLE);

                                                // Falls back to the free rates and limits.
                                                subscribe = "free";

                                            } else {
                                                statusTv.setText("You have an active captcha work premium subscription. You may start captcha work.");
                                                statusTv.setVisibility(View.VISIBLE);
                                                captchaBt.setEnabled(true);
                                                subscribeBt.setVisibility(View.GONE);

                                                // Switches submissions to the paid rates; loadLimit
                                                // shows the paid daily limit only if its reply
                                                // arrives after this point.
                                                subscribe = "paid";
                                            }

                                        }else{
                                            statusTv.setText("You have not an active captcha work premium subscription. Please subscribe to start captcha work.");
                                            statusTv.setTextColor(Color.parseColor("#ff0000"));
                                            statusTv.setVisibility(View.VISIBLE);
                                            captchaBt.setEnabled(true);
                                            subscribeBt.setVisibility(View.VISIBLE);

                                            subscribe = "free";
                                        }
                                    }else{
                                        statusTv.setText("You account is not active. Please contact us.");
                                        statusTv.setTextColor(Color.parseColor("#ff0000"));
                                        statusTv.setVisibility(View.VISIBLE);
                                        captchaBt.setEnabled(false);
                                        subscribeBt.setVisibility(View.GONE);
                                    }



                                } else {
                                    // A success value other than "1" shows a toast and leaves
                                    // subscribe as it was.
                                    Toast.makeText(CaptchaEntryActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                // A malformed reply or an unparsable date is only logged, so the
                                // status text stays hidden and subscribe keeps its previous value.
                                e.printStackTrace();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Network failures are only logged; the screen keeps its defaults on the free
                    // plan.
                    volleyError.printStackTrace();
                }
            }) {

                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    return params;
                }


            };

            // Volley policy: 60-second timeout, one retry, and a backoff multiplier of 1.0, so the
            // retry waits the same 60 seconds; caching is off so every call reaches the server.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            request.setShouldCache(false);
            // Queued on the shared request queue held by MySingleton.
            MySingleton.getInstance(CaptchaEntryActivity.this).addToRequestque(request);
        } else {
            Toast.makeText(CaptchaEntryActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Captcha Entry");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The back arrow in the toolbar behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
    }

    /**
     * Callback for observers of the countdown: onTick receives the remaining milliseconds, and
     * onFinish runs once the timer reaches zero.
     */
    public interface TimerListener {

        void onTick(long milis);

        void onFinish();
    }

    // Facebook interstitial ad display and load callbacks
    public void displayFacebookInterstitial() {
        // A new ad object is created on every call and stored in the field that onAdLoaded shows
        // from.
        interstitialAdFB = new InterstitialAd(this, Config.AD_FB_INTERSTITIAL);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad as soon as loading completes, so no further call is needed; if loading
            // fails, onError only logs and nothing is shown.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAdFB.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        interstitialAdFB.setAdListener(interstitialAdListener);
        // Loading starts here; display happens in onAdLoaded.
        interstitialAdFB.loadAd();
    }

    public void displayUnityInterstitial() {
        // If no ad is ready, Unity Ads is initialized again and show is called straight away with
        // the same placement id.
        if (UnityAds.isReady()) {
            UnityAds.show(CaptchaEntryActivity.this, "video");
        } else {
            UnityAds.initialize(CaptchaEntryActivity.this, "YOUR_UNITY_GAME_ID", unityAdsListener, Config.IS_TEST);
            UnityAds.show(CaptchaEntryActivity.this, "video");
        }

    }

    /**
     * Listener passed to UnityAds.initialize; its private constructor means only this activity
     * creates it, and none of its callbacks change screen state.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        private UnityAdsListener() {
        }

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

            if (finishState == UnityAds.FinishState.COMPLETED) {

            } else if (finishState == UnityAds.FinishState.SKIPPED) {

            } else if (finishState == UnityAds.FinishState.ERROR) {

            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Registers the observer that the timer from initCounter forwards to; the timer reads
     * mListener on every tick, so it can be set before or after setTime.
     */
    public void setOnTimerListener(TimerListener listener) {
        mListener = listener;
    }

    /**
     * Order matters: the timer object is rebuilt from mMilliSeconds first, then the full time is
     * drawn at once so the dialog does not sit blank until the first tick.
     */
    public void setTime(long milliSeconds) {
        mMilliSeconds = milliSeconds;
        initCounter();
        calculateTime(milliSeconds);
    }

    /**
     * Does nothing until setTime has built a timer.
     */
    public void startCountDown() {
        if (null != mCountDownTimer) {
            mCountDownTimer.start();
        }

    }

    /**
     * Cancels the running countdown; does nothing when no timer has been built.
     */
    public void stopCountDown() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping first keeps the timer from writing into the dialog's text view after the
        // activity is gone.
        stopCountDown();
        super.onDestroy();
    }

    private void calculateTime(long milliSeconds) {

        // Splits milliseconds into hours, minutes and seconds with integer division: 3725000 ms
        // gives 3725 s, then 62 min and 5 s, then 1 h and 2 min, shown as 01:02:05. Hours do not
        // wrap, so 90000000 ms shows 25:00:00.
        mSeconds = milliSeconds / 1000;
        mMinutes = mSeconds / 60;
        mSeconds = mSeconds % 60;
        mHours = mMinutes / 60;
        mMinutes = mMinutes % 60;
        displayText();
    }

    private void displayText() {
        StringBuffer buf = new StringBuffer();
        // The prefix and suffix are each added with a separating space.
        if (!TextUtils.isEmpty(mPrefixText)) {
            buf.append(mPrefixText).append(" ");
        }
        // Hours, minutes and seconds are joined with colons, each at least two digits wide.
        buf.append(getTwoDigitNumber(mHours)).append(":");
        buf.append(getTwoDigitNumber(mMinutes)).append(":");
        buf.append(getTwoDigitNumber(mSeconds));
        if (!TextUtils.isEmpty(mSuffixText)) {
            buf.append(" ").append(mSuffixText);
        }
        // content is null until showTimerDialog assigns it; the catch turns that case into a
        // logged stack trace instead of a crash.
        try {
            content.setText(buf);
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }
    }


    private String getTwoDigitNumber(long value) {
        // Pads 0 to 9 with a leading zero: 5 becomes "05" and 12 stays "12"; negative values get
        // no padding.
        if (value >= 0 && value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    private void initCounter() {
        // Ticks every 1000 ms for mMilliSeconds in total; each tick redraws the remaining time,
        // and onFinish forces 00:00:00 because the last tick need not land exactly on zero.
        mCountDownTimer = new CountDownTimer(mMilliSeconds, 1000) {
            @Override
            public void onTick(long milliseconds) {
                // Hands the remaining time to the dialog text and, when one is set, to the
                // listener.
                calculateTime(milliseconds);
                if (null != mListener) {
                    mListener.onTick(milliseconds);
                }
            }

            @Override
            public void onFinish() {
                calculateTime(0);
                if (null != mListener) {
                    mListener.onFinish();
                }
            }
        };
    }

    /**
     * Called only after a successful settings reply, so the rates and limits it reads are already
     * filled in.
     */
    private void loadLimit() {
        try {
            ExtraOperations operations = new ExtraOperations();
            boolean isConnected = operations.haveNetworkConnection(CaptchaEntryActivity.this);
            if (isConnected) {
                // Asks the server for this user's try count and earned coins for today.
                Uri.Builder builder = Uri.parse(Constant.GET_LIMIT_URL)
                        .buildUpon();
                builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
                builder.appendQueryParameter("username", username);

                String url = builder.toString();

                StringRequest request = new StringRequest(Request.Method.GET, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    JSONArray result = jsonObject.getJSONArray("result");

                                    // Same envelope as the other replies: the payload is
                                    // result[0].
                                    jsonObject = result.getJSONObject(0);
                                    String success = jsonObject.getString("success");
                                    if (success.equals("1")) {
                                        // count and coins are kept as strings; when coins is the
                                        // text "null", the coin label is left as it is.
                                        today_tried = jsonObject.getString("count");
                                        today_earn = jsonObject.getString("coins");

                                        try {
                                            if (subscribe.equals("free")) {
                                                // Remaining tries are the daily limit minus today's
                                                // count: a limit of 20 with count "7" shows 13, and
                                                // a limit of 0 leaves the label untouched. A count
                                                // above the limit shows a negative number, which the
                                                // click handler treats as exhausted.
                                                if (daily_limit_free > 0) {
                                                    countTv.setText(String.valueOf(daily_limit_free - Integer.parseInt(today_tried)));
                                                }
                                                if (!today_earn.equals("null")) {
                                                    coinTv.setText(today_earn);
                                                }

                                            } else if (subscribe.equals("paid")) {
                                                if (daily_limit > 0) {
                                                    countTv.setText(String.valueOf(daily_limit - Integer.parseInt(today_tried)));
                                                }
                                                if (!today_earn.equals("null")) {
                                                    coinTv.setText(today_earn);
                                                }

                                            } else {
                                                // Any other plan value falls back to the free limit.
                                                if (daily_limit_free > 0) {
                                                    countTv.setText(String.valueOf(daily_limit_free - Integer.parseInt(today_tried)));
                                                }
                                                if (!today_earn.equals("null")) {
                                                    coinTv.setText(today_earn);
                                                }
                                            }

                                            if (subscribe.equals("free")) {
                                                // The right/wrong labels show the plan's per-answer
                                                // amounts, such as "+2 Right" and "-1 Wrong"; a zero
                                                // amount leaves that label with its layout text, yet
                                                // both labels are made visible either way.
                                                if (valid_captcha_free > 0) {
                                                    rightTextView.setText("+" + valid_captcha_free + " Right");
                                                }
                                                if (invalid_captcha_free > 0) {
                                                    wrongTextView.setText("-" + invalid_captcha_free + " Wrong");
                                                }

                                            } else if (subscribe.equals("paid")) {
                                                if (valid_captcha > 0) {
                                                    rightTextView.setText("+" + valid_captcha + " Right");
                                                }
                                                if (invalid_captcha > 0) {
                                                    wrongTextView.setText("-" + invalid_captcha + " Wrong");
                                                }
                                            }

                                            rightTextView.setVisibility(View.VISIBLE);
                                            wrongTextView.setVisibility(View.VISIBLE);
                                        } catch (NullPointerException ne) {
                                            ne.printStackTrace();
                                        }


                                    } else {
                                        // A reply without success "1" shows a toast and leaves
                                        // both counters unchanged.
                                        Toast.makeText(CaptchaEntryActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                    }
                }) {

                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();

                        return params;
                    }


                };

                // Same retry and no-cache settings as the profile request.
                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                request.setShouldCache(false);
                MySingleton.getInstance(CaptchaEntryActivity.this).addToRequestque(request);
            } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }

    }

    /**
     * Fetches the rates and limits; only the access key is sent, so the reply does not depend on
     * the user.
     */
    private void loadSetting() {
        ExtraOperations operations = new ExtraOperations();
        boolean isConnected = operations.haveNetworkConnection(CaptchaEntryActivity.this);
        if (isConnected) {
            Uri.Builder builder = Uri.parse(Constant.GET_SETTING_URL)
                    .buildUpon();
            builder.appendQueryParameter("access_key", Config.ACCESS_KEY);


            String url = builder.toString();

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                JSONArray result = jsonObject.getJSONArray("result");

                                jsonObject = result.getJSONObject(0);
                                String success = jsonObject.getString("success");
                                // On any success value other than "1", nothing is assigned and
                                // loadLimit is not called.
                                if (success.equals("1")) {

                                    // Each of the twelve integers must be present: a missing or
                                    // non-numeric key throws JSONException, which skips the
                                    // remaining assignments and the loadLimit call.
                                    valid_captcha = jsonObject.getInt("valid_captcha");
                                    invalid_captcha = jsonObject.getInt("invalid_captcha");
                                    daily_limit = jsonObject.getInt("daily_limit");

                                    valid_captcha_free = jsonObject.getInt("valid_captcha_free");
                                    invalid_captcha_free = jsonObject.getInt("invalid_captcha_free");
                                    daily_limit_free = jsonObject.getInt("daily_limit_free");

                                    refer_coin = jsonObject.getInt("refer_coin");
                                    referred_coin = jsonObject.getInt("referred_coin");

                                    reward_limit = jsonObject.getInt("reward_limit");
                                    reward_coin = jsonObject.getInt("reward_coin");
                                    view_limit = jsonObject.getInt("view_limit");
                                    view_coin = jsonObject.getInt("view_coin");

                                    // The reward and view figures are also published into Config's
                                    // static fields as strings.
                                    Config.WATCH_COUNT = String.valueOf(reward_limit);
                                    Config.PAY_REWARD = String.valueOf(reward_coin);
                                    Config.VIEW_COUNT = String.valueOf(view_limit);
                                    Config.VIEW_REWARD = String.valueOf(view_coin);

                                    // Chained here so the limit labels are computed only after the
                                    // limits and rates above are known; a failed settings request
                                    // leaves the try counter unchanged.
                                    loadLimit();


                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    volleyError.printStackTrace();
                }
            }) {

                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    return params;
                }


            };

            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            request.setShouldCache(false);
            MySingleton.getInstance(CaptchaEntryActivity.this).addToRequestque(request);
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports one answer: coins is the amount as a decimal string and type is "credit" or "debit".
     * Both branches send the same parameters and differ only in whether the local counters add or
     * subtract the amount and which dialog opens.
     */
    private void openCaptchaWork(final String coins, final String type) {

        ExtraOperations operations = new ExtraOperations();
        boolean isConnected = operations.haveNetworkConnection(CaptchaEntryActivity.this);

        if (isConnected) {

            // Any type other than "credit" takes the debit branch.
            if (type.equals("credit")) {
                Uri.Builder builder = Uri.parse(Constant.ADD_CAPTCHA_URL)
                        .buildUpon();
                builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
                builder.appendQueryParameter("username", username);
                builder.appendQueryParameter("password", password);
                builder.appendQueryParameter("coins", coins);
                builder.appendQueryParameter("type", type);
                builder.appendQueryParameter("subscribe", subscribe);

                String url = builder.toString();

                // A GET with every value in the query string, including the password and the plan.
                StringRequest request = new StringRequest(Request.Method.GET, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    JSONArray result = jsonObject.getJSONArray("result");

                                    JSONObject object = result.getJSONObject(0);

                                    String success = object.getString("success");
                                    String message = object.getString("msg");

                                    // Success "0" means the server refused the answer and put a
                                    // wait time in seconds in msg, which is parsed as an integer
                                    // for the countdown dialog.
                                    if (success.equals("0")) {
                                        captchaBt.setEnabled(true);
                                        //load captcha timer
                                        showTimerDialog(Integer.parseInt(message));

                                    } else if (success.equals("1")) {
                                        captchaBt.setEnabled(true);

                                        // The local labels are updated from the amount sent, not
                                        // from the server: coins "2" turns today's 10 into 12, the
                                        // tries label drops from 5 to 4, and the wallet label in
                                        // MainActivity rises by 2.
                                        int currentCoin = Integer.parseInt(coinTv.getText().toString().trim());
                                        int update = currentCoin + Integer.parseInt(coins);
                                        coinTv.setText(String.valueOf(update));

                                        int currentCount = Integer.parseInt(countTv.getText().toString().trim());
                                        int updateCount = currentCount - 1;
                                        countTv.setText(String.valueOf(updateCount));

                                        int currentTool = Integer.parseInt(MainActivity.toolwallet.getText().toString().trim());
                                        int updateTool = currentTool + Integer.parseInt(coins);
                                        MainActivity.toolwallet.setText(String.valueOf(updateTool));

                                        Toast.makeText(CaptchaEntryActivity.this, message, Toast.LENGTH_SHORT).show();
                                        // A toast with the server's msg comes before the success
                                        // dialog.
                                        openSuccessDialog();
                                    } else {
                                        // Any other success value just re-enables the button, with
                                        // no message.
                                        captchaBt.setEnabled(true);

                                    }
                                } catch (JSONException e) {
                                    // An unparsable reply brings the button back and shows a
                                    // generic error toast.
                                    captchaBt.setEnabled(true);
                                    Toast.makeText(CaptchaEntryActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                                }


                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network errors only re-enable the button, so the user can submit again.
                        captchaBt.setEnabled(true);

                    }
                }) {

                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();

                        return params;
                    }


                };

                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                request.setShouldCache(false);
                MySingleton.getInstance(CaptchaEntryActivity.this).addToRequestque(request);
            } else {

                // The debit request carries the same parameters as the credit one, with type set
                // to the value passed in.
                Uri.Builder builder = Uri.parse(Constant.ADD_CAPTCHA_URL)
                        .buildUpon();
                builder.appendQueryParameter("access_key", Config.ACCESS_KEY);
                builder.appendQueryParameter("username", username);
                builder.appendQueryParameter("password", password);
                builder.appendQueryParameter("coins", coins);
                builder.appendQueryParameter("subscribe", subscribe);
                builder.appendQueryParameter("type", type);

                String url = builder.toString();

                StringRequest request = new StringRequest(Request.Method.GET, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    JSONArray result = jsonObject.getJSONArray("result");
                                    JSONObject object = result.getJSONObject(0);

                                    String success = object.getString("success");
                                    String message = object.getString("msg");

                                    // Same "0" handling as the credit branch: the wait time in
                                    // seconds opens the timer dialog.
                                    if (success.equals("0")) {
                                        captchaBt.setEnabled(true);
                                        //load captcha timer
                                        showTimerDialog(Integer.parseInt(message));

                                    } else if (success.equals("1")) {
                                        captchaBt.setEnabled(true);

                                        int currentCoin = Integer.parseInt(coinTv.getText().toString().trim());
                                        // Debit mirrors the credit case: coins "1" turns 10 into 9
                                        // in both the earned label and the wallet, and one try is
                                        // still used up.
                                        int update = currentCoin - Integer.parseInt(coins);
                                        coinTv.setText(String.valueOf(update));

                                        int currentCount = Integer.parseInt(countTv.getText().toString().trim());
                                        int updateCount = currentCount - 1;
                                        countTv.setText(String.valueOf(updateCount));

                                        int currentTool = Integer.parseInt(MainActivity.toolwallet.getText().toString().trim());
                                        int updateTool = currentTool - Integer.parseInt(coins);
                                        MainActivity.toolwallet.setText(String.valueOf(updateTool));

                                        // A counted wrong answer opens the "Oops" dialog instead
                                        // of the toast and success dialog.
                                        openFailedDialog();
                                    } else {
                                        captchaBt.setEnabled(true);
                                    }

                                } catch (JSONException e) {
                                    captchaBt.setEnabled(true);
                                    Toast.makeText(CaptchaEntryActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        captchaBt.setEnabled(true);

                    }
                }) {

                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();

                        return params;
                    }


                };

                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                request.setShouldCache(false);
                MySingleton.getInstance(CaptchaEntryActivity.this).addToRequestque(request);

            }

        } else {
            // Offline, nothing is sent, so the button is re-enabled right away.
            captchaBt.setEnabled(true);
            Toast.makeText(CaptchaEntryActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reuses the success dialog layout with failure text; it is not cancelable, so only its close
     * button dismisses it.
     */
    private void openFailedDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The layout params start as a copy of the dialog window's own, are changed to wrap
        // content, and are applied only after show.
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView titleTv = dialog.findViewById(R.id.title);
        TextView contentTv = dialog.findViewById(R.id.content);
        titleTv.setText("Oops !!!");
        contentTv.setText("Better Luck Next Time.");

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Shown after a credited answer, with the same window setup and close button as the failure
     * dialog.
     */
    private void openSuccessDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView titleTv = dialog.findViewById(R.id.title);
        TextView contentTv = dialog.findViewById(R.id.content);
        titleTv.setText("Congratulations !");
        contentTv.setText("Coins Successfully Received.");

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * time is the wait in seconds from the server; content is assigned before setTime because
     * setTime draws straight into it.
     */
    private void showTimerDialog(int time) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_countdown);
        // Not cancelable, so the countdown dialog closes only through its button.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView titleTv = dialog.findViewById(R.id.title);
        content = dialog.findViewById(R.id.content);
        titleTv.setText("You Have Done Your Task Today.");

        // Converts seconds to milliseconds: 3600 becomes 3600000, and the dialog starts at
        // 01:00:00.
        setTime(time * 1000);
        startCountDown();

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing cancels the timer so it stops writing to this dialog's text view; a
                // later dialog assigns its own view to content.
                stopCountDown();
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }


}
