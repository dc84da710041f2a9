package app.ui.callbacks;

import c.b.g.k6;
import c.b.g.s3;

import com.ralravan.qaafirana.Activity.MainActivity;
import com.ralravan.qaafirana.MyApplication;

/**
 * Registers VpnDisconnectListener under the "m_ui" key once c.h.a.k calls back.
 */
public class MainUiInitCallback implements c.h.a.k.d_2 {

    public final MainActivity.ConnectToggle callerScope;

    public MainUiInitCallback(MainActivity.ConnectToggle scope) {
        this.callerScope = scope;
    }

    @Override
    public void a() {
        MainActivity activity = this.callerScope.activity;
        // The object from sdk.a() must be an s3, or the cast below throws ClassCastException.
        k6 deviceIdService = MyApplication.sdk.a();
        VpnDisconnectListener listener = new VpnDisconnectListener(activity);
        ((s3) deviceIdService)
                .b("m_ui", listener);
    }
}
