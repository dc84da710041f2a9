/*
 * Runnable for the splash screen. It builds a request from the string "anonymous" and passes it,
 * together with a SplashRetryCallback bound to the activity, to the SDK object reached through
 * MyApplication.vpnSdk.
 */
package app.ui.callbacks;

import com.ralravan.qaafirana.Activity.SplashActivity;
import com.ralravan.qaafirana.MyApplication;

public final class SplashLoginTask implements Runnable {

    public final SplashActivity activity;

    public SplashLoginTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        c.b.d.c.d.a_2 request = new c.b.d.c.d.a_2("anonymous");
        SplashRetryCallback retryCallback = new SplashRetryCallback(activity);
        MyApplication.vpnSdk
                .b()
                .d(request, retryCallback);
    }
}
