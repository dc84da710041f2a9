/*
 * Shows a menu screen with three action buttons, a native ad and a grid of other apps. Each of the
 * three buttons, and the back key, runs AdHelper.showInterstitial first and does its real work
 * only in the onComplete callback: opening MainActivity2, sharing a Play Store link to this
 * package, or opening AdHelper.privacyUrl. The grid is filled from AdHelper.getMoreApps() through
 * MoreAppsAdapter. Its cells forward their clicks back to the grid's item listener, which opens
 * the chosen package in the Play Store when the device reports a network connection. The
 * interstitial is requested in onCreate, before any click can try to show it.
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

import com.ralravan.qaafirana.MainActivity2;
import com.bumptech.glide.Glide;
import com.ralravan.qaafirana.R;

import java.util.ArrayList;
import java.util.List;

public class ContinueActivity extends AppCompatActivity {
    public LinearLayout privacyLayout,freeTimeLayout,shareLayout;
    @Override
    public void onBackPressed() {
        // Closing waits for the interstitial flow: finish() runs only from onComplete, so the
        // screen stays open until AdHelper calls back.
        AdHelper.get(this).showInterstitial(this, new AdHelper.InterstitialCallback() { //showInterstitial
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdHelper.adPlacement);
    }

    public GridView gridView;
    public List<AppInfo> apps;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue);

        AdHelper.get(this).loadInterstitial(this, AdHelper.interstitialUnitId, AdHelper.interstitialPlacement);  // LoadInterstitialAd
        AdHelper.get(this).loadNative(findViewById(R.id.native_container), AdHelper.nativeUnitId, AdHelper.nativePlacement);  //LoadNativeAd

        freeTimeLayout = findViewById(R.id.btn_freetime);
        freeTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdHelper.get(ContinueActivity.this).showInterstitial(ContinueActivity.this, new AdHelper.InterstitialCallback() {   //showInterstitial
                    @Override
                    public void onComplete() {
                        // Starts MainActivity2 without calling finish() on this screen.
                        startActivity(new Intent(getApplicationContext(), MainActivity2.class));
                    }
                }, "", AdHelper.adPlacement);

            }
        });
        shareLayout = findViewById(R.id.share);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdHelper.get(ContinueActivity.this).showInterstitial(ContinueActivity.this, new AdHelper.InterstitialCallback() {   //showInterstitial
                    @Override
                    public void onComplete() {
                        // Builds a plain-text ACTION_SEND whose text is the Play Store page for
                        // this app's own package name; the chooser lets the user pick the target
                        // app each time.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String shareSubject = "Insert Subject here";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                        String shareBody = " https://play.google.com/store/apps/details?id=" + getPackageName();
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(sharingIntent, "Share via"));

                    }
                }, "", AdHelper.adPlacement);

            }
        });
        privacyLayout = findViewById(R.id.privacy);
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdHelper.get(ContinueActivity.this).showInterstitial(ContinueActivity.this, new AdHelper.InterstitialCallback() {   //showInterstitial
                    @Override
                    public void onComplete() {
                        // Parsing and launching are wrapped so that any failure, such as no app
                        // able to open the URL, shows a toast instead of ending the callback with
                        // an exception.
                        try {
                            String url = AdHelper.privacyUrl;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } catch (Exception e) {
                            Toast.makeText(ContinueActivity.this, "Coming Soon...", Toast.LENGTH_LONG).show();
                        }

                    }
                }, "", AdHelper.adPlacement);


            }
        });
        gridView = findViewById(R.id.grid_More_Apps);
        // apps is shared by the adapter and by the item listener below, so both index the same
        // list.
        apps = AdHelper.getMoreApps();
        MoreAppsAdapter adapter = new MoreAppsAdapter(ContinueActivity.this, apps);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Folds a position past the end back into the list, like position % size: with 5
                // apps, position 12 gives a = 2 and position 12 - 10 = 2.
                if (position / apps.size() >= 1) {
                    int a = position / apps.size();
                    position = position - apps.size() * a;
                }
                // The Play Store is opened only when NetworkUtils reports a connection; otherwise
                // only a toast is shown.
                if (!NetworkUtils.isConnected(ContinueActivity.this)) {
                    Toast.makeText(ContinueActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // The market: scheme is normally handled by the Play Store app; if nothing
                        // handles it, startActivity throws and the catch shows a toast.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apps.get(position).packageName)));
                    } catch (Exception e) {
                        Toast.makeText(ContinueActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }
    /**
     * Binds each AppInfo to a moreapps cell showing its name and logo, and reuses cells through a
     * ViewHolder stored as the view tag.
     */
    public class MoreAppsAdapter extends BaseAdapter {
        public Activity activity;
        public List<AppInfo> items = new ArrayList<>();

        public MoreAppsAdapter(Activity activity, List<AppInfo> apps) {
            this.activity = activity;
            this.items = apps;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the AppInfo; the click path only needs the
            // index.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Same folding as in the item listener, so a position of size or more still maps to an
            // existing entry.
            if (position / items.size() >= 1) {
                int a = position / items.size();
                position = position - items.size() * a;
            }
            ViewHolder holder;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                view = inflater.inflate(R.layout.moreapps, viewGroup, false);

                holder = new ViewHolder();

                holder.logo = view.findViewById(R.id.imglogo);
                holder.name = view.findViewById(R.id.txtname);
                // Selecting the TextView lets a marquee-ellipsized name scroll; this is done once,
                // when the cell is inflated.
                holder.name.setSelected(true);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.name.setText(items.get(position).name);

            // Glide loads the logo asynchronously into the recycled ImageView and shows the
            // launcher icon until it arrives; a new into() on the same view replaces that cell's
            // earlier request.
            Glide.with(activity).load(items.get(position).logo).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.logo);

            final int index = position;
            // The cell has its own click listener, so it forwards the click with performItemClick
            // using the folded index, and the grid's OnItemClickListener from onCreate handles the
            // tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gridView.performItemClick(view, index, getItemId(index));
                }
            });

            return view;
        }

        public class ViewHolder {
            public ImageView logo;
            public TextView name;
        }
    }
}
