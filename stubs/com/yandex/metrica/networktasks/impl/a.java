/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.networktasks.impl;

/** Network constants: a is the timeout in milliseconds. */
public final class a {
    public static final int a = 30000;

    private a() {}
}
