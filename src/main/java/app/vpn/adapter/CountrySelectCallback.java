package app.vpn.adapter;

import app.ads.helper.AdHelper;
import app.lib.PrefsStore;
import app.sdk.core.api.model.Country;

import com.ralravan.qaafirana.Activity.CountryListActivity;

/**
 * Performs the country selection once the interstitial completes.
 */
public class CountrySelectCallback implements AdHelper.InterstitialCallback {

    public final CountryAdapter adapter;
    public final CountryAdapter.CountryViewHolder holder;
    public final int position;

    public CountrySelectCallback(CountryAdapter adapter, CountryAdapter.CountryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onComplete() {
        // The listener must be a CountryListActivity, or the cast below throws.
        CountryAdapter.OnCountryClickListener listener = adapter.listener;

        // The selected country comes from getAdapterPosition(), read when onComplete() runs.
        Country country = adapter.countries.get(holder.getAdapterPosition());
        ((CountryListActivity) listener).onCountrySelected(
                country
        );

        // The saved values use the position captured at construction, which can differ from getAdapterPosition().
        PrefsStore.putString("sname", this.adapter.countries.get(position).getName());
        PrefsStore.putString("simage", this.adapter.countries.get(position).getName());
    }
}
