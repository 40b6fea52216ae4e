/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.impl.ob;

/** Listener told of billing info updates. */
public interface i {
}
