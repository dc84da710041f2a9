/*
 * Handles the end of a disconnect request. Both outcomes call MainActivity.observeConnection on
 * the holder's activity; an error first clears the activity's country code, then re-observes, and
 * then shows the error.
 */
package app.ui.callbacks;

import app.lib.vpn.callbacks.CompletableCallback;
import app.lib.vpn.errors.VpnException;

import com.ralravan.qaafirana.Activity.MainActivity;

public class DisconnectCallback implements CompletableCallback {

    public final MainActivity.DisconnectRequest holder;

    public DisconnectCallback(MainActivity.DisconnectRequest holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        MainActivity.observeConnection(holder.activity);
    }

    @Override
    public void onError(VpnException e) {
        MainActivity activity = holder.activity;
        activity.countryCode = "";
        MainActivity.observeConnection(activity);
        holder.activity.showError(e);
    }
}
