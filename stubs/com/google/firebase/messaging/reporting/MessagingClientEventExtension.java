/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.messaging.reporting;

/** A delivery-metrics record; it carries no fields here, so it encodes to nothing. */
public class MessagingClientEventExtension {
    public byte[] toByteArray() { return new byte[0]; }
}
