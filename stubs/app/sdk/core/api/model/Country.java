// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// A server location; its name is the country code.
package app.sdk.core.api.model;

public class Country {
    public final String name;

    public Country(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
