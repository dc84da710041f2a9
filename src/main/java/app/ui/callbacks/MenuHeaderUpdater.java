/*
 * Writes the main activity's country name, or "UNKNOWN" when it is null, and the matching flag
 * into the header views. It touches views, so it must run on the UI thread.
 */
package app.ui.callbacks;

import com.ralravan.qaafirana.Activity.MainActivity;

/**
 * Shows the selected country's name and flag.
 */
public final class MenuHeaderUpdater implements Runnable {

    public final MainActivity.StatusCallback holder;

    public MenuHeaderUpdater(MainActivity.StatusCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MainActivity activity = holder.activity;
        String name = activity.countryName;
        activity.countryText.setText(name == null ? "UNKNOWN" : name);

        // getIdentifier finds the drawable named by countryCode, so a code "fr" looks up
        // "drawable/fr"; it returns 0 when no such drawable exists.
        holder.activity.countryFlag.setImageResource(
                holder.activity.getResources().getIdentifier(
                        "drawable/" + holder.activity.countryCode,
                        "drawable",
                        holder.activity.getPackageName()
                )
        );
    }
}
