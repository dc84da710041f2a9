// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The server's API: login, the logged-in check (b) and the server's locations, read from locations.txt.
package app.lib.api;

import app.lib.api.data.model.ApiResult;
import app.lib.core.VpnSdk;
import app.lib.vpn.callbacks.Callback;
import app.sdk.core.api.model.Country;

import c.b.j.o.i;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Backend {
    public final VpnSdk sdk;
    public boolean loggedIn;

    public Backend(VpnSdk sdk) {
        this.sdk = sdk;
    }

    public void b(Callback<Boolean> callback) {
        callback.onResult(loggedIn);
    }

    public void d(c.b.d.c.d.a_2 method, Callback<ApiResult> callback) {
        if (!sdk.isOnline()) {
            callback.onError(new i("No network connection"));
            return;
        }
        loggedIn = true;
        callback.onResult(new ApiResult());
    }

    public void locations(Callback<List<Country>> callback) {
        if (!sdk.isOnline()) {
            callback.onError(new i("No network connection"));
            return;
        }
        List<Country> countries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Backend.class.getResourceAsStream("locations.txt")))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    countries.add(new Country(line.trim()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        callback.onResult(countries);
    }
}
