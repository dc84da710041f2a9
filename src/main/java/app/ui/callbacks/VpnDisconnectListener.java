/*
 * Errors from stopping the VPN go to the activity's showError. Success shows a short toast, with
 * the activity serving as the Context for that toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import app.lib.vpn.callbacks.CompletableCallback;
import app.lib.vpn.errors.VpnException;

import com.ralravan.qaafirana.Activity.MainActivity;

/**
 * Reports the result of stopping the VPN in MainActivity.
 */
public class VpnDisconnectListener implements CompletableCallback {

    public final MainActivity activity;

    public VpnDisconnectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VpnException error) {
        activity.showError(error);
    }

    @Override
    public void onSuccess() {
        Toast.makeText(activity, "VPN Disconnect", Toast.LENGTH_SHORT).show();
    }
}
