/*
 * Reacts to a request's outcome through the static counter RetryState.count, which a success
 * resets to zero.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.widget.Toast;

import app.lib.vpn.callbacks.Callback;
import app.lib.vpn.errors.VpnException;
import app.vpn.main.state.RetryState;

import com.ralravan.qaafirana.Activity.SplashActivity;

public class SplashRetryCallback implements Callback {

    public final SplashActivity activity;

    public SplashRetryCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VpnException e) {
        // Restart the splash screen once, then report further errors
        if (RetryState.count == 0) {
            RetryState.count++;
            // Finishing right after starting the new instance leaves a single splash screen. The
            // counter is now 1, so another error before a success shows a toast instead of
            // restarting again.
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(Object o) {
        RetryState.count = 0;
    }
}
