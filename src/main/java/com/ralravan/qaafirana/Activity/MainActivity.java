/*
 * Drives the main VPN screen. onCreate binds the views and hands the activation card, country card
 * and drawer icon to listener classes that each receive this activity. It also wires the
 * navigation drawer and requests interstitial, native and banner ads. onStart rebuilds the country
 * name and code from the saved "sname" preference and passes the activity to b6.a, while onStop
 * removes it from i6.c().b_4. refreshConnectionState redraws the status text, pulsator, activation
 * background and country header from callbacks given to b6.e, and it runs from n0, o0 and after a
 * country is picked. Back presses and connect toggles both go through an interstitial first.
 */
package com.ralravan.qaafirana.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import c.b.g.b6;
import c.b.g.i6;
import c.b.j.m.h_2;
import c.b.j.o.i;
import c.b.j.o.o;
import c.b.j.o.q;
import c.b.j.x.t2;
import app.ads.helper.AdHelper;
import app.lib.PrefsStore;
import app.lib.core.VpnClient;
import app.lib.vpn.callbacks.Callback;
import app.lib.vpn.errors.VpnException;
import app.ui.callbacks.ConnectUiCallback;
import app.ui.callbacks.DisconnectCallback;
import app.ui.callbacks.DrawerOpenClickListener;
import app.ui.callbacks.MainLoginClickListener;
import app.ui.callbacks.MainRefreshClickListener;
import app.ui.callbacks.MainSetupCallback;
import app.ui.callbacks.MainStopCallback;
import app.ui.callbacks.MenuHeaderUpdater;
import app.ui.callbacks.VpnStartCallback;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.google.android.material.navigation.NavigationView;
import com.ralravan.qaafirana.MyApplication;
import com.ralravan.qaafirana.R;

import java.util.Locale;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Main screen: country picker, connection status, drawer and ads. Status is redrawn whenever n0 or
 * o0 is called with a new t2 state or a VpnException.
 */
public class MainActivity extends AppCompatActivity implements h_2, NavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Set false while the state ordinal is 4, 5 or 6 and true for 1, 2 and 3; any other ordinal
     * leaves it as it was.
     */
    public boolean canActivate = true;

    public PulsatorLayout pulsator;
    /**
     * countryFlag shows the drawable named by countryCode, and dowerImage opens the drawer through
     * DrawerOpenClickListener.
     */
    public ImageView countryFlag, dowerImage;
    public DrawerLayout drawerLayout;
    public TextView countryText, statusText;
    /**
     * Both are set in onStart and again when request 1200 returns. Each assignment in this class
     * lower-cases countryCode so it can double as a drawable name.
     */
    public String countryName, countryCode;
    public CardView countrySelectedCard, activationCard;
    public RelativeLayout activationLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        countrySelectedCard = findViewById(R.id.cv_country_selected);
        countryFlag = findViewById(R.id.ib_country_flag);
        countryText = findViewById(R.id.txt_country);
        statusText = findViewById(R.id.txt_status);
        ImageView activationImage = findViewById(R.id.ib_activation);
        activationLayout = findViewById(R.id.rl_activation);
        activationCard = findViewById(R.id.cv_activation);
        pulsator = findViewById(R.id.pulsator);
        dowerImage = findViewById(R.id.ib_dower);

        // The three click listeners are given the activity itself, so they can reach its public
        // fields and methods such as refreshConnectionState or checkVpnConnection.
        activationCard.setOnClickListener(new MainRefreshClickListener(this));

        countrySelectedCard.setOnClickListener(new MainLoginClickListener(this));

        dowerImage.setOnClickListener(new DrawerOpenClickListener(this));

        drawerLayout = findViewById(R.id.drawer_layout);
        // register the toggle as a drawer listener, then sync it with the start drawer
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        // Ads are requested as soon as the screen is built, ahead of the showInterstitial calls
        // made by onBackPressed and checkVpnConnection.
        AdHelper.get(this).loadInterstitial(this, AdHelper.interstitialUnitId, AdHelper.interstitialPlacement);
        AdHelper.get(this).loadNative(findViewById(R.id.native_container), AdHelper.nativeUnitId, AdHelper.nativePlacement);
        AdHelper.get(this).loadBanner(findViewById(R.id.banner_container), AdHelper.bannerUnitId, AdHelper.bannerPlacement);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The saved code is used as a region with an empty language. For the default "ca",
        // getCountry() returns "CA", which is lower-cased back to "ca". getDisplayCountry() names
        // that region in the device's default locale.
        Locale locale = new Locale("", PrefsStore.getPreferences().getString("sname", "ca"));
        countryName = locale.getDisplayCountry();
        countryCode = locale.getCountry().toLowerCase();
        b6.a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // stop listening for VPN state changes
        i6 registry = i6.c();
        synchronized (registry.b_4) {
            registry.b_4.remove(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1100) {
            if (resultCode == RESULT_OK) {
                data.getStringExtra("subscription");
            }
        } else if (requestCode == 1200) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("country");
                result = result.toLowerCase();
                Locale locale = new Locale("", result);
                countryText.setText(locale.getDisplayCountry());
                // The flag is looked up by the country code as a drawable name, so code "de" needs
                // a drawable named de. getIdentifier returns 0 when no such drawable exists.
                countryFlag.setImageResource(getResources().getIdentifier("drawable/" + result, "drawable", getPackageName()));
                countryName = locale.getDisplayCountry();
                countryCode = result;
                // The UI is redrawn for the new country first, and then a DisconnectRequest is
                // handed to b6.e. Only a CONNECTED result stops the running VPN, with reason
                // "m_ui", and that stop receives a DisconnectCallback built from this callback.
                refreshConnectionState();
                b6.e(new DisconnectRequest() {
                    @Override
                    public void onError(VpnException e) {
                        showError(e);
                    }

                    @Override
                    public void onResult(Object t) {
                        if (t == t2.CONNECTED) {
                            showToast("Reconnecting to VPN with ");
                            statusText.setText("Reconnecting to VPN");
                            ((VpnClient) MyApplication.vpnSdk.getVpn()).stop("m_ui", new DisconnectCallback(this));
                        }
                    }
                });
            }
        } else if (requestCode == 1400) {
            if (resultCode == RESULT_OK) {
                data.getStringExtra("subscription");
            }
        }
    }

    @Override
    public void n0(t2 info) {
        refreshConnectionState();
    }

    @Override
    public void o0(VpnException e) {
        // Redraws first, then maps the exception to a toast through showError.
        refreshConnectionState();
        showError(e);
    }

    /**
     * Order matters: q, o and c.b.j.u.k are only tested inside the VpnException branch, so they match
     * only as its subtypes. A Throwable that is none of i, VpnException or PartnerApiException shows no toast.
     */
    public void showError(Throwable e) {

        if (e instanceof i) {

            showToast("Check internet connection");

        } else if (e instanceof VpnException) {

            if (e instanceof q) {

                showToast("User revoked vpn permissions");

            } else if (e instanceof o) {

                showToast("User canceled to grant vpn permissions");

            } else if (e instanceof c.b.j.u.k) {

                // Field c picks the message. Values 181 and 191 each get their own toast, and any
                // other value, including 0, gets the generic transport message.
                int code = ((c.b.j.u.k) e).c;
                if (code == 181) {
                    showToast("Connection with vpn server was lost");
                } else if (code == 191) {
                    showToast("Client traffic exceeded");
                } else {
                    showToast("Error in VPN transport");
                }

            } else {
                showToast("Error in VPN Service");
            }
        } else if (e instanceof PartnerApiException) {

            // getContent() selects the toast by exact string. Each case breaks after its block, so
            // none falls through, and any other string reaches default.
            switch (((PartnerApiException) e).getContent()) {
                case "TRAFFIC_EXCEED": {
                    showToast("Server unavailable");
                }
                break;
                case "NOT_AUTHORIZED": {
                    showToast("User unauthorized");
                }
                break;
                default:
                    showToast("Other error. Check PartnerApiException constants");
            }
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void refreshConnectionState() {

        // Three requests go out here. The first callback drives the status text, pulsator and
        // background. The vpnSdk.b() call carries a callback with empty bodies, and the
        // StatusCallback drives the country header.
        b6.e(new Callback() {
            @Override
            public void onError(VpnException e) {
                // On failure the pulsator stops and the activation layout is made clickable again,
                // after ordinal 6 had made it unclickable.
                pulsator.stop();
                activationLayout.setClickable(true);
                statusText.setText("VPN can't connect, please try again..");
                activationLayout.setBackground(getResources().getDrawable(R.drawable.activation_disable_bg));
            }

            @Override
            public void onResult(Object t) {
                // This switch depends on the declaration order of t2 constants. Reordering the
                // enum remaps every case.
                switch (((t2) t).ordinal()) {
                    case 3:
                        statusText.setText("Paused");
                        activationLayout.setBackground(getResources().getDrawable(R.drawable.activation_bg));
                        canActivate = true;
                        break;
                    case 6:
                        statusText.setText("Checking VPN");
                        activationLayout.setClickable(false);
                        activationLayout.setBackground(getResources().getDrawable(R.drawable.activation_bg));
                        canActivate = false;
                        break;
                    case 4:
                        statusText.setText("Checking Credentials");
                        canActivate = false;
                        break;
                    case 5:
                        statusText.setText("Connecting VPN");
                        canActivate = false;
                        // The pulsator starts only in ordinal 5 and stops in 1, 2 and onError.
                        // Ordinals 3, 4 and 6 leave it running or stopped as it was.
                        pulsator.start();
                        break;
                    case 1:
                        pulsator.stop();
                        statusText.setText("Connected");
                        activationLayout.setBackground(getResources().getDrawable(R.drawable.activation_bg));
                        canActivate = true;
                        break;
                    case 2:
                        pulsator.stop();
                        statusText.setText("Not Connected");
                        activationLayout.setBackground(getResources().getDrawable(R.drawable.activation_disable_bg));
                        canActivate = true;
                        break;
                    default:
                        break;
                }
            }
        });

        MyApplication.vpnSdk.b().b(new Callback<Boolean>() {
            @Override
            public void onError(VpnException e) {

            }

            @Override
            public void onResult(Boolean active) {

            }
        });
        // Errors reset the header to the select-country placeholder. ConnectUiCallback and
        // MenuHeaderUpdater are built from this callback and reach MainActivity through its
        // activity field.
        b6.e(new StatusCallback() {
            @Override
            public void onError(VpnException e) {
                countryText.setText("Select a country");
                countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.select_country));
            }

            @Override
            public void onResult(Object t) {
                if (t == t2.CONNECTED) {
                    // When connected, a c.b.g.b_2 wrapping ConnectUiCallback is passed to
                    // i6.c().d().g with i6.l_2 and null. Otherwise MenuHeaderUpdater is posted
                    // with runOnUiThread, which runs it at once if the caller is already on the UI
                    // thread.
                    i6.c().d().g(new c.b.g.b_2(new ConnectUiCallback(this)), i6.l_2, null);
                } else {
                    runOnUiThread(new MenuHeaderUpdater(this));
                }
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Returning true for every id, listed or not, marks the tapped item as the selected one in
        // the drawer.
        switch (item.getItemId()) {
            case R.id.nav_share:
                // The share text embeds the store listing address, built from getPackageName().
                String sharemsg = "Download the free unlimited vpn with unlimited locations :https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent Share = new Intent(Intent.ACTION_SEND);
                Share.setType("text/plain");
                Share.putExtra(Intent.EXTRA_TEXT, sharemsg);
                Share.putExtra(Intent.EXTRA_SUBJECT, "Invite Friends");
                startActivity(Intent.createChooser(Share, "share app using"));
                break;
            case R.id.nav_rate:
                Intent intent = new Intent(getApplicationContext(), RatingActivity.class);
                startActivity(intent);
                break;

            case R.id.nav_free_apps:
                intent = new Intent(getApplicationContext(), SmartandGetActivity.class);
                startActivity(intent);
                break;

            case R.id.nav_contact:

                intent = new Intent();
                // ACTION_SENDTO with bare mailto: data limits the chooser to email apps, while
                // EXTRA_EMAIL prefills the recipient.
                intent.setAction(Intent.ACTION_SENDTO);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                intent.setData(Uri.parse("mailto:"));
                startActivity(intent);
                break;

            case R.id.nav_privacy:
                // The privacy page address comes from the string resource privacy.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
                startActivity(intent);
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once. The activity finishes only when the callback's
        // onComplete() is invoked.
        AdHelper.get(this).showInterstitial(this, new AdHelper.InterstitialCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdHelper.adPlacement);
    }

    /**
     * Chooses MainStopCallback when connected and MainSetupCallback otherwise. Both are passed
     * through the same showInterstitial call used for back presses.
     */
    public final void checkVpnConnection() {
        // Both callbacks receive this ConnectToggle rather than the activity, and they reach
        // MainActivity through its activity field. A failed query only shows a toast and starts no
        // ad.
        b6.e(new ConnectToggle() {
                  @Override
                  public void onError(VpnException e) {
                      Toast.makeText(MainActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void onResult(Object t) {
                      if (t == t2.CONNECTED) {
                          AdHelper.get(MainActivity.this).showInterstitial(MainActivity.this, new MainStopCallback(this), "", AdHelper.adPlacement);
                      } else {
                          AdHelper.get(MainActivity.this).showInterstitial(MainActivity.this, new MainSetupCallback(this), "", AdHelper.adPlacement);
                      }
                  }
              }
        );
    }

    public static void observeConnection(MainActivity activity) {
        // Hands VpnStartCallback the activity through the same vpnSdk.b().b call that
        // refreshConnectionState makes with an empty callback. Because the method is static, the
        // activity must be passed in.
        MyApplication.vpnSdk.b().b(new VpnStartCallback(activity));
    }

    /** The header query of refreshConnectionState, handed on to ConnectUiCallback and MenuHeaderUpdater. */
    public abstract class StatusCallback implements Callback {
        /**
         * Captured when the anonymous subclass is created, because inside it this refers to the
         * callback, not to MainActivity.
         */
        public final MainActivity activity = MainActivity.this;
    }

    /** The state query of checkVpnConnection, handed on to MainStopCallback and MainSetupCallback. */
    public abstract class ConnectToggle implements Callback {
        /**
         * Same capture as StatusCallback, so MainStopCallback and MainSetupCallback can reach the
         * activity from the callback they are given.
         */
        public final MainActivity activity = MainActivity.this;
    }

    /** The state query after a new country is chosen, handed on to DisconnectCallback. */
    public abstract class DisconnectRequest implements Callback {
        /**
         * Same capture, so DisconnectCallback can reach the activity from the callback it is
         * given.
         */
        public final MainActivity activity = MainActivity.this;
    }
}
