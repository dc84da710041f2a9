// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// A call to the server while the device has no network.
package c.b.j.o;

import app.lib.vpn.errors.VpnException;

public class i extends VpnException {
    public i(String message) {
        super(message);
    }
}
