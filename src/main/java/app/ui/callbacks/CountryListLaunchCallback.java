/*
 * An interstitial callback that starts the country list for a result once the ad flow completes,
 * using the activity held by its owner.
 */
package app.ui.callbacks;

import android.content.Intent;

import app.ads.helper.AdHelper;

import com.ralravan.qaafirana.Activity.CountryListActivity;

/**
 * Opens the country list once the interstitial completes.
 */
public class CountryListLaunchCallback implements AdHelper.InterstitialCallback {

    /**
     * Supplies the activity that starts the list, which is therefore also the activity that
     * receives its result.
     */
    public final MainVpnCallback owner;

    public CountryListLaunchCallback(MainVpnCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // Open the country list
        Intent intent = new Intent(owner.activity, CountryListActivity.class);
        // The result arrives in MainActivity's onActivityResult with request code 1200.
        owner.activity.startActivityForResult(intent, 1200);
    }
}
