package app.ui.callbacks;

import app.ads.helper.AdHelper;
import app.lib.vpn.callbacks.Callback;
import app.lib.vpn.errors.VpnException;

import com.ralravan.qaafirana.Activity.MainActivity;

/**
 * Receives the login state and, when logged in, opens the country list.
 */
public class MainVpnCallback implements Callback {

    public final MainActivity activity;

    public MainVpnCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VpnException error) {
        activity.showError(error);
    }

    @Override
    public void onResult(Object result) {
        // The result must be a non-null Boolean, or the cast or the unboxing throws.
        Boolean logged = (Boolean) result;
        // While canActivate is false, the result is ignored and no toast is shown.
        if (activity.canActivate) {
            if (logged) {
                AdHelper manager = AdHelper.get(activity);
                // The country list opens only from CountryListLaunchCallback.onComplete(), and only
                // after a logged-in result.
                manager.showInterstitial(
                        activity,
                        new CountryListLaunchCallback(this),
                        "",
                        AdHelper.adPlacement
                );
            } else {
                activity.showToast("Login please");
            }
        }
    }
}
