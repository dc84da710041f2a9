// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// The server's answer to a login.
package app.lib.api.data.model;

public class ApiResult {
}
