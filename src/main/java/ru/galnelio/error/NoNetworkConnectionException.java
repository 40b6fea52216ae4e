/*
 * Checked exception for a missing network connection, with an optional message.
 */
package ru.galnelio.error;

public class NoNetworkConnectionException extends Exception {
    public NoNetworkConnectionException() {
    }

    public NoNetworkConnectionException(String message) {
        super(message);
    }
}
