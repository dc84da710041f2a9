/*
 * Closes the rating screen with RESULT_CANCELED and an empty data Intent, the same outcome as
 * RatingCancelClickListener.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralravan.qaafirana.Activity.RatingActivity;

public final class RatingDismissClickListener implements View.OnClickListener {

    public final RatingActivity activity;

    public RatingDismissClickListener(RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent data = new Intent();
        // The result is set before finish() so that it reaches the activity that started this
        // screen.
        activity.setResult(Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
