/*
 * Click handler for a three-star rating: stars one to three get the on drawable and stars four and
 * five get the off drawable, each loaded from the activity's resources. It changes only the five
 * images and starts no intent, so the user stays on the current screen.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.ralravan.qaafirana.Activity.ExitActivity1;
import com.ralravan.qaafirana.R;

public final class ThreeStarListener implements View.OnClickListener {

    /**
     * Serves only as the context for getResources and must be non-null when a click arrives.
     */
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
        star4.setImageDrawable(activity.getResources().getDrawable(R.drawable.more_s_off));
        star5.setImageDrawable(activity.getResources().getDrawable(R.drawable.more_s_off));
    }

    public ThreeStarListener(ExitActivity1 activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }
}
