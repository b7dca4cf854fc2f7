package com.google.android.gms.common.api;

import java.io.Serializable;

/** Stand-in for the play-services result status: a code and its message. */
public class Status implements Serializable {
    /** The ads SDK's success and failure results. */
    public static final Status g = new Status(0, "SUCCESS");
    public static final Status k = new Status(13, "ERROR");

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
