/*
 * Checks the country card on the VPN screen. After connecting, a tap starts the list with request
 * code 1200, and picking the third row stores its code and finishes the list. Handing that result
 * back to the main screen updates the name, the flag and the live connection. A second test opens
 * the screen without logging in and expects a toast and no new screen.
 */
package com.ralravan.qaafirana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.PrefsStore;

import c.b.g.i6;
import c.b.j.x.t2;

import com.ralravan.qaafirana.Activity.CountryListActivity;
import com.ralravan.qaafirana.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class CountryPickerTest extends AppTest {

    @Test
    public void pickedCountryShowsIsStoredAndReconnectsTheVpn() {
        MainActivity main = VpnScreenTest.loggedInMainScreen();
        VpnScreenTest.toggle(main);
        // The first connection uses Canada, because no choice has been stored yet.
        assertEquals("Canada", main.countryText.getText().toString());

        main.findViewById(R.id.cv_country_selected).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1200, request.requestCode);
        CountryListActivity list = next(main, CountryListActivity.class);

        RecyclerView rows = list.findViewById(R.id.regions_recycler_view);
        assertEquals(8, rows.getAdapter().getItemCount());
        // Position 2 is the third location, in the order the locations were fetched at launch.
        RecyclerView.ViewHolder germany = rows.findViewHolderForAdapterPosition(2);
        assertEquals("Germany", ((TextView) germany.itemView.findViewById(R.id.region_title)).getText().toString());
        germany.itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals("de", PrefsStore.getPreferences().getString("sname", null));

        // Robolectric does not deliver activity results by itself, so the list's result code and
        // intent are passed to the main screen by hand, with the original request.
        shadowOf(main).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("Germany", main.countryText.getText().toString());
        assertEquals(R.drawable.de, shadowOf(main.countryFlag.getDrawable()).getCreatedFromResId());
        assertEquals(t2.CONNECTED, i6.c().state);
        assertEquals("de", i6.c().session.config.country);

        // A fresh instance still shows Germany, so the choice must come back from storage and not
        // from the old instance.
        MainActivity reopened = open(MainActivity.class);
        assertEquals("Germany", reopened.countryText.getText().toString());
    }

    @Test
    public void countryCardAsksToLogInFirst() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.cv_country_selected).performClick();
        assertEquals("Login please", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
