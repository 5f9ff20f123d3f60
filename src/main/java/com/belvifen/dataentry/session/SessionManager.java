/*
 * Keeps the signed-in user in a private SharedPreferences file named "session". createLoginSession
 * writes id, username and password in one apply, isLoggedIn checks only for the id key, and
 * getUserDetails reads all three into a new map, with null for any key never written. Nothing here
 * removes the keys, so a session persists across launches.
 */
package com.belvifen.dataentry.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {

    private static final String PREF_NAME = "session";
    public static final String KEY_ID = "id";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";

    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * isLoggedIn sees the session immediately in the same process.
     */
    public void createLoginSession(String id, String username, String password) {
        pref.edit()
                .putString(KEY_ID, id)
                .putString(KEY_USERNAME, username)
                .putString(KEY_PASSWORD, password)
                .apply();
    }

    public boolean isLoggedIn() {
        return pref.contains(KEY_ID);
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_ID, pref.getString(KEY_ID, null));
        user.put(KEY_USERNAME, pref.getString(KEY_USERNAME, null));
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        return user;
    }
}
