/*
 * Click handler for a four-star rating: stars one to four get the on drawable and the fifth gets
 * the off drawable, each loaded from the activity's resources. The app's market details page is
 * then opened, just as for five stars, and a missing handler is caught and reported with a long
 * toast.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralravan.qaafirana.Activity.ExitActivity1;
import com.ralravan.qaafirana.R;

public final class FourStarDrawableListener implements View.OnClickListener {

    public final ExitActivity1 activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    @Override
    public final void onClick(View view) {
        star1.setImageDrawable(activity.getResources().getDrawable(R.drawable.more_s_on));
        star2.setImageDrawable(activity.getResources().getDrawable(R.drawable.more_s_on));
        star3.setImageDrawable(activity.getResources().getDrawable(R.drawable.more_s_on));
        star4.setImageDrawable(activity.getResources().getDrawable(R.drawable.more_s_on));
        // Only the fifth image is set off, so a five-star display left by an earlier click is
        // reset when this click follows it.
        star5.setImageDrawable(activity.getResources().getDrawable(R.drawable.more_s_off));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public FourStarDrawableListener(ExitActivity1 activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }
}
