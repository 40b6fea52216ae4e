/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.rtm.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Takes exceptions for real-time monitoring; they are kept in memory. */
public class ExceptionProcessor {
    private final Object config;
    private final List<Throwable> processed = new ArrayList<>();

    public ExceptionProcessor(Context context, Object config) { this.config = config; }

    public void onException(String message, Throwable throwable) { processed.add(throwable); }

    public List<Throwable> getProcessed() { return new ArrayList<>(processed); }
}
