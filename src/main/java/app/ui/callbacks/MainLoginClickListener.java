/*
 * On each click, builds a new MainVpnCallback for the activity and passes it to the SDK object
 * reached through MyApplication.vpnSdk, which reports back through that callback.
 */
package app.ui.callbacks;

import android.view.View;

import com.ralravan.qaafirana.Activity.MainActivity;
import com.ralravan.qaafirana.MyApplication;

public final class MainLoginClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainLoginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainVpnCallback callback = new MainVpnCallback(activity);
        MyApplication.vpnSdk
                .b()
                .b(callback);
    }
}
