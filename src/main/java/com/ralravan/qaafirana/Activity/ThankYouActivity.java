/*
 * Shows the thank-you layout, then 2000 ms later on the main looper calls finishAffinity, which
 * finishes this activity and the ones below it in the same task. The delayed task is never
 * removed, so it still runs if the user leaves earlier.
 */
package com.ralravan.qaafirana.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ralravan.qaafirana.R;

/**
 * Shown after "yes, exit": thanks the user for two seconds, then closes every screen of the app.
 */
public class ThankYouActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
