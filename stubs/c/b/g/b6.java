// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// Adds a state listener (a), which hears the current state at once, and reads the state (e).
package c.b.g;

import app.lib.vpn.callbacks.Callback;

import c.b.j.m.h_2;

public final class b6 {
    public static void a(h_2 listener) {
        i6 device = i6.c();
        synchronized (device.b_4) {
            device.b_4.add(listener);
        }
        listener.n0(device.state);
    }

    public static void e(Callback callback) {
        callback.onResult(i6.c().state);
    }
}
