/*
 * Reports the result of starting a VPN session with a short toast on the owner's activity. On
 * success, it also keeps a running connection count in PrefsStore that can open a rating screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.lib.PrefsStore;
import app.lib.vpn.callbacks.CompletableCallback;
import app.lib.vpn.errors.VpnException;

import com.ralravan.qaafirana.Activity.RatingActivity;

public class VpnConnectCallback implements CompletableCallback {

    public final VpnStartCallback owner;

    public VpnConnectCallback(VpnStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(VpnException e) {
        Toast.makeText(owner.activity, "Error Connecting", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        Toast.makeText(owner.activity, "VPN Connected", Toast.LENGTH_SHORT).show();
        // With no stored value the count reads as 0, so the first success stores 1, the second
        // stores 2, and so on.
        int currentCount = PrefsStore.getInt("countConnection", 0);
        currentCount++;
        SharedPreferences.Editor prefEditor = PrefsStore.getPreferences().edit();
        prefEditor.putInt("countConnection", currentCount);
        prefEditor.apply();
        // Ask for a rating after the 2nd, 5th and 7th connection unless already rated
        if (!PrefsStore.getPreferences().getBoolean("isRate", false)
                && (PrefsStore.getInt("countConnection", 0) == 2
                || PrefsStore.getInt("countConnection", 0) == 5
                || PrefsStore.getInt("countConnection", 0) == 7)) {
            Intent intent = new Intent(owner.activity, RatingActivity.class);
            // Request code 1300 identifies the rating screen's result when it returns to the
            // activity's onActivityResult.
            owner.activity.startActivityForResult(intent, 1300);
        }
    }

}
