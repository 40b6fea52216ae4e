/* Stand-in for binaryprefs (not served here): the app carries its own preferences store and needs only these exceptions. */
package com.ironz.binaryprefs.exception;

/** A value could not be encrypted or decrypted. */
public class EncryptionException extends RuntimeException {
    public EncryptionException(String message) { super(message); }

    public EncryptionException(Throwable cause) { super(cause); }
}
