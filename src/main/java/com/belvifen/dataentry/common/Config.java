package com.belvifen.dataentry.common;

/**
 * Constant builds every endpoint from SERVER_URL, so changing host or port here moves every
 * request. The tests start their server on the port parsed from it.
 */
public class Config {

    // The app's server; the replacement in stubs/server listens here on this machine.
    public static final String SERVER_URL = "http://localhost:8089/";

    // Sent with every request; the server answers only this key.
    public static final String ACCESS_KEY = "belvifen-dataentry";

    // Document images are served under SERVER_URL + "admin/".
    public static final String FILE_PATH_URL = SERVER_URL;

    public static final boolean IS_TEST = true;
    public static final String AD_FB_INTERSTITIAL = "YOUR_PLACEMENT_ID";
    public static final String AD_NATIVE = "YOUR_PLACEMENT_ID";

    // Reward and view counters, filled from the captcha settings.
    public static String WATCH_COUNT = "0";
    public static String PAY_REWARD = "0";
    public static String VIEW_COUNT = "0";
    public static String VIEW_REWARD = "0";
}
