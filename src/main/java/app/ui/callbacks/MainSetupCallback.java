package app.ui.callbacks;

import com.ralravan.qaafirana.Activity.MainActivity;

/**
 * Starts connection observation for the activity once called back.
 */
public class MainSetupCallback implements c.h.a.k.d_2 {

    public final MainActivity.ConnectToggle callerScope;

    public MainSetupCallback(MainActivity.ConnectToggle scope) {
        this.callerScope = scope;
    }

    @Override
    public void a() {
        // A static helper, so the activity is passed explicitly.
        MainActivity.observeConnection(callerScope.activity);
    }
}
