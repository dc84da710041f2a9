/*
 * Provides one shared, eagerly created InitListener whose onInit ignores the reported status, so
 * completing initialization triggers nothing here.
 */
package app.vpn;

import app.ads.android.sdk.api.init.InitListener;
import app.ads.android.sdk.api.init.InitStatus;

public final class AppInitListener implements InitListener {

    public static final AppInitListener INSTANCE;

    static {
        INSTANCE = new AppInitListener();
    }

    @Override
    public final void onInit(InitStatus status) {
    }
}
