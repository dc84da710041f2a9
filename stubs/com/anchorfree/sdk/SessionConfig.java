// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// What a VPN session is started with.
package com.anchorfree.sdk;

import app.lib.core.rules.TrafficRules;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String reason;
    public final String country;
    public final String transport;
    public final List<String> transports;
    public final List<TrafficRules.Rule> rules;

    SessionConfig(Builder builder) {
        reason = builder.d;
        country = builder.e;
        transport = builder.h;
        transports = new ArrayList<>(builder.n);
        rules = new ArrayList<>(builder.b);
    }

    public static class Builder {
        public String d;
        public String e;
        public String h;
        public final List<String> n = new ArrayList<>();
        public final List<TrafficRules.Rule> b = new ArrayList<>();

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
