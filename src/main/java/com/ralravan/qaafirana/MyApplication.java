/*
 * Runs once per process, before any activity starts. It initializes PrefsStore and gives AdHelper
 * its context before starting the ad SDK, then creates the static VpnSdk that activities and
 * callbacks read through MyApplication.vpnSdk.
 */
package com.ralravan.qaafirana;

import android.app.Application;

import app.ads.android.sdk.api.Ads;
import app.ads.helper.AdHelper;
import app.lib.PrefsStore;
import app.lib.core.VpnSdk;
import app.vpn.AppInitListener;

public class MyApplication extends Application {

    public static VpnSdk vpnSdk;

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsStore.init(this);
        AdHelper.appContext = this;
        Ads.init(this, AppInitListener.INSTANCE);
        vpnSdk = new VpnSdk(this);
    }
}
