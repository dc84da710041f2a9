// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
package app.lib.vpn.errors;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
