// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The device: its VPN state, the state listeners (b_4) and the running session (d()).
package c.b.g;

import app.lib.core.SessionInfo;
import app.lib.vpn.errors.VpnException;

import c.b.j.m.h_2;
import c.b.j.x.t2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i6 {
    // Runs a continuation at once, on the calling thread.
    public static final Executor l_2 = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public static i6 instance = new i6();

    public final List<h_2> b_4 = new ArrayList<>();
    public t2 state = t2.IDLE;
    public SessionInfo session;

    public static i6 c() {
        return instance;
    }

    // Sets the state and tells every listener.
    public void a(t2 newState) {
        state = newState;
        for (h_2 listener : listeners()) {
            listener.n0(newState);
        }
    }

    // Tells every listener that a session failed to start.
    public void a(VpnException error) {
        for (h_2 listener : listeners()) {
            listener.o0(error);
        }
    }

    // A copy of the listeners, so that one may unregister while being told.
    private List<h_2> listeners() {
        synchronized (b_4) {
            return new ArrayList<>(b_4);
        }
    }

    public Task d() {
        return new Task(session);
    }

    // The running session's info, handed to a continuation.
    public static class Task {
        public final SessionInfo info;

        Task(SessionInfo info) {
            this.info = info;
        }

        public void g(final b_2 continuation, Executor executor, Object cancellationToken) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (info == null) {
                        continuation.callback.onError(new VpnException("No VPN session"));
                    } else {
                        continuation.callback.onResult(info);
                    }
                }
            });
        }
    }
}
