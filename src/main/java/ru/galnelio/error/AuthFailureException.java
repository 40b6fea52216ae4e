/*
 * Checked exception for a failed authentication, carrying a message and a boxed status code.
 */
package ru.galnelio.error;

public class AuthFailureException extends Exception {
    /**
     * Stays null when the no-argument constructor is used.
     */
    public Integer statusCode;

    public AuthFailureException() {
    }

    public AuthFailureException(String message, Integer status) {
        super(message);
        statusCode = status;
    }
}
