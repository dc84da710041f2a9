/*
 * Shows a screen with banner and native ads and a single continue button that, after an
 * interstitial, opens com.ralravan.qaafirana.Activity.MainActivity. The interstitial is requested
 * in onCreate before any click can show it. Both the button and the back key run their action only
 * from the onComplete callback.
 */
package com.ralravan.qaafirana;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdHelper;

import com.ralravan.qaafirana.Activity.MainActivity;

public class MainActivity2 extends AppCompatActivity {
    public LinearLayout conLayout;
    @Override
    public void onBackPressed()
    {
        // Back finishes this screen only after the interstitial flow calls onComplete.
        AdHelper.get(this).showInterstitial(this, new AdHelper.InterstitialCallback() {   //showInterstitial
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdHelper.adPlacement);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // All three ad loads are requested here, before any click or back press can call
        // showInterstitial.
        AdHelper.get(this).loadInterstitial(this, AdHelper.interstitialUnitId, AdHelper.interstitialPlacement);  // LoadInterstitialAd
        AdHelper.get(this).loadBanner(findViewById(R.id.banner_container), AdHelper.bannerUnitId, AdHelper.bannerPlacement);  //LoadBannerAd
        AdHelper.get(this).loadNative(findViewById(R.id.native_container), AdHelper.nativeUnitId, AdHelper.nativePlacement);  //LoadNativeAd
        conLayout =findViewById(R.id.con);

        conLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdHelper.get(MainActivity2.this).showInterstitial(MainActivity2.this, new AdHelper.InterstitialCallback() {
                    @Override
                    public void onComplete() {
                        // This MainActivity is the one in the Activity package, not in this
                        // class's package; this screen is not finished.
                        startActivity(new Intent(MainActivity2.this, MainActivity.class));
                    }
                }, "", AdHelper.adPlacement);

            }
        });
    }
}
