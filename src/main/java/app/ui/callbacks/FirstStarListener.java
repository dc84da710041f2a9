/*
 * Click handler that shows a one-star rating on five star images. The first image gets the on
 * drawable and the other four get the off drawable, each set through ImageLoader with the holder's
 * activity as context, and nothing else is started.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import app.common.util.image.ImageLoader;

import com.ralravan.qaafirana.Activity.ExitActivity1;
import com.ralravan.qaafirana.R;

public final class FirstStarListener implements View.OnClickListener {

    /**
     * Supplies the activity used as context for every drawable load, and it is read at click time
     * rather than at construction.
     */
    public final ExitActivity1.RateClickListener holder;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    @Override
    public final void onClick(View view) {
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_on, star1);
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_off, star2);
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_off, star3);
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_off, star4);
        ImageLoader.setDrawable(holder.activity, R.drawable.more_s_off, star5);
    }

    public FirstStarListener(ExitActivity1.RateClickListener holder, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.holder = holder;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }
}
