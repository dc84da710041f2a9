/*
 * Closes the rating screen and reports RESULT_CANCELED with an empty data Intent, so the launching
 * activity receives a canceled result.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralravan.qaafirana.Activity.RatingActivity;

public final class RatingCancelClickListener implements View.OnClickListener {

    public final RatingActivity activity;

    public RatingCancelClickListener(RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent data = new Intent();
        // setResult must come before finish(); otherwise the caller gets no result.
        activity.setResult(Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
