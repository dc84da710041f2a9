/*
 * Covers the screens around the VPN screen: the launch path from splash to start screen with its
 * stored locations, a failed login with no network, and the splash's privacy link. It also covers
 * the exit screen's rating faces and yes/no choices, and the three buttons of the rating screen.
 * The restart count in RetryState is static, so the failure test resets it first and does not
 * depend on the order tests run in.
 */
package com.ralravan.qaafirana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import app.lib.PrefsStore;
import app.vpn.main.state.RetryState;

import com.ralravan.qaafirana.Activity.ContinueActivity;
import com.ralravan.qaafirana.Activity.ExitActivity1;
import com.ralravan.qaafirana.Activity.RatingActivity;
import com.ralravan.qaafirana.Activity.SplashActivity;
import com.ralravan.qaafirana.Activity.StartActivity;
import com.ralravan.qaafirana.Activity.ThankYouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartExitRatingTest extends AppTest {

    /**
     * The store-page intent expected from a high rating and from the rating screen's yes button.
     */
    static final String STORE_PAGE = "market://details?id=com.ralravan.qaafirana";

    @Test
    public void launcherLogsInLoadsTheCountriesAndReachesTheStartScreen() {
        StartActivity start = launch();
        // Launch leaves the fetched locations in static state, and the first one's name is us.
        assertEquals(8, RetryState.countries.size());
        assertEquals("us", RetryState.countries.get(0).getName());

        start.findViewById(R.id.btn_start).performClick();
        next(start, ContinueActivity.class);
    }

    @Test
    public void failedLoginRestartsTheSplashOnceThenShowsTheError() {
        // Reset because the count is static and would otherwise carry over from an earlier test.
        RetryState.count = 0;
        // Set offline before the splash is created, so the login posted at creation already fails.
        offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first failure starts a new splash and finishes the old one.
        SplashActivity again = next(splash, SplashActivity.class);
        assertTrue(splash.isFinishing());

        // After the restart the error is shown, and the delayed task starts nothing, so the second
        // splash stays open.
        assertEquals("No network connection", toast());
        waitFor(2);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(!again.isFinishing());
    }

    @Test
    public void splashLinkOpensThePrivacyPage() {
        SplashActivity splash = open(SplashActivity.class);
        splash.findViewById(R.id.txt_privacy).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(splash.getString(R.string.privacy), intent.getDataString());
    }

    @Test
    public void exitDialogFromBackAndFromTheButtonRatesAndLeads() {
        StartActivity start = open(StartActivity.class);
        start.onBackPressed();
        ExitActivity1 exit = next(start, ExitActivity1.class);

        exit.onBackPressed();
        // Back opens the same rating dialog as the exit button, so both are checked the same way.
        checkFaces(exit, ShadowDialog.getLatestDialog());
        exit.findViewById(R.id.exit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        checkFaces(exit, dialog);

        // No leads back to the start screen. Yes leads to the thank-you screen, which must finish
        // itself within two seconds.
        dialog.findViewById(R.id.img_exit_no).performClick();
        next(exit, StartActivity.class);
        dialog.findViewById(R.id.img_exit_yes).performClick();
        ThankYouActivity thanks = next(exit, ThankYouActivity.class);
        waitFor(2);
        assertTrue(thanks.isFinishing());
    }

    /** Face n lights faces 1 to n; 4 and 5 open the store page, 1 to 3 open nothing. */
    static void checkFaces(Activity exit, Dialog dialog) {
        // The ids are in face order, so face n is ids[n - 1].
        int[] ids = {R.id.smile_1, R.id.smile_2, R.id.smile_3, R.id.smile_4, R.id.smile_5};
        for (int n = 1; n <= 5; n++) {
            dialog.findViewById(ids[n - 1]).performClick();
            for (int f = 1; f <= 5; f++) {
                ImageView face = dialog.findViewById(ids[f - 1]);
                // For n = 3, faces 1 to 3 must show more_s_on and faces 4 and 5 more_s_off.
                int expected = f <= n ? R.drawable.more_s_on : R.drawable.more_s_off;
                assertEquals("face " + f + " after " + n, expected, shadowOf(face.getDrawable()).getCreatedFromResId());
            }
            // The next started intent is taken every round, so the intent from face 4 cannot be
            // counted again at face 5.
            Intent opened = shadowOf(exit).getNextStartedActivity();
            if (n >= 4) {
                assertEquals(STORE_PAGE, opened.getDataString());
            } else {
                assertNull(opened);
            }
        }
    }

    @Test
    public void ratingYesStoresAndOpensTheStoreNoAndCloseCancel() {
        RatingActivity rating = open(RatingActivity.class);
        rating.findViewById(R.id.btn_yes_rate).performClick();
        // Yes stores the same isRate flag that VpnScreenTest sets to stop the VPN screen from
        // asking for a rating.
        assertTrue(PrefsStore.getPreferences().getBoolean("isRate", false));
        assertEquals(STORE_PAGE, shadowOf(rating).getNextStartedActivity().getDataString());

        // No and close are each checked on a fresh instance, which must finish with
        // RESULT_CANCELED.
        for (int id : new int[]{R.id.btn_no, R.id.ib_close}) {
            RatingActivity other = open(RatingActivity.class);
            other.findViewById(id).performClick();
            assertTrue(other.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        }
    }
}
