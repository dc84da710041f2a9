package app.ui.callbacks;

import com.ralravan.qaafirana.Activity.MainActivity;

/**
 * Receives the login state and, when logged in, opens the country list.
 */
public class MainVpnCallback implements c.b.j.m.a_2 {

    public final MainActivity activity;

    public MainVpnCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.j.o.n error) {
        activity.showError(error);
    }

    @Override
    public void b(Object result) {
        // The result must be a non-null Boolean, or the cast or the unboxing throws.
        Boolean logged = (Boolean) result;
        // While canActivate is false, the result is ignored and no toast is shown.
        if (activity.canActivate) {
            if (logged) {
                c.h.a.k manager = c.h.a.k.a(activity);
                // The country list opens only from ExitCountryLaunchCallback.a(), and only after a
                // logged-in result.
                manager.j(
                        activity,
                        new ExitCountryLaunchCallback(this),
                        "",
                        c.h.a.k.v
                );
            } else {
                activity.showToast("Login please");
            }
        }
    }
}
