// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// A VPN transport error with its code c.
package c.b.j.u;

import app.lib.vpn.errors.VpnException;

public class k extends VpnException {
    public final int c;

    public k(String message, int c) {
        super(message);
        this.c = c;
    }
}
