// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The user did not grant the VPN permission.
package c.b.j.o;

import app.lib.vpn.errors.VpnException;

public class o extends VpnException {
    public o(String message) {
        super(message);
    }
}
