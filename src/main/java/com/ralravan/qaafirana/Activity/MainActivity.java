package com.ralravan.qaafirana.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.d.a.d_2;

import c.b.g.b6;
import c.b.g.i6;
import c.b.g.s3;
import c.b.j.m.a_2;
import c.b.j.m.h_2;
import c.b.j.o.i;
import c.b.j.o.n;
import c.b.j.o.o;
import c.b.j.o.q;
import c.b.j.x.t2;
import c.h.a.k;
import app.ui.callbacks.ConnectUiCallback;
import app.ui.callbacks.DisconnectCallback;
import app.ui.callbacks.DrawerOpenClickListener;
import app.ui.callbacks.MainLoginClickListener;
import app.ui.callbacks.MainRefreshClickListener;
import app.ui.callbacks.MainSetupCallback;
import app.ui.callbacks.MainUiInitCallback;
import app.ui.callbacks.MenuHeaderUpdater;
import app.ui.callbacks.VpnStartCallback;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.google.android.material.navigation.NavigationView;
import com.ralravan.qaafirana.MyApplication;
import com.ralravan.qaafirana.R;

import java.util.ArrayList;
import java.util.Locale;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Main screen: country picker, connection status, drawer and ads. Status is redrawn whenever n0 or
 * o0 is called with a new t2 state or an n error.
 */
public class MainActivity extends AppCompatActivity implements h_2, NavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = MainActivity.class.getSimpleName();

    public boolean canActivate = true;

    public PulsatorLayout pulsator;
    public ImageView countryFlag, dowerImage;
    public DrawerLayout drawerLayout;
    public TextView countryText, statusText;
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

        activationCard.setOnClickListener(new MainRefreshClickListener(this));

        countrySelectedCard.setOnClickListener(new MainLoginClickListener(this));

        dowerImage.setOnClickListener(new DrawerOpenClickListener(this));

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle is wired by hand: registered on the drawer's listener list, then its arrow
        // position and description are set from whether the start drawer is open right now.
        b.b.b.b_2 toggle = new b.b.b.b_2(this, drawerLayout, null, 0, 0);
        // register the toggle as a drawer listener
        if (drawerLayout.v == null) {
            drawerLayout.v = new ArrayList<>();
        }
        drawerLayout.v.add(toggle);
        // sync the toggle with the start drawer (8388611 is Gravity.START)
        View startDrawer = toggle.b.e(8388611);
        if (startDrawer != null && toggle.b.n(startDrawer)) {
            toggle.e(1.0F);
        } else {
            toggle.e(0.0F);
        }
        d_2 arrow = toggle.c;
        View drawer = toggle.b.e(8388611);
        int description = (drawer != null && toggle.b.n(drawer)) ? toggle.e : toggle.d;
        if (!toggle.f && !toggle.a.b()) {
            toggle.f = true;
        }
        toggle.a.a(arrow, description);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        k.a(this).f(this, k.x, k.A);
        k.a(this).k(findViewById(R.id.native_container), k.z, k.C);
        k.a(this).g(findViewById(R.id.banner_container), k.y, k.B);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        // "ca" is the fallback when "sname" was never stored. A Locale with an empty language and
        // only a region gives the country name in the device language, e.g. "ca" shows "Canada" on
        // an English device. The lower-case code also names the flag drawable.
        Locale locale = new Locale("", c.b.a_2.o().getString("sname", "ca"));
        countryName = locale.getDisplayCountry();
        countryCode = locale.getCountry().toLowerCase();
        b6.a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // stop listening for VPN state changes
        i6 registry = i6.c();
        // The removal holds the list's own lock, so it cannot interleave with other code that
        // locks the same list.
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
                // Drawable resource names are lower-case, so the code must be too for the
                // getIdentifier lookup at the next lines. getIdentifier returns 0 when no drawable
                // has that name.
                result = result.toLowerCase();
                Locale locale = new Locale("", result);
                countryText.setText(locale.getDisplayCountry());
                countryFlag.setImageResource(getResources().getIdentifier("drawable/" + result, "drawable", getPackageName()));
                countryName = locale.getDisplayCountry();
                countryCode = result;
                refreshConnectionState();
                // Changing country while connected triggers the stop call, and the status shows
                // reconnecting. If not connected, only the new selection is stored on screen.
                b6.e(new a_2() {
                    @Override
                    public void a(n e) {
                        showError(e);
                    }

                    @Override
                    public void b(Object t) {
                        if ((t2) t == t2.CONNECTED) {
                            showToast("Reconnecting to VPN with ");
                            statusText.setText("Reconnecting to VPN");
                            ((s3) MyApplication.vpnSdk.a()).b("m_ui", new DisconnectCallback(this));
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
    public void o0(n e) {
        refreshConnectionState();
        showError(e);
    }

    /**
     * Order matters: q, o and c.b.j.u.k are only tested inside the n branch, so they match only as
     * subtypes of n. A Throwable that is none of i, n or PartnerApiException shows no toast.
     */
    public void showError(Throwable e) {

        if (e instanceof i) {

            showToast("Check internet connection");

        } else if (e instanceof n) {

            if (e instanceof q) {

                showToast("User revoked vpn permissions");

            } else if (e instanceof o) {

                showToast("User canceled to grant vpn permissions");

            } else if (e instanceof c.b.j.u.k) {

                int code = ((c.b.j.u.k) e).c;
                // Only transport codes 181 and 191 get their own message. Every other code falls
                // to the generic transport text.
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

            // A switch on a String throws NullPointerException if getContent() returns null.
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

    /**
     * Runs three status queries. One redraws the status area, one queries the SDK, and one redraws
     * the country header. Each answers through its own callback.
     */
    public final void refreshConnectionState() {

        b6.e(new a_2() {
            @Override
            public void a(n e) {
                pulsator.d();
                activationLayout.setClickable(true);
                statusText.setText("VPN can't connect, please try again..");
                activationLayout.setBackground(getResources().getDrawable(R.drawable.activation_disable_bg));
            }

            @Override
            public void b(Object t) {
                // This switch depends on the declaration order of t2 constants. Reordering the
                // enum remaps every case. Cases 6 and 4 have no break and run on into 5, so they
                // always end with "Connecting VPN", canActivate false and the pulse started.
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
                    case 4:
                        statusText.setText("Checking Credentials");
                        canActivate = false;
                    case 5:
                        statusText.setText("Connecting VPN");
                        canActivate = false;
                        pulsator.c();
                        break;
                    case 1:
                        pulsator.d();
                        statusText.setText("Connected");
                        activationLayout.setBackground(getResources().getDrawable(R.drawable.activation_bg));
                        canActivate = true;
                        break;
                    case 2:
                        pulsator.d();
                        statusText.setText("Not Connected");
                        activationLayout.setBackground(getResources().getDrawable(R.drawable.activation_disable_bg));
                        canActivate = true;
                        break;
                    default:
                        break;
                }
            }
        });

        MyApplication.vpnSdk.b().b(new a_2<Boolean>() {
            @Override
            public void a(n e) {

            }

            @Override
            public void b(Boolean active) {

            }
        });
        // On error the header falls back to the "Select a country" prompt.
        b6.e(new a_2() {
            @Override
            public void a(n e) {
                countryText.setText("Select a country");
                countryFlag.setImageDrawable(getResources().getDrawable(2131230947));
            }

            @Override
            public void b(Object t) {
                // When connected, ConnectUiCallback is handed to the d() query. Otherwise
                // MenuHeaderUpdater is run on the UI thread, immediately if this is already the UI
                // thread.
                if ((t2) t == t2.CONNECTED) {
                    i6.c().d().g(new c.b.g.b_2(new ConnectUiCallback(this)), i6.l_2, null);
                } else {
                    runOnUiThread(new MenuHeaderUpdater(this));
                }
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_share:
                // The share text embeds this app's package id, so it follows the applicationId of
                // whichever build runs.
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
                intent.setAction(Intent.ACTION_SENDTO);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                intent.setData(Uri.parse("mailto:"));
                startActivity(intent);
                break;

            case R.id.nav_privacy:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
                startActivity(intent);
                break;
        }
        // Returning true marks the tapped item as selected, even for ids not handled above.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once. The activity finishes only when the callback's a() is
        // invoked.
        k.a(this).j(this, new k.d_2() {
            @Override
            public void a() {
                finish();
            }
        }, "", k.v);
    }

    /**
     * Chooses MainUiInitCallback when connected and MainSetupCallback otherwise. Both are passed
     * through the same k.v call used for back presses.
     */
    public final void checkVpnConnection() {
        b6.e(new a_2() {
                  @Override
                  public void a(n e) {
                      Toast.makeText(MainActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void b(Object t) {
                      if ((t2) t == t2.CONNECTED) {
                          k.a(MainActivity.this).j(MainActivity.this, new MainUiInitCallback(this), "", k.v);
                      } else {
                          k.a(MainActivity.this).j(MainActivity.this, new MainSetupCallback(this), "", k.v);
                      }
                  }
              }
        );
    }

    /**
     * Static so callers holding only the activity can start the SDK query with a VpnStartCallback
     * bound to it.
     */
    public static void observeConnection(MainActivity activity) {
        MyApplication.vpnSdk.b().b(new VpnStartCallback(activity));
    }
}
