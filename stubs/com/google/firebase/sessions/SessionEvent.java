/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.sessions;

/** A session start event. */
public class SessionEvent {
}
