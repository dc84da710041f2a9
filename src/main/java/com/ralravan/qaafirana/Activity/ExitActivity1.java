/*
 * Runs the exit screen: a native ad, an exit button and a grid of other apps read from stored
 * JSON. The same rating-and-confirm dialog layout is shown both by the exit button and by the back
 * key. Each dialog holds five face images wired to star listener classes, plus yes and no buttons:
 * yes opens ThankYouActivity and no opens StartActivity, each only after the interstitial's
 * onComplete callback. The grid list is parsed from the MORE_APP_EXIT entry of the ad_pref
 * preferences into AppInfo objects and shown by ExitMoreAppsAdapter. Every tap, including those a
 * cell forwards, reaches MarketItemClickListener.
 */
package com.ralravan.qaafirana.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdHelper;
import app.ads.helper.AppInfo;
import app.ui.callbacks.FirstStarListener;
import app.ui.callbacks.FiveStarDrawableRateListener;
import app.ui.callbacks.FiveStarRateListener;
import app.ui.callbacks.FourStarDrawableListener;
import app.ui.callbacks.FourStarRateListener;
import app.ui.callbacks.MarketItemClickListener;
import app.ui.callbacks.OneStarListener;
import app.ui.callbacks.RatingStarsListener;
import app.ui.callbacks.ThreeStarListener;
import app.ui.callbacks.TwoStarDrawableListener;
import app.ui.callbacks.TwoStarListener;

import com.bumptech.glide.Glide;
import com.ralravan.qaafirana.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitActivity1 extends AppCompatActivity {
    public LinearLayout  exitLayout;

    @Override
    public void onBackPressed()
    {
        // Back does not finish this activity directly. Each press builds and shows a fresh dialog,
        // and leaving happens through its yes or no buttons.
        final Dialog dialog = new Dialog(this, R.style.more_Dialog);
        // Touching outside dismisses the dialog without any navigation, returning to this screen.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.more_dialog_exit);
        // The animation style is written into the dialog window's attribute object before show().
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.windowAnimations = R.style.more_DialogAnimation;
        ImageView img1 = dialog.findViewById(R.id.smile_1);
        ImageView img2 = dialog.findViewById(R.id.smile_2);
        ImageView img3 = dialog.findViewById(R.id.smile_3);
        ImageView img4 = dialog.findViewById(R.id.smile_4);
        ImageView img5 = dialog.findViewById(R.id.smile_5);
        // Each face's listener receives the activity and references to all five face images.
        img1.setOnClickListener(new OneStarListener(this, img1, img5, img2, img3, img4));
        img2.setOnClickListener(new TwoStarDrawableListener(this, img1, img2, img3, img4, img5));
        img3.setOnClickListener(new ThreeStarListener(this, img1, img2, img3, img4, img5));
        img4.setOnClickListener(new FourStarDrawableListener(this, img1, img2, img3, img4, img5));
        img5.setOnClickListener(new FiveStarDrawableRateListener(this, img1, img2, img3, img4, img5));
        LinearLayout yesBtn = dialog.findViewById(R.id.img_exit_yes);
        LinearLayout noBtn = dialog.findViewById(R.id.img_exit_no);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ThankYouActivity is started only from onComplete, so it waits for the
                // interstitial flow.
                AdHelper.get(ExitActivity1.this).showInterstitial(ExitActivity1.this, new AdHelper.InterstitialCallback() 
                {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(ExitActivity1.this, ThankYouActivity.class));
                    }
                }, "", AdHelper.adPlacement);
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.get(ExitActivity1.this).showInterstitial(ExitActivity1.this, new AdHelper.InterstitialCallback() 
                {
                    @Override
                    public void onComplete() {
                        // No leads to StartActivity rather than simply closing the dialog.
                        Intent intent = new Intent(ExitActivity1.this, StartActivity.class);
                                startActivity(intent);
                    }
                }, "", AdHelper.adPlacement);
            }
        });
        dialog.show();
    }
    public GridView gridView;
    public List<AppInfo> apps;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit1);
        AdHelper.get(this).loadNative(findViewById(R.id.native_container), AdHelper.nativeUnitId, AdHelper.nativePlacement);
        exitLayout = findViewById(R.id.exit);
        // A RateClickListener is used instead of a plain OnClickListener, so the star listeners
        // below receive an object that carries the activity in its activity field.
        exitLayout.setOnClickListener(new RateClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the same layout as the back-key dialog, anew on each tap.
                final Dialog dialog = new Dialog(ExitActivity1.this, R.style.more_Dialog);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.more_dialog_exit);
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.windowAnimations = R.style.more_DialogAnimation;
                ImageView img1 = dialog.findViewById(R.id.smile_1);
                ImageView img2 = dialog.findViewById(R.id.smile_2);
                ImageView img3 = dialog.findViewById(R.id.smile_3);
                ImageView img4 = dialog.findViewById(R.id.smile_4);
                ImageView img5 = dialog.findViewById(R.id.smile_5);
                // Inside this anonymous listener, this is the RateClickListener, not the activity,
                // so these star listeners receive the listener object as their first argument. This dialog also uses a different set of listener classes from the one
                // in onBackPressed.
                img1.setOnClickListener(new FirstStarListener(this, img1, img5, img2, img3, img4));
                img2.setOnClickListener(new TwoStarListener(this, img1, img2, img3, img4, img5));
                img3.setOnClickListener(new RatingStarsListener(this, img1, img2, img3, img4, img5));
                img4.setOnClickListener(new FourStarRateListener(this, img1, img2, img3, img4, img5));
                img5.setOnClickListener(new FiveStarRateListener(this, img1, img2, img3, img4, img5));
                LinearLayout yesBtn = dialog.findViewById(R.id.img_exit_yes);
                LinearLayout noBtn = dialog.findViewById(R.id.img_exit_no);
                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same yes and no routing as the back-key dialog: ThankYouActivity or
                        // StartActivity after the interstitial's onComplete.
                        AdHelper.get(ExitActivity1.this).showInterstitial(ExitActivity1.this, new AdHelper.InterstitialCallback() //showInterstitial
                        {
                            @Override
                            public void onComplete() {
                                startActivity(new Intent(ExitActivity1.this, ThankYouActivity.class));
                            }
                        }, "", AdHelper.adPlacement);
                    }
                });
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdHelper.get(ExitActivity1.this).showInterstitial(ExitActivity1.this, new AdHelper.InterstitialCallback() //showInterstitial
                        {
                            @Override
                            public void onComplete() {
                                Intent intent = new Intent(ExitActivity1.this, StartActivity.class);
                                startActivity(intent);
                            }
                        }, "", AdHelper.adPlacement);
                    }
                });
                dialog.show();
            }
        });
        gridView = findViewById(R.id.grid_More_Apps);
        // Starts empty, so a parse failure still leaves the grid with a valid list that may have
        // no entries.
        List<AppInfo> adList = new ArrayList<>();
        // Reads the private ad_pref file through AdHelper.appContext rather than through this
        // activity.
        SharedPreferences pref = AdHelper.appContext.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        try {
            // If MORE_APP_EXIT holds nothing valid as a JSON array, the constructor throws and the
            // catch leaves adList empty.
            JSONArray jsonArr = new JSONArray(pref.getString("MORE_APP_EXIT", ""));
            // Each object needs all five string keys. getString throws on a missing one, which
            // ends the loop but keeps the entries already added: a bad third entry leaves two
            // apps.
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonObj = jsonArr.getJSONObject(i);
                adList.add(new AppInfo(jsonObj.getString("app_id"), jsonObj.getString("app_name"), jsonObj.getString("app_packageName"), jsonObj.getString("app_logo"), jsonObj.getString("app_status")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apps = adList;
        ExitMoreAppsAdapter adapter = new ExitMoreAppsAdapter(ExitActivity1.this, apps);
        gridView.setAdapter(adapter);
        // Item clicks, and the cell clicks that getView passes on, go to MarketItemClickListener.
        gridView.setOnItemClickListener(new MarketItemClickListener(this));
    }
    /** The exit button's listener, handed on to the star listeners of its dialog. */
    public abstract class RateClickListener implements View.OnClickListener {
        /**
         * Set when the listener is constructed, this gives holders of the listener a typed
         * reference to the enclosing activity.
         */
        public final ExitActivity1 activity = ExitActivity1.this;
    }

    /**
     * Binds each parsed AppInfo to a moreapps cell with its name and a Glide-loaded logo, and
     * reuses cells through ExitViewHolder tags.
     */
    public class ExitMoreAppsAdapter extends BaseAdapter {

        public Activity activity;
        public List<AppInfo> items = new ArrayList<>();

        public ExitMoreAppsAdapter(Activity activity, List<AppInfo> apps) {
            this.activity = activity;
            this.items = apps;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the index, not the AppInfo.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // Reduces the position modulo the list size: with 4 apps, position 9 gives a = 2 and
            // position 9 - 8 = 1.
            if (position / items.size() >= 1) {
                int a = position / items.size();
                position = position - items.size() * a;
            }

            ExitViewHolder holder;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                view = inflater.inflate(R.layout.moreapps, viewGroup, false);

                holder = new ExitViewHolder();

                holder.logo = view.findViewById(R.id.imglogo);
                holder.name = view.findViewById(R.id.txtname);
                // Selected once at inflation so that a marquee name can scroll.
                holder.name.setSelected(true);

                view.setTag(holder);

            } else {
                holder = (ExitViewHolder) view.getTag();
            }

            holder.name.setText(items.get(position).name);

            // Loads the logo with centerCrop and shows the launcher icon until it is ready.
            Glide.with(activity).load(items.get(position).logo).centerCrop().placeholder(R.mipmap.ic_launcher).into(holder.logo);

            final int index = position;
            // Forwards the cell click to the grid, so MarketItemClickListener receives the folded
            // index as both position and id.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gridView.performItemClick(view, index, getItemId(index));
                }
            });

            return view;
        }

        public class ExitViewHolder {
            public ImageView logo;
            public TextView name;
        }
    }
}
