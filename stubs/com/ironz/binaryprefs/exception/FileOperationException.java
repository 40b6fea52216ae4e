/* Stand-in for binaryprefs (not served here): the app carries its own preferences store and needs only these exceptions. */
package com.ironz.binaryprefs.exception;

/** A preferences file could not be read or written. */
public class FileOperationException extends RuntimeException {
    public FileOperationException(String message) { super(message); }

    public FileOperationException(Throwable cause) { super(cause); }
}
