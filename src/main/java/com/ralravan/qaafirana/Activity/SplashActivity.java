/*
 * Runs the first screen from one main-thread handler. The login task is posted at once and a
 * second task 2000 ms later, and the Boolean result of that second task decides whether locations
 * are fetched. Only a successful fetch stores the list and moves on, so any failure leaves the
 * user on the splash.
 */
package com.ralravan.qaafirana.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.lib.vpn.callbacks.Callback;
import app.lib.vpn.errors.VpnException;
import app.sdk.core.api.model.Country;
import app.ui.callbacks.SplashLinkListener;
import app.ui.callbacks.SplashLoginTask;
import app.vpn.main.state.RetryState;

import com.ralravan.qaafirana.MyApplication;
import com.ralravan.qaafirana.R;

import java.util.List;

/**
 * Logs in at once, then after the splash's two seconds, when logged in, loads the server's
 * locations for the country list and goes on to the start screen. A failed login is handled by
 * SplashRetryCallback.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread, where views, toasts and
     * startActivity are used.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.txt_privacy).setOnClickListener(new SplashLinkListener(this, getString(R.string.privacy)));

        // Posted before the delayed task on the same handler, so it always runs first.
        handler.post(new SplashLoginTask(this));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyApplication.vpnSdk.b().b(new Callback<Boolean>() {
                    @Override
                    public void onError(VpnException e) {
                    }

                    @Override
                    public void onResult(Boolean logged) {
                        // isFinishing stops a splash that is already closing, for example one
                        // replaced by a new splash, from fetching and starting a second start
                        // screen.
                        if (logged && !isFinishing()) {
                            loadCountries();
                        }
                    }
                });
            }
        }, 2000);
    }

    public void loadCountries() {
        MyApplication.vpnSdk.b().locations(new Callback<List<Country>>() {
            @Override
            public void onError(VpnException e) {
                // A failed fetch only shows the error text and starts no other screen.
                Toast.makeText(SplashActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResult(List<Country> countries) {
                // Stored before the next screen is started, so the list is already in place when a
                // later screen reads it.
                RetryState.countries = countries;
                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                // Finished so that back from the start screen does not return to the splash.
                finish();
            }
        });
    }
}
