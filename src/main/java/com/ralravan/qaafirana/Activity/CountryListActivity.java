/*
 * Lists the countries already held in RetryState.countries and returns the one the user picks to
 * the calling activity. onCreate fills a CountryAdapter at once, which is why the progress bar is
 * hidden immediately. The adapter reports choices back through onCountrySelected, which sets the
 * result and finishes.
 */
package com.ralravan.qaafirana.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.helper.AdHelper;
import app.sdk.core.api.model.Country;
import app.vpn.adapter.CountryAdapter;
import app.vpn.main.state.RetryState;

import com.ralravan.qaafirana.R;

import java.util.ArrayList;

public class CountryListActivity extends AppCompatActivity implements CountryAdapter.OnCountryClickListener {

    public CountryAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // Leaving by Back calls finish() without setResult, so the caller receives RESULT_CANCELED
        // and no country extra, and only after the interstitial's onComplete.
        AdHelper.get(this).showInterstitial(this, new AdHelper.InterstitialCallback() { //showInterstitial
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdHelper.adPlacement);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        AdHelper.get(this).loadBanner(findViewById(R.id.banner_container), AdHelper.bannerUnitId, AdHelper.bannerPlacement);    //LoadBannerAd
        progressBar = findViewById(R.id.regions_progress);
        recyclerView = findViewById(R.id.regions_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CountryAdapter(this, this);
        recyclerView.setAdapter(adapter);

        // No loading step runs here; the data is read synchronously below.
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Give the adapter its own copy of the loaded countries
        ArrayList<Country> countries = new ArrayList<>();
        // The list is attached before it is filled. Because the adapter holds the same reference,
        // the addAll becomes visible once notifyDataSetChanged is called.
        adapter.countries = countries;
        countries.addAll(RetryState.countries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCountrySelected(Country country) {
        // A null country is ignored, and the screen stays open.
        if (country != null) {
            Intent intent = new Intent();
            // Only the country name is returned, under the extra key "country".
            intent.putExtra("country", country.getName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
