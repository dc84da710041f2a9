// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// Starts and stops the session on the device, telling every state listener each step, or the error.
package app.lib.core;

import app.lib.vpn.callbacks.CompletableCallback;

import c.b.g.i6;
import c.b.j.o.i;
import c.b.j.x.t2;

import com.anchorfree.sdk.SessionConfig;

public class VpnClient implements Vpn {
    public final VpnSdk sdk;

    public VpnClient(VpnSdk sdk) {
        this.sdk = sdk;
    }

    public void start(SessionConfig config, CompletableCallback callback) {
        if (!sdk.isOnline()) {
            i error = new i("No network connection");
            i6.c().a(error);
            callback.onError(error);
            return;
        }
        i6 device = i6.c();
        device.a(t2.CONNECTING_PERMISSIONS);
        device.a(t2.CONNECTING_CREDENTIALS);
        device.a(t2.CONNECTING_VPN);
        device.session = new SessionInfo(config);
        device.a(t2.CONNECTED);
        callback.onSuccess();
    }

    public void stop(String reason, CompletableCallback callback) {
        i6 device = i6.c();
        device.session = null;
        device.a(t2.IDLE);
        callback.onSuccess();
    }
}
