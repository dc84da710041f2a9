/*
 * Shows other apps in a grid, with a native ad and a button that opens ContinueActivity after an
 * interstitial. onCreate stores the list in apps and gives the same reference to AppAdapter, so
 * the adapter and the item listener index one list. A row tap goes from AppAdapter's click
 * listener to appGrid.performItemClick, and then to the item listener that folds the index into
 * range and opens the market details page. Back presses finish only after the interstitial
 * completes.
 */
package com.ralravan.qaafirana.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdHelper;
import app.ads.helper.AppInfo;
import app.ads.helper.NetworkUtils;

import com.bumptech.glide.Glide;
import com.ralravan.qaafirana.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps returned by AdHelper.getMoreApps() in a grid. A tap opens the app's store page after a
 * connectivity check.
 */
public class SmartandGetActivity extends AppCompatActivity {

    public List<AppInfo> apps;
    public GridView appGrid;
    public LinearLayout smartButton;

    /**
     * Same pattern as MainActivity: finish() waits for the interstitial callback's onComplete().
     */
    @Override
    public void onBackPressed() {
        AdHelper.get(this).showInterstitial(this, new AdHelper.InterstitialCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdHelper.adPlacement);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smartand_get);

        AdHelper.get(this).loadInterstitial(this, AdHelper.interstitialUnitId, AdHelper.interstitialPlacement);
        AdHelper.get(this).loadNative(findViewById(R.id.native_container), AdHelper.nativeUnitId, AdHelper.nativePlacement);

        smartButton = findViewById(R.id.btn_smart);

        smartButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // ContinueActivity starts only when the callback's onComplete() runs, not directly on the
                // click.
                AdHelper.get(SmartandGetActivity.this).showInterstitial(SmartandGetActivity.this, new AdHelper.InterstitialCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(getApplicationContext(), ContinueActivity.class));
                    }
                }, "", AdHelper.adPlacement);
            }
        });

        appGrid = findViewById(R.id.grid_More_Apps);
        // The assignment stores the list in apps and yields the same reference for the adapter, so
        // the item listener below indexes the list the adapter draws.
        appGrid.setAdapter(new AppAdapter(this, apps = AdHelper.getMoreApps()));
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

                int position = index;
                // Wraps positions past the end back into range, the same as index % apps.size().
                // With 5 apps, index 12 gives 12 / 5 = 2 and 12 - 10 = 2, while index 3 stays 3.
                if (position / apps.size() >= 1)
                    position = position - (apps.size() * (position / apps.size()));

                // Connectivity is checked before any intent is built, so an offline tap only shows
                // the toast.
                if (!NetworkUtils.isConnected(SmartandGetActivity.this)) {
                    Toast.makeText(SmartandGetActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    return;
                }

                // A market: URI needs an app that handles that scheme. If startActivity throws,
                // the toast reports the store app as missing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apps.get(position).packageName)));

                } catch (Exception exception) {
                    Toast.makeText(SmartandGetActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Adapter over the given AppInfo list. Rows are recycled through ViewHolder tags.
     */
    public class AppAdapter extends BaseAdapter {

        public Activity context;
        /**
         * The initial empty list is replaced by the constructor's argument, so getCount() reports
         * the size of the given list.
         */
        public List<AppInfo> apps = new ArrayList<>();

        public AppAdapter(Activity context, List<AppInfo> list) {
            this.context = context;
            apps = list;
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the AppInfo. Callers look the app up in the list
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Same wrapping as the item listener, so both map any grid position to the same
            // AppInfo.
            if (position / apps.size() >= 1)
                position = position - (apps.size() * (position / apps.size()));

            ViewHolder holder = null;

            // Rows are inflated only when the grid offers no recycled view. Recycled views already
            // carry the ViewHolder tag set here.
            if (convertView == null) {

                convertView = LayoutInflater.from(context).inflate(R.layout.moreapps, parent, false);
                holder = new ViewHolder();
                holder.icon = convertView.findViewById(R.id.imglogo);
                holder.name = convertView.findViewById(R.id.txtname);
                // Selection is what lets a TextView with marquee ellipsizing scroll long names.
                holder.name.setSelected(true);

                convertView.setTag(holder);

            } else
                holder = (ViewHolder) convertView.getTag();

            holder.name.setText(apps.get(position).name);

            // Glide shows the launcher icon until the logo loads, and centerCrop fills the icon
            // view.
            Glide.with(context).load(apps.get(position).logo).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.icon);


            // Final copy of the wrapped position for the click listener.
            final int index = position;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends row taps through the grid so they reach the OnItemClickListener set in
                    // onCreate, with the position as the id, as getItemId returns it.
                    appGrid.performItemClick(v, index, getItemId(index));
                }
            });

            return convertView;
        }

        public class ViewHolder {

            public ImageView icon;
            public TextView name;
        }
    }
}
