package app.ui.callbacks;

import android.widget.Toast;

import com.ralravan.qaafirana.Activity.MainActivity;

/**
 * Reports the result of stopping the VPN in MainActivity.
 */
public class VpnDisconnectListener implements c.b.j.m.b_2 {

    /**
     * The toast and the error display both need this activity as their context.
     */
    public final MainActivity activity;

    public VpnDisconnectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.j.o.n error) {
        activity.showError(error);
    }

    @Override
    public void b() {
        Toast.makeText(activity, "VPN Disconnect", Toast.LENGTH_SHORT).show();
    }
}
