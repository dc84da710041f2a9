/*
 * Handles taps in the more-apps grid. It folds the tapped position onto the activity's apps list,
 * stops with a toast when there is no connection, and otherwise opens the store's details page for
 * that app's package. When no installed app can handle the market link, startActivity throws, and
 * the user sees a toast instead of a crash.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.ads.helper.NetworkUtils;

import com.ralravan.qaafirana.Activity.StartActivity;

public class MoreAppsItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Owns the apps list that is read on every tap, so a change to that list applies to the next
     * click.
     */
    public final StartActivity activity;

    public MoreAppsItemClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The list repeats its items, so fold the position back into the list's range
        int cyclicPosition = position;
        // Same as position % size. With 5 apps, position 12 gives 12 - 2*5 = 2. apps must not be
        // empty, or this divides by zero.
        if (cyclicPosition / activity.apps.size() >= 1) {
            cyclicPosition -= (cyclicPosition / activity.apps.size()) * activity.apps.size();
        }
        // Offline taps stop here with their own message and launch nothing.
        boolean isOnline = NetworkUtils.isConnected(activity);
        if (!isOnline) {
            Toast.makeText(activity, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Uses the folded index, so the package name always comes from within the list's
            // bounds.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.apps.get(cyclicPosition).packageName)));
        } catch (Exception e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
