/*
 * Builds every endpoint by appending a path to API_URL, which is Config.SERVER_URL plus "api/", so
 * changing the server address in Config moves all of them at once. Besides login and profile, each
 * work type has setting and limit endpoints; page typing has no add entry in this list.
 */
package com.belvifen.dataentry.common;

public class Constant {

    /**
     * SERVER_URL ends in "/", so the concatenation gives ".../api/login" with no doubled or
     * missing slash.
     */
    public static final String API_URL = Config.SERVER_URL + "api/";

    public static final String LOGIN_URL = API_URL + "login";
    public static final String PROFILE_URL = API_URL + "profile";

    public static final String GET_SETTING_URL = API_URL + "captcha/setting";
    public static final String GET_LIMIT_URL = API_URL + "captcha/limit";
    public static final String ADD_CAPTCHA_URL = API_URL + "captcha/add";

    public static final String GET_SETTING_DATA_URL = API_URL + "data_entry/setting";
    public static final String GET_LIMIT_DATA_URL = API_URL + "data_entry/limit";
    public static final String GET_DATA_ENTRY_URL = API_URL + "data_entry/next";
    public static final String ADD_DATA_ENTRY_URL = API_URL + "data_entry/add";

    public static final String GET_SETTING_TYPING_URL = API_URL + "page_typing/setting";
    public static final String GET_LIMIT_TYPING_URL = API_URL + "page_typing/limit";
    public static final String GET_DATA_TYPING_URL = API_URL + "page_typing/next";
}
