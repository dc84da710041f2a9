// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The user revoked the VPN permission.
package c.b.j.o;

import app.lib.vpn.errors.VpnException;

public class q extends VpnException {
    public q(String message) {
        super(message);
    }
}
