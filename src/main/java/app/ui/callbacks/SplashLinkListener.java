/*
 * On click, parses the stored url and asks the splash activity to view it with an ACTION_VIEW
 * intent. When no installed app can handle that URI, the exception is swallowed and nothing else
 * happens.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralravan.qaafirana.Activity.SplashActivity;

public class SplashLinkListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final String url;

    public SplashLinkListener(SplashActivity activity, String url) {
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
