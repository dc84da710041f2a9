package app.vpn.adapter;

import c.h.a.k;

import com.ralravan.qaafirana.Activity.CountryListActivity;

/**
 * Performs the country selection once c.h.a.k calls a().
 */
public class CountrySelectCallback implements k.d_2 {

    public final CountryAdapter adapter;
    public final CountryAdapter.CountryViewHolder itemListener;
    public final int position;

    public CountrySelectCallback(CountryAdapter adapter, CountryAdapter.CountryViewHolder itemListener, int position) {
        this.adapter = adapter;
        this.itemListener = itemListener;
        this.position = position;
    }

    @Override
    public void a() {
        CountryAdapter adapter = this.adapter;
        // The listener must be a CountryListActivity, or the cast below throws.
        CountryAdapter.OnCountryClickListener listener = adapter.listener;

        // The selected country comes from e(), read when a() runs.
        c.b.d.c.f.d_2 country = adapter.countries.get(itemListener.e());
        ((CountryListActivity) listener).onCountrySelected(
                country
        );

        // The saved values use the position captured at construction, which can differ from e().
        c.b.a_2.q("sname", this.adapter.countries.get(position).a());
        c.b.a_2.q("simage", this.adapter.countries.get(position).a());
    }
}
