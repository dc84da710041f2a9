// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The login method, such as "anonymous".
package c.b.d.c.d;

public class a_2 {
    public final String type;

    public a_2(String type) {
        this.type = type;
    }
}
