package app.vpn.adapter;

import android.view.View;

import com.ralravan.qaafirana.Activity.CountryListActivity;

public final class CountryItemClickListener implements View.OnClickListener {

    public final CountryAdapter adapter;
    public final CountryAdapter.CountryViewHolder itemListener;
    public final int position;

    public CountryItemClickListener(CountryAdapter adapter, CountryAdapter.CountryViewHolder itemListener, int position) {
        this.adapter = adapter;
        this.itemListener = itemListener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CountryAdapter adapter = this.adapter;
        CountryAdapter.OnCountryClickListener listener = adapter.listener;
        // The country passed on comes from e(), read at click time.
        c.b.d.c.f.d_2 country = adapter.countries.get(itemListener.e());
        ((CountryListActivity) listener).onCountrySelected(
                country
        );

        // Both saved values use the position fixed when the listener was built.
        c.b.a_2.q("sname", this.adapter.countries.get(position).a());
        c.b.a_2.q("simage", this.adapter.countries.get(position).a());
    }
}
