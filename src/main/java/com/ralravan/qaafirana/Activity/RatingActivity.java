/*
 * Shows a rating prompt whose close, yes and no buttons each get a listener holding this activity.
 * buildStoreIntent builds a view intent for this app's page under a given store address.
 */
package com.ralravan.qaafirana.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.RateAppClickListener;
import app.ui.callbacks.RatingCancelClickListener;
import app.ui.callbacks.RatingDismissClickListener;

import com.ralravan.qaafirana.R;

public class RatingActivity extends AppCompatActivity {

    public ImageButton closeButton;
    public TextView yesButton, noButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        closeButton = findViewById(R.id.ib_close);
        yesButton = findViewById(R.id.btn_yes_rate);
        noButton = findViewById(R.id.btn_no);

        closeButton.setOnClickListener(new RatingDismissClickListener(this));

        yesButton.setOnClickListener(new RateAppClickListener(this));

        noButton.setOnClickListener(new RatingCancelClickListener(this));

    }

    /**
     * Appends this package as the id query, so base address U becomes U?id= followed by the
     * package name. NO_HISTORY keeps the opened page off the history stack once the user leaves
     * it.
     */
    public final Intent buildStoreIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())))
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    }
}
