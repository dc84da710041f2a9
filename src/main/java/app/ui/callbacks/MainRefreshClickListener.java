/*
 * Each click re-runs the main activity's VPN connection check; the listener holds no state of its
 * own.
 */
package app.ui.callbacks;

import android.view.View;

import com.ralravan.qaafirana.Activity.MainActivity;

public final class MainRefreshClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainRefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkVpnConnection();
    }
}
