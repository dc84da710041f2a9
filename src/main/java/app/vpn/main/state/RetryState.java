/*
 * Static state lives for the whole process and is shared by every screen, so values set by one
 * activity are still there when a later one reads them.
 */
package app.vpn.main.state;

import app.sdk.core.api.model.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash's restart count and the server locations it loaded for the country list.
 */
public final class RetryState {

    public static int count;
    public static List<Country> countries = new ArrayList<>();
}
