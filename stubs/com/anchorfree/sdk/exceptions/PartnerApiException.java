// Stand-in for the VPN SDK, which cannot be had here: an in-memory VPN device and its server.
// An error answer of the server's API, with its content code.
package com.anchorfree.sdk.exceptions;

public class PartnerApiException extends Exception {
    public final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
