/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.impl.ob;

/** A billing updater: takes its listener (a) and starts an update (b). */
public interface k {
    void a(i listener);

    void b();
}
