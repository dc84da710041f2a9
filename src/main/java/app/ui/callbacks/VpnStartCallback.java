/*
 * Turns a login check into a VPN start. Errors go to the activity's showError, while a true result
 * builds a session config with three transports and a bypass rule. The session is then started
 * through the SDK's Vpn cast to VpnClient, with a VpnConnectCallback that reports the outcome.
 */
package app.ui.callbacks;

import android.widget.Toast;

import app.lib.core.Vpn;
import app.lib.core.VpnClient;
import app.lib.core.rules.TrafficRules;
import app.lib.vpn.callbacks.Callback;
import app.lib.vpn.errors.VpnException;

import com.anchorfree.sdk.SessionConfig;
import com.ralravan.qaafirana.Activity.MainActivity;
import com.ralravan.qaafirana.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Handles the logged-in answer that observeConnection asks for. Only a true response goes on to
 * start a session for activity.countryCode.
 */
public class  VpnStartCallback implements Callback {

    public final MainActivity activity;

    public VpnStartCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VpnException error) {
        activity.showError(error);
    }

    @Override
    public void onResult(Object response) {
        // Unboxing requires the response to be a non-null Boolean: any other type throws
        // ClassCastException, and null throws NullPointerException.
        boolean loggedIn = (Boolean) response;
        if (loggedIn) {
            List<String> transports = new ArrayList<>();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");
            LinkedList<String> domains = new LinkedList<>();
            domains.add("*wtfismyip.com");
            Vpn service = MyApplication.vpnSdk.getVpn();
            SessionConfig.Builder builder = new SessionConfig.Builder();
            builder.d = "m_ui";
            // The builder's list is cleared before the three transports are added, so the config
            // holds exactly hydra, openvpn_tcp and openvpn_udp in that order.
            builder.n.clear();
            builder.n.addAll(transports);
            builder.h = "hydra";
            builder.e = this.activity.countryCode;
            Map<String, Object> options = Collections.emptyMap();
            // The bypass rule carries an empty option map and the single wildcard domain pattern
            // from domains.
            TrafficRules.Rule bypassRule = new TrafficRules.Rule("bypass", options, domains);
            builder.b.add(bypassRule);
            SessionConfig sessionConfig = builder.build();
            VpnConnectCallback vpnConnectCallback = new VpnConnectCallback(this);
            ((VpnClient) service).start(sessionConfig, vpnConnectCallback);
        } else {
            Toast.makeText(activity, "Restart DORA VPN", Toast.LENGTH_SHORT).show();
        }
    }
}
