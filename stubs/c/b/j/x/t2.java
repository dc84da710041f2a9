// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The VPN state; MainActivity's switch reads the ordinals.
package c.b.j.x;

public enum t2 {
    UNKNOWN, CONNECTED, IDLE, PAUSED, CONNECTING_CREDENTIALS, CONNECTING_VPN, CONNECTING_PERMISSIONS
}
