/*
 * On a country row click, shows an interstitial through AdHelper and hands it a
 * CountrySelectCallback that carries the adapter, the row's holder and the bound position.
 */
package app.vpn.adapter;

import android.content.Context;
import android.view.View;

import app.ads.helper.AdHelper;

/**
 * The selection is not made here; it is handed to CountrySelectCallback and runs only when the
 * interstitial completes.
 */
public final class CountryClickListener implements View.OnClickListener {

    public final CountryAdapter adapter;
    public final CountryAdapter.CountryViewHolder holder;
    public final int position;

    public CountryClickListener(CountryAdapter adapter, CountryAdapter.CountryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The holder is passed along, not just the position, so the callback can read the row's
        // current adapter position when the ad completes.
        AdHelper manager = AdHelper.get(adapter.context);
        Context context = adapter.context;
        CountrySelectCallback callback = new CountrySelectCallback(
                adapter,
                holder,
                position
        );
        manager.showInterstitial(context, callback, "", AdHelper.adPlacement);
    }
}
