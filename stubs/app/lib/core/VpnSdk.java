// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The SDK's entry: the VPN (getVpn) and the server's API (b).
package app.lib.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.lib.api.Backend;

import c.b.g.i6;

public class VpnSdk {
    public final Context context;
    public final VpnClient vpn = new VpnClient(this);
    public final Backend backend = new Backend(this);

    public VpnSdk(Context context) {
        this.context = context;
        i6.instance = new i6();
    }

    public Vpn getVpn() {
        return vpn;
    }

    public Backend b() {
        return backend;
    }

    public boolean isOnline() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
