/*
 * Click handler for a four-star rating driven through the holder. ImageLoader switches the first
 * four images on and the fifth off, using holder.activity as context, and the same activity then
 * starts a view intent for this app's market details page. When no app takes that intent,
 * ActivityNotFoundException is caught and a long toast is shown in place of the page.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.common.util.image.ImageLoader;

import com.ralravan.qaafirana.Activity.ExitActivity1;
import com.ralravan.qaafirana.R;

public final class FourStarRateListener implements View.OnClickListener {

    public final ExitActivity1.RateClickListener holder;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    @Override
    public final void onClick(View view) {
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_on, star1);
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_on, star2);
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_on, star3);
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_on, star4);
        // Setting the fifth star off explicitly is needed because an ImageView keeps whatever
        // drawable the last clicked listener gave it.
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_off, star5);
        try {
            holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + holder.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(holder.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public FourStarRateListener(ExitActivity1.RateClickListener holder, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.holder = holder;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }
}
