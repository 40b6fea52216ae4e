/* Stand-in for Yandex AppMetrica (not served here): accepts events and keeps them in memory; nothing is sent. */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The analytics entry point: activation and events, kept in memory. */
public final class YandexMetrica {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile YandexMetricaConfig config;
    private static volatile boolean activityAutoTracking;
    private static volatile boolean locationTracking;
    private static volatile String userProfileId;

    private YandexMetrica() {}

    public static void activate(Context context, YandexMetricaConfig metricaConfig) { config = metricaConfig; }

    public static void enableActivityAutoTracking(Application application) { activityAutoTracking = true; }

    public static void setLocationTracking(boolean enabled) { locationTracking = enabled; }

    public static void setUserProfileID(String id) { userProfileId = id; }

    public static void reportEvent(String eventName) { events.add(eventName); }

    public static void reportEvent(String eventName, String jsonValue) { events.add(eventName); }

    public static void reportEvent(String eventName, Map<String, Object> attributes) { events.add(eventName); }

    public static void reportError(String message, Throwable error) { events.add("error: " + message); }

    public static void sendEventsBuffer() {}

    public static boolean isActivated() { return config != null; }

    /** The names of the events reported so far, oldest first. */
    public static List<String> getReportedEvents() { return new ArrayList<>(events); }
}
