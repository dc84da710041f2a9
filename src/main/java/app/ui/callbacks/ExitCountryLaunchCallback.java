package app.ui.callbacks;

import android.content.Intent;

import com.ralravan.qaafirana.Activity.CountryListActivity;

/**
 * Opens the country list once c.h.a.k calls back.
 */
public class ExitCountryLaunchCallback implements c.h.a.k.d_2 {

    public final MainVpnCallback owner;

    public ExitCountryLaunchCallback(MainVpnCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Open the country list
        Intent intent = new Intent(owner.activity, CountryListActivity.class);
        // The result arrives in MainActivity's onActivityResult with request code 1200.
        owner.activity.startActivityForResult(intent, 1200);
    }
}
