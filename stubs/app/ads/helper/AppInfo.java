// Stand-in for the ad helper and its ads SDK, which cannot be had here: it shows no ads.
package app.ads.helper;

public class AppInfo {
    public final String id;
    public final String name;
    public final String packageName;
    public final String logo;
    public final String status;

    public AppInfo(String id, String name, String packageName, String logo, String status) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.logo = logo;
        this.status = status;
    }
}
