// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
package app.lib.vpn.callbacks;

import app.lib.vpn.errors.VpnException;

public interface CompletableCallback {
    void onError(VpnException e);

    void onSuccess();
}
