/* Stand-in for binaryprefs (not served here): the app carries its own preferences store and needs only these exceptions. */
package com.ironz.binaryprefs.exception;

/** A preferences lock could not be taken or released. */
public class LockOperationException extends RuntimeException {
    public LockOperationException(String message) { super(message); }

    public LockOperationException(Throwable cause) { super(cause); }
}
