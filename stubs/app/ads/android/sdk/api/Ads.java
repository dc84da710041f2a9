// Stand-in for the ad helper and its ads SDK, which cannot be had here: it shows no ads.
package app.ads.android.sdk.api;

import android.content.Context;

import app.ads.android.sdk.api.init.InitListener;
import app.ads.android.sdk.api.init.InitStatus;

public final class Ads {
    public static void init(Context context, InitListener listener) {
        listener.onInit(InitStatus.SUCCESS);
    }
}
