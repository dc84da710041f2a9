// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
package app.lib.core;

public interface Vpn {
}
