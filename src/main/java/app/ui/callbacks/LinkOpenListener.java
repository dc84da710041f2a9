/*
 * Opens the stored url in whatever app handles a view intent when the attached view is clicked. If
 * no app does, the ActivityNotFoundException is dropped silently and the click has no effect.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralravan.qaafirana.Activity.SplashActivity;

public class LinkOpenListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final String url;

    public LinkOpenListener(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        try {
            Uri uri = Uri.parse(this.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
