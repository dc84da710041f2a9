package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralravan.qaafirana.Activity.ExitActivity1;
import com.ralravan.qaafirana.R;

/**
 * Four-star choice drawn from ExitActivity1's resources: four on, fifth off. It then sends the
 * user to this package's store listing.
 */
public final class FourStarDrawableListener implements View.OnClickListener {

    public final ExitActivity1 activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    @Override
    public final void onClick(View view) {
        ExitActivity1 this_ = this.activity;
        ImageView s1 = this.star1;
        ImageView s2 = this.star2;
        ImageView s3 = this.star3;
        ImageView s4 = this.star4;
        ImageView s5 = this.star5;
        s1.setImageDrawable(this_.getResources().getDrawable(R.drawable.more_s_on));
        s2.setImageDrawable(this_.getResources().getDrawable(R.drawable.more_s_on));
        s3.setImageDrawable(this_.getResources().getDrawable(R.drawable.more_s_on));
        s4.setImageDrawable(this_.getResources().getDrawable(R.drawable.more_s_on));
        s5.setImageDrawable(this_.getResources().getDrawable(R.drawable.more_s_off));
        // Images are changed before the launch, so they show four stars even if it fails.
        try {
            this_.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this_.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this_, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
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
