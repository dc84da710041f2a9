/*
 * Drives MainActivity's VPN controls. loggedInMainScreen goes through the real launch, so the SDK
 * is logged in and the locations are loaded, then opens the main screen directly. The first test
 * takes the activation button through connecting, disconnecting, the rating prompt that the
 * connection count brings up, and a failure while offline. The other tests feed each state value
 * and each error type straight into the screen, and walk the navigation drawer's items.
 */
package com.ralravan.qaafirana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import androidx.core.view.GravityCompat;

import app.lib.PrefsStore;
import app.lib.vpn.errors.VpnException;

import c.b.g.i6;
import c.b.j.o.i;
import c.b.j.o.o;
import c.b.j.o.q;
import c.b.j.u.k;
import c.b.j.x.t2;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.google.android.material.navigation.NavigationView;
import com.ralravan.qaafirana.Activity.MainActivity;
import com.ralravan.qaafirana.Activity.RatingActivity;
import com.ralravan.qaafirana.Activity.SmartandGetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VpnScreenTest extends AppTest {

    static MainActivity loggedInMainScreen() {
        // The launch is needed only for its login; the start screen it returns is not used.
        launch();
        return open(MainActivity.class);
    }

    static void toggle(MainActivity main) {
        // One click switches the connection: it connects when idle and disconnects when connected,
        // and the tests below count on that alternation.
        main.findViewById(R.id.cv_activation).performClick();
    }

    @Test
    public void activationButtonConnectsAndDisconnectsAndAsksForARating() {
        MainActivity main = loggedInMainScreen();
        assertEquals("Not Connected", main.statusText.getText().toString());

        toggle(main);
        assertEquals("VPN Connected", toast());
        assertEquals("Connected", main.statusText.getText().toString());
        assertEquals(t2.CONNECTED, i6.c().state);
        assertEquals("ca", i6.c().session.config.country);
        // The first connection makes the count 1 and asks for no rating.
        assertEquals(1, PrefsStore.getInt("countConnection", 0));
        assertNull(shadowOf(main).getNextStartedActivity());

        toggle(main);
        assertEquals("VPN Disconnect", toast());
        assertEquals("Not Connected", main.statusText.getText().toString());
        assertEquals(t2.IDLE, i6.c().state);

        // The second connection makes the count 2 and starts RatingActivity, because isRate is
        // still unset.
        toggle(main);
        assertEquals(2, PrefsStore.getInt("countConnection", 0));
        assertEquals(RatingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        toggle(main);
        // With isRate set and the count at 4, the next connection makes it 5 and starts nothing,
        // so the flag is what stops the prompt.
        PrefsStore.getPreferences().edit().putBoolean("isRate", true).putInt("countConnection", 4).apply();
        toggle(main);
        assertEquals(5, PrefsStore.getInt("countConnection", 0));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Disconnects before going offline, so the next toggle tries to connect and fails.
        toggle(main);
        offline();
        toggle(main);
        assertEquals("Error Connecting", toast());
        // The other failure toast is not the latest one, so showedToast searches every toast
        // shown.
        assertTrue(ShadowToast.showedToast("Check internet connection"));
        assertEquals("Not Connected", main.statusText.getText().toString());
    }

    @Test
    public void eachStateShowsItsOwnStatus() {
        MainActivity main = loggedInMainScreen();
        // texts[k] is the status expected for the value whose ordinal is k, so the array must
        // follow the declaration order of t2; the first value must leave the text empty.
        String[] texts = {"", "Connected", "Not Connected", "Paused", "Checking Credentials", "Connecting VPN", "Checking VPN"};
        for (t2 state : t2.values()) {
            // Cleared first, so a state that sets no text reads as empty instead of keeping the
            // previous state's text.
            main.statusText.setText(null);
            i6.c().a(state);
            assertEquals(state.name(), texts[state.ordinal()], main.statusText.getText().toString());
        }
    }

    @Test
    public void showErrorTellsTheErrorsApart() {
        MainActivity main = open(MainActivity.class);
        // Each case pairs an error with the toast it must produce. The three k errors differ in
        // their second argument and expect three different messages, and the three
        // PartnerApiException cases differ only in their message.
        Object[][] cases = {
                {new i("offline"), "Check internet connection"},
                {new q("revoked"), "User revoked vpn permissions"},
                {new o("canceled"), "User canceled to grant vpn permissions"},
                {new k("lost", 181), "Connection with vpn server was lost"},
                {new k("traffic", 191), "Client traffic exceeded"},
                {new k("transport", 7), "Error in VPN transport"},
                {new VpnException("service"), "Error in VPN Service"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized"},
                {new PartnerApiException("OTHER"), "Other error. Check PartnerApiException constants"},
        };
        for (Object[] c : cases) {
            main.showError((Throwable) c[0]);
            assertEquals(c[1], toast());
        }
        // Reset first, so a null latest toast shows that an unrelated exception produces no toast
        // at all.
        ShadowToast.reset();
        main.showError(new IllegalStateException());
        assertNull(toast());
    }

    @Test
    public void drawerOpensAndItsItemsLeadOn() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.ib_dower).performClick();
        // The idles on either side of the forced scroll let the drawer's slide run to its end.
        waitFor(1);
        main.drawerLayout.computeScroll(); // the frame that ends the slide; Robolectric draws none
        waitFor(1);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction runs the item's selection handler without tapping the drawer's
        // views.
        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the ending is checked, so the wording before the package id can change without
        // breaking the test.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.ralravan.qaafirana"));

        menu.performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(RatingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.nav_free_apps, 0);
        assertEquals(SmartandGetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.nav_contact, 0);
        Intent mail = shadowOf(main).getNextStartedActivity();
        // Contact opens a mail composer whose mailto address is empty.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        menu.performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals(main.getString(R.string.privacy), shadowOf(main).getNextStartedActivity().getDataString());
    }
}
