/*
 * Relays both outcomes of a VPN request to the activity held by holder. Error and result each post
 * their own runnable to the UI thread, and each runnable receives this callback.
 */
package app.ui.callbacks;

import app.lib.vpn.callbacks.Callback;
import app.lib.vpn.errors.VpnException;

import com.ralravan.qaafirana.Activity.MainActivity;

public class ConnectUiCallback implements Callback {

    public final MainActivity.StatusCallback holder;

    public ConnectUiCallback(MainActivity.StatusCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onError(VpnException error) {
        holder.activity.runOnUiThread(new ProfileHeaderUpdater(this));
    }

    @Override
    public void onResult(Object response) {
        holder.activity.runOnUiThread(new ProfileHeaderRefresher(this));
    }
}
