package app.ui.callbacks;

import com.ralravan.qaafirana.Activity.MainActivity;

/**
 * Same header refresh as ProfileHeaderUpdater, reached through the same ConnectUiCallback path.
 */
public final class ProfileHeaderRefresher implements Runnable {

    public final ConnectUiCallback holder;

    public ProfileHeaderRefresher(ConnectUiCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MainActivity it = holder.holder.activity;
        String str = it.countryName;
        // A null countryName shows the fixed text "UNKNOWN".
        it.countryText.setText(str == null ? "UNKNOWN" : str);

        // getIdentifier returns 0 when no drawable matches countryCode.
        holder.holder.activity.countryFlag.setImageResource(
                holder.holder.activity.getResources().getIdentifier(
                        "drawable/" + holder.holder.activity.countryCode,
                        "drawable",
                        holder.holder.activity.getPackageName()
                )
        );
    }
}
