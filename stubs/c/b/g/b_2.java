// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// A continuation that hands a task's result to a Callback.
package c.b.g;

import app.lib.vpn.callbacks.Callback;

public class b_2 {
    public final Callback callback;

    public b_2(Callback callback) {
        this.callback = callback;
    }
}
