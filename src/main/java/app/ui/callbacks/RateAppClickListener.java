/*
 * Records that the user chose to rate, then opens the app's store listing. It tries the market
 * scheme first and falls back to the web listing when no activity can handle that scheme.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.SharedPreferences;
import android.view.View;

import app.lib.PrefsStore;

import com.ralravan.qaafirana.Activity.RatingActivity;

public final class RateAppClickListener implements View.OnClickListener {

    public final RatingActivity activity;

    public RateAppClickListener(RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is saved before any launch, so it stays set even if both launches fail; apply()
        // writes asynchronously.
        SharedPreferences.Editor editor = PrefsStore.getPreferences().edit();
        editor.putBoolean("isRate", true);
        editor.apply();
        try {
            activity.startActivity(activity.buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(activity.buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }
}
