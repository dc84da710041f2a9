/*
 * Opens the store page of the tapped entry in ExitActivity1's apps list. Positions past the list's
 * end wrap back onto it, and a toast is shown instead when the device is offline or no app can
 * open the market link.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.ads.helper.NetworkUtils;

import com.ralravan.qaafirana.Activity.ExitActivity1;

/**
 * Opens the Play Store page of the clicked app.
 */
public class MarketItemClickListener implements AdapterView.OnItemClickListener {

    public final ExitActivity1 activity;

    public MarketItemClickListener(ExitActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position;
        // Map positions past the end of the list back onto it
        if (position / activity.apps.size() >= 1) {
            int multiple = position / activity.apps.size();
            index = position - (activity.apps.size() * multiple);
        }
        if (NetworkUtils.isConnected(activity)) {
            try {
                Uri marketUri = Uri.parse("market://details?id=" + activity.apps.get(index).packageName);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
            } catch (Exception e) {
                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
