/*
 * Binds a list of countries to recycler rows, each showing a localized name and a flag drawable
 * found by the country code. Every bind gives the row a CountryClickListener built from the
 * adapter, its holder and the position, so a choice is passed back through the adapter's listener.
 * countries is public and starts empty. Code that replaces it must tell the adapter through one of
 * its notify methods, or the rows do not change.
 */
package app.vpn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.api.model.Country;

import com.ralravan.qaafirana.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the server's countries. A tap runs the interstitial, then CountrySelectCallback.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    public final Context context;
    public final OnCountryClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned.
     */
    public List<Country> countries = new ArrayList<>();

    public CountryAdapter(Context context, OnCountryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        // The name is the country code; the row shows its display name and the flag named after it.
        String code = countries.get(position).getName().toLowerCase();
        // A Locale with an empty language and only a region gives that region's name in the
        // device's default locale: "de" becomes "Germany" on an English device.
        holder.countryName.setText(new Locale("", code).getDisplayCountry());
        // getIdentifier returns 0 when no drawable is named after the code, so every code needs a
        // drawable of the same lower-case name, such as R.drawable.de for "de".
        holder.countryFlag.setImageResource(context.getResources().getIdentifier("drawable/" + code, "drawable", context.getPackageName()));
        // A new listener is set on every bind, replacing the one left from the position this
        // recycled view showed before.
        holder.itemView.setOnClickListener(new CountryClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public interface OnCountryClickListener {
        void onCountrySelected(Country country);
    }

    /**
     * Finds the flag and title views once, when a row is inflated, so binding does no view
     * lookups.
     */
    public static class CountryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView countryFlag;
        public final TextView countryName;

        public CountryViewHolder(View itemView) {
            super(itemView);
            countryFlag = itemView.findViewById(R.id.region_flag);
            countryName = itemView.findViewById(R.id.region_title);
        }
    }
}
