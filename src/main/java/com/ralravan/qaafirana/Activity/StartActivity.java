/*
 * Builds the start screen. Ads are requested through AdHelper at creation. The start button opens
 * ContinueActivity only after the interstitial completes, and the grid lists the apps from
 * AdHelper.getMoreApps(). The grid's adapter and MoreAppsItemClickListener both read the public
 * apps field, so the cells shown and the taps handled always refer to the same list.
 */
package com.ralravan.qaafirana.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdHelper;
import app.ads.helper.AppInfo;
import app.ui.callbacks.MoreAppsItemClickListener;

import com.bumptech.glide.Glide;
import com.ralravan.qaafirana.R;

import java.util.List;

/**
 * Start screen: the start button goes on to the menu after the interstitial, the grid lists more
 * apps, and back opens the exit screen.
 */
public class StartActivity extends AppCompatActivity {

    public GridView gridView;
    /**
     * Assigned once in onCreate, before the adapter or the click listener can read it.
     */
    public List<AppInfo> apps;

    @Override
    public void onBackPressed() {
        // Back does not finish this screen; it only starts the exit screen on top of it.
        startActivity(new Intent(this, ExitActivity1.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The interstitial is loaded at creation so that it can be ready by the time the start
        // button is tapped.
        AdHelper.get(this).loadInterstitial(this, AdHelper.interstitialUnitId, AdHelper.interstitialPlacement);
        AdHelper.get(this).loadNative(findViewById(R.id.native_container), AdHelper.nativeUnitId, AdHelper.nativePlacement);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ContinueActivity is started only from onComplete, so navigation waits until the
                // ad flow ends.
                AdHelper.get(StartActivity.this).showInterstitial(StartActivity.this, new AdHelper.InterstitialCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, ContinueActivity.class));
                    }
                }, "", AdHelper.adPlacement);
            }
        });

        gridView = findViewById(R.id.grid_More_Apps);
        apps = AdHelper.getMoreApps();
        // getCount returns the list's size, so getItem and getView are only asked for positions
        // inside the list.
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return apps.size();
            }

            @Override
            public Object getItem(int position) {
                return apps.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled cell is reused as it is. Only a null view is inflated, and the name
                // and logo are set on every call, so no content is left from another position.
                if (view == null) {
                    view = LayoutInflater.from(StartActivity.this).inflate(R.layout.moreapps, parent, false);
                }
                ((TextView) view.findViewById(R.id.txtname)).setText(apps.get(position).name);
                // Glide shows the launcher icon until the logo loads, and because it is given the
                // activity, the load follows that activity's lifecycle.
                Glide.with(StartActivity.this).load(apps.get(position).logo).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) view.findViewById(R.id.imglogo));
                return view;
            }
        });
        gridView.setOnItemClickListener(new MoreAppsItemClickListener(this));
    }
}
