// Stand-in for the Zendesk SDK (com.zendesk:support / core, not served here): why a Zendesk call failed.
package com.zendesk.service;

public class ErrorResponse {

    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
