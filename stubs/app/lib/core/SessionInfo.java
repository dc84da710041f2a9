// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The running session: the config it was started with.
package app.lib.core;

import com.anchorfree.sdk.SessionConfig;

public class SessionInfo {
    public final SessionConfig config;

    public SessionInfo(SessionConfig config) {
        this.config = config;
    }
}
