/*
 * Ties the ad flow to the VPN: the toggle scope supplies the activity, and completion of the
 * interstitial stops the VPN through the static SDK in MyApplication. That SDK is created in
 * MyApplication.onCreate, so it exists before any screen can build this callback.
 */
package app.ui.callbacks;

import app.ads.helper.AdHelper;
import app.lib.core.VpnClient;

import com.ralravan.qaafirana.Activity.MainActivity;
import com.ralravan.qaafirana.MyApplication;

/**
 * Stops the VPN with reason "m_ui", told to VpnDisconnectListener, once the interstitial completes.
 */
public class MainStopCallback implements AdHelper.InterstitialCallback {

    public final MainActivity.ConnectToggle callerScope;

    public MainStopCallback(MainActivity.ConnectToggle scope) {
        this.callerScope = scope;
    }

    @Override
    public void onComplete() {
        // The activity is read from the scope when the ad completes, not when the callback is
        // built, and the listener is bound to it.
        MainActivity activity = this.callerScope.activity;
        // The object from getVpn() must be a VpnClient, or the cast below throws ClassCastException.
        VpnDisconnectListener listener = new VpnDisconnectListener(activity);
        ((VpnClient) MyApplication.vpnSdk.getVpn())
                .stop("m_ui", listener);
    }
}
