/*
 * Opens the main activity's navigation drawer when the attached view is clicked.
 */
package app.ui.callbacks;

import android.view.Gravity;
import android.view.View;

import com.ralravan.qaafirana.Activity.MainActivity;

public final class DrawerOpenClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // START is resolved against layout direction, so in right-to-left layouts the drawer opens
        // from the right edge.
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
