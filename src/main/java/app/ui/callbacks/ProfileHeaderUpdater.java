/*
 * Refreshes the main activity's country label and flag, reaching the activity via holder.holder;
 * its effect matches ProfileHeaderRefresher.
 */
package app.ui.callbacks;

import com.ralravan.qaafirana.Activity.MainActivity;

public final class ProfileHeaderUpdater implements Runnable {

    public final ConnectUiCallback holder;

    public ProfileHeaderUpdater(ConnectUiCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MainActivity activity = holder.holder.activity;
        String name = activity.countryName;
        // A null name becomes "UNKNOWN", so the label is never left empty.
        activity.countryText.setText(name == null ? "UNKNOWN" : name);

        // getIdentifier resolves "drawable/" plus countryCode and returns 0 when no drawable by
        // that name exists.
        holder.holder.activity.countryFlag.setImageResource(
                holder.holder.activity.getResources().getIdentifier(
                        "drawable/" + holder.holder.activity.countryCode,
                        "drawable",
                        holder.holder.activity.getPackageName()
                )
        );
    }
}
