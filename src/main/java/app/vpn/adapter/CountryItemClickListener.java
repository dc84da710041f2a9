/*
 * Selects a country as soon as its row is clicked, with no interstitial. The row's country goes to
 * the adapter's listener, then a name is saved under "sname" and "simage" through PrefsStore.
 */
package app.vpn.adapter;

import android.view.View;

import app.lib.PrefsStore;
import app.sdk.core.api.model.Country;

import com.ralravan.qaafirana.Activity.CountryListActivity;

public final class CountryItemClickListener implements View.OnClickListener {

    public final CountryAdapter adapter;
    public final CountryAdapter.CountryViewHolder holder;
    public final int position;

    public CountryItemClickListener(CountryAdapter adapter, CountryAdapter.CountryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CountryAdapter.OnCountryClickListener listener = adapter.listener;
        // The country passed on comes from getAdapterPosition(), read at click time.
        Country country = adapter.countries.get(holder.getAdapterPosition());
        ((CountryListActivity) listener).onCountrySelected(
                country
        );

        // These writes index by the position fixed at construction, which can differ from the
        // adapter position read above once rows have moved.
        PrefsStore.putString("sname", this.adapter.countries.get(position).getName());
        PrefsStore.putString("simage", this.adapter.countries.get(position).getName());
    }
}
