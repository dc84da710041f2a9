// Stand-in for the ad helper and its ads SDK, which cannot be had here: it shows no ads.
// The containers stay empty, an interstitial completes at once, and the more-apps list and the
// privacy URL are read from the "ad_pref" store, where the ad service keeps them.
package app.ads.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdHelper {
    public static final String interstitialUnitId = "interstitial_unit";
    public static final String bannerUnitId = "banner_unit";
    public static final String nativeUnitId = "native_unit";
    public static final String interstitialPlacement = "interstitial";
    public static final String bannerPlacement = "banner";
    public static final String nativePlacement = "native";
    public static final String adPlacement = "action";

    public static Context appContext;
    public static String privacyUrl;

    public static AdHelper get(Context context) {
        privacyUrl = store().getString("PRIVACY_URL", null);
        return new AdHelper();
    }

    public static SharedPreferences store() {
        return appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
    }

    public void loadInterstitial(Activity activity, String unitId, String placement) {
    }

    public void loadBanner(ViewGroup container, String unitId, String placement) {
    }

    public void loadNative(ViewGroup container, String unitId, String placement) {
    }

    public void showInterstitial(Context context, InterstitialCallback listener, String tag, String placement) {
        listener.onComplete();
    }

    public static List<AppInfo> getMoreApps() {
        List<AppInfo> apps = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(store().getString("MORE_APP", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                apps.add(new AppInfo(app.getString("app_id"), app.getString("app_name"), app.getString("app_packageName"), app.getString("app_logo"), app.getString("app_status")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apps;
    }

    // Told when an interstitial is over.
    public interface InterstitialCallback {
        void onComplete();
    }
}
