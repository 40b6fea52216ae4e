/* Stand-in for Google Play services (the app must run without Google hosts): plain classes with the members the app calls. */
package com.google.android.gms.common.api;

/** A failed Play services call, with its status code. */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() { return statusCode; }
}
