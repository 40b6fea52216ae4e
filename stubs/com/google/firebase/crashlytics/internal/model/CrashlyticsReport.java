/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.crashlytics.internal.model;

/** A crash report; the stand-in's carry no content. */
public class CrashlyticsReport {
}
