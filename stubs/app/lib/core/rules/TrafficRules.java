// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
package app.lib.core.rules;

import java.util.List;
import java.util.Map;

public class TrafficRules {
    // A rule such as "bypass": the session routes its domains outside the VPN.
    public static class Rule {
        public final String action;
        public final Map<String, Object> options;
        public final List<String> domains;

        public Rule(String action, Map<String, Object> options, List<String> domains) {
            this.action = action;
            this.options = options;
            this.domains = domains;
        }
    }
}
