// Stand-in for the Pushy push-notification SDK, which the registry does not serve: registering gives this
// device a token of its own, kept across starts; no notifications arrive.
package me.pushy.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class Pushy {
    private Pushy() {
    }

    /**
     * Returns at once without a network here, unlike Pushy, whose register is a blocking network
     * call that can throw PushyException.
     */
    public static String register(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("pushy", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
