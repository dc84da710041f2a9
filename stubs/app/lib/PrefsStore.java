// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The SDK's one preferences store.
package app.lib;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
