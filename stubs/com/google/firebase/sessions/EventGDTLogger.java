/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

/** Encodes session events for the transport; they carry no content here. */
public class EventGDTLogger {
    public static byte[] a(EventGDTLogger logger, SessionEvent event) { return "{}".getBytes(StandardCharsets.UTF_8); }
}
