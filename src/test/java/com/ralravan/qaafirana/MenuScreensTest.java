/*
 * Opens the menu screens directly and checks button navigation, the share chooser, the privacy
 * button and the more-apps grid on four screens. Settings that normally come from the ad backend
 * are written straight into the ad_pref preferences before the screen under test reads them. The
 * grid test runs through every screen once while online, expecting the tapped app's store page. It
 * then runs again after offline(), expecting only the connection toast and no started screen.
 */
package com.ralravan.qaafirana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ralravan.qaafirana.Activity.ContinueActivity;
import com.ralravan.qaafirana.Activity.ExitActivity1;
import com.ralravan.qaafirana.Activity.MainActivity;
import com.ralravan.qaafirana.Activity.SmartandGetActivity;
import com.ralravan.qaafirana.Activity.StartActivity;

import org.junit.Test;

public class MenuScreensTest extends AppTest {

    @Test
    public void menuButtonsLeadToTheirScreens() {
        ContinueActivity menu = open(ContinueActivity.class);
        menu.findViewById(R.id.btn_freetime).performClick();
        MainActivity2 second = next(menu, MainActivity2.class);
        second.findViewById(R.id.con).performClick();
        next(second, MainActivity.class);

        SmartandGetActivity smart = open(SmartandGetActivity.class);
        smart.findViewById(R.id.btn_smart).performClick();
        next(smart, ContinueActivity.class);
    }

    @Test
    public void shareAndPrivacyButtons() {
        ContinueActivity menu = open(ContinueActivity.class);
        menu.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // The share button wraps its send intent in a chooser, so the shared text is read from the
        // wrapped intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(" https://play.google.com/store/apps/details?id=com.ralravan.qaafirana", sent.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.privacy).performClick();
        // With no privacy address stored, the button only shows a toast.
        assertEquals("Coming Soon...", toast());

        // commit writes synchronously, so the next click already reads the stored address.
        adPrefs().putString("PRIVACY_URL", "https://www.example.com/privacy").commit();
        menu.findViewById(R.id.privacy).performClick();
        assertEquals("https://www.example.com/privacy", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    static android.content.SharedPreferences.Editor adPrefs() {
        // The preferences file these screens read their ad settings from, so edits made here show
        // up in screens opened later in the test.
        return app().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit();
    }

    @Test
    public void moreAppsGridsShowTheStoredAppsAndOpenTheirStorePage() {
        String apps = "[{\"app_id\":\"1\",\"app_name\":\"Notes\",\"app_packageName\":\"org.example.notes\",\"app_logo\":\"http://127.0.0.1:9/n.png\",\"app_status\":\"1\"},"
                + "{\"app_id\":\"2\",\"app_name\":\"Maps\",\"app_packageName\":\"org.example.maps\",\"app_logo\":\"http://127.0.0.1:9/m.png\",\"app_status\":\"1\"}]";
        // Both keys get the same two apps, so one set of expectations holds whichever key a screen
        // reads.
        adPrefs().putString("MORE_APP", apps).putString("MORE_APP_EXIT", apps).commit();

        Class<? extends Activity>[] screens = new Class[]{StartActivity.class, ContinueActivity.class, SmartandGetActivity.class, ExitActivity1.class};
        for (Class<? extends Activity> type : screens) {
            Activity screen = open(type);
            GridView grid = screen.findViewById(R.id.grid_More_Apps);
            // The screen's name is the assertion message, so a failure says which screen broke.
            assertEquals(type.getSimpleName(), 2, grid.getAdapter().getCount());
            // Taking the cell straight from the adapter gives a view for position 1 without
            // depending on how the grid lays out its children.
            View cell = grid.getAdapter().getView(1, null, grid);
            assertEquals("Maps", ((TextView) cell.findViewById(R.id.txtname)).getText().toString());

            tap(grid, cell, 1);
            // Position 1 is the second app, so its package must appear in the store intent.
            assertEquals("market://details?id=org.example.maps", shadowOf(screen).getNextStartedActivity().getDataString());
        }
        // From here on every connectivity check reports offline, for all four screens.
        offline();
        for (Class<? extends Activity> type : screens) {
            Activity screen = open(type);
            GridView grid = screen.findViewById(R.id.grid_More_Apps);
            tap(grid, grid.getAdapter().getView(0, null, grid), 0);
            assertEquals(type.getSimpleName(), "Check Your Internet Connection", toast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** A tap reaches the grid's item handler only when the cell itself takes no clicks. */
    static void tap(GridView grid, View cell, int position) {
        // performClick returns false when the cell has no click listener of its own, and only then
        // does the tap go to the grid's item listener, so no handler runs twice.
        if (!cell.performClick()) {
            grid.performItemClick(cell, position, position);
        }
    }
}
