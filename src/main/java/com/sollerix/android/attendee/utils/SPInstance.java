/*
 * One shared object over a private preferences file holds the session and cached server lists.
 * Objects such as the user, languages and industries are stored as Gson JSON and parsed again on
 * every get. So each get returns a new object, and changing that object changes nothing stored
 * until the matching setter runs. Every setter uses apply(), which updates the in-memory values at
 * once and writes the file in the background, so a get right after a set sees the new value.
 */
package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollerix.android.attendee.model.CodeNameStringDB;
import com.sollerix.android.attendee.model.industry.IndustryEmbedded;
import com.sollerix.android.attendee.model.User;
import com.sollerix.android.attendee.model.UserPreference;

import java.util.List;

/**
 * The app's settings and session, kept in shared preferences: the session token, the signed-in user and the
 * current organisation.
 */
public class SPInstance {
    /**
     * Values are stored under the file and key names; changing a name leaves values saved under
     * the old name unread.
     */
    private static final String PREFS = "attendee";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final String KEY_CURRENT_ORG_ID = "current_org_id";
    private static final String KEY_COUNTRIES = "countries";
    private static final String KEY_LANGUAGES = "languages";
    private static final String KEY_INDUSTRIES = "industries";
    private static final String KEY_USER_PREFERENCE = "user_preference";
    private static final String KEY_ORG_LOGO_URL = "org_logo_url";
    private static final String KEY_ORG_NAME = "org_name";

    private static SPInstance instance;

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SPInstance(Context context) {
        // Only the application context is kept, so the shared instance holds no activity.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SPInstance getInstance(Context context) {
        // A new instance is built only when none exists or the caller's application context
        // differs from the stored one. synchronized keeps two concurrent first calls from building
        // two instances.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SPInstance(context);
        }
        return instance;
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public User getUser() {
        // With nothing stored the string is null and Gson returns null, so callers must expect no
        // user; getUserEmail checks for that.
        return gson.fromJson(preferences.getString(KEY_USER, null), User.class);
    }

    public void setUser(User user) {
        // Putting a null string removes the key, so a later getUser returns null.
        preferences.edit().putString(KEY_USER, user == null ? null : gson.toJson(user)).apply();
    }

    public String getUserEmail() {
        User user = getUser();
        return user == null ? null : user.getEmail();
    }

    public long getCurrentOrganizationId() {
        return preferences.getLong(KEY_CURRENT_ORG_ID, -1L);
    }

    public void setCurrentOrganizationId(long orgId) {
        preferences.edit().putLong(KEY_CURRENT_ORG_ID, orgId).apply();
    }

    /** The countries as JSON, null until fetched. */
    public String getCountries() {
        return preferences.getString(KEY_COUNTRIES, null);
    }

    public void setCountries(String countries) {
        preferences.edit().putString(KEY_COUNTRIES, countries).apply();
    }

    /** The languages the server offers; empty until fetched. */
    public List<CodeNameStringDB> getLanguages() {
        // The "[]" default makes the list empty rather than null before the first set. The
        // TypeToken carries the element type, so Gson builds CodeNameStringDB objects rather than
        // maps.
        return gson.fromJson(preferences.getString(KEY_LANGUAGES, "[]"), new TypeToken<List<CodeNameStringDB>>() {}.getType());
    }

    public void setLanguages(List<CodeNameStringDB> languages) {
        preferences.edit().putString(KEY_LANGUAGES, gson.toJson(languages)).apply();
    }

    /** The industries the server offers; empty until fetched. */
    public List<IndustryEmbedded> getIndustries() {
        return gson.fromJson(preferences.getString(KEY_INDUSTRIES, "[]"), new TypeToken<List<IndustryEmbedded>>() {}.getType());
    }

    public void setIndustries(List<IndustryEmbedded> industries) {
        preferences.edit().putString(KEY_INDUSTRIES, gson.toJson(industries)).apply();
    }

    /** Ends the session on this device: token, user and current organisation go. */
    public void clear() {
        // Removes every key in the file, so the cached countries, languages, industries, user
        // preference and organisation logo and name go as well.
        preferences.edit().clear().apply();
    }

    public UserPreference getUserPreference() {
        return gson.fromJson(preferences.getString(KEY_USER_PREFERENCE, null), UserPreference.class);
    }

    /** The logo and name of the organisation of the event last opened. */
    public void saveOrgLogoUrl(String url) {
        preferences.edit().putString(KEY_ORG_LOGO_URL, url).apply();
    }

    public void saveOrgName(String name) {
        preferences.edit().putString(KEY_ORG_NAME, name).apply();
    }
}
