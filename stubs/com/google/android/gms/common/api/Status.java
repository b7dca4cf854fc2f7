package com.google.android.gms.common.api;

import java.io.Serializable;

/** Stand-in for the play-services result status: a code and its message. */
public class Status implements Serializable {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
