// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// A listener of the VPN state.
package c.b.j.m;

import app.lib.vpn.errors.VpnException;

import c.b.j.x.t2;

public interface h_2 {
    void n0(t2 state);

    void o0(VpnException e);
}
