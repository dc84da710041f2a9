/*
 * Does the same header refresh as MenuHeaderUpdater, but reaches the main activity through
 * ConnectUiCallback's holder: it sets the country label, or "UNKNOWN" when the name is null, then
 * the flag.
 */
package app.ui.callbacks;

import com.ralravan.qaafirana.Activity.MainActivity;

public final class ProfileHeaderRefresher implements Runnable {

    public final ConnectUiCallback holder;

    public ProfileHeaderRefresher(ConnectUiCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MainActivity activity = holder.holder.activity;
        String name = activity.countryName;
        activity.countryText.setText(name == null ? "UNKNOWN" : name);

        // The flag drawable is looked up by countryCode's name; getIdentifier gives 0 when none
        // matches.
        holder.holder.activity.countryFlag.setImageResource(
                holder.holder.activity.getResources().getIdentifier(
                        "drawable/" + holder.holder.activity.countryCode,
                        "drawable",
                        holder.holder.activity.getPackageName()
                )
        );
    }
}
