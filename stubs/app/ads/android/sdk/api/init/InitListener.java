// Stand-in for the ad helper and its ads SDK, which cannot be had here: it shows no ads.
package app.ads.android.sdk.api.init;

public interface InitListener {
    void onInit(InitStatus status);
}
