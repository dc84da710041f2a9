/*
 * When an interstitial finishes, starts connection observation through the static
 * MainActivity.observeConnection, using the activity that the ConnectToggle holds.
 */
package app.ui.callbacks;

import app.ads.helper.AdHelper;

import com.ralravan.qaafirana.Activity.MainActivity;

public class MainSetupCallback implements AdHelper.InterstitialCallback {

    public final MainActivity.ConnectToggle callerScope;

    public MainSetupCallback(MainActivity.ConnectToggle scope) {
        this.callerScope = scope;
    }

    @Override
    public void onComplete() {
        MainActivity.observeConnection(callerScope.activity);
    }
}
