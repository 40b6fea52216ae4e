/*
 * Checked exception for a timed-out request, with an optional message.
 */
package ru.galnelio.error;

public class RequestTimeoutError extends Exception {
    public RequestTimeoutError() {
    }

    public RequestTimeoutError(String message) {
        super(message);
    }
}
