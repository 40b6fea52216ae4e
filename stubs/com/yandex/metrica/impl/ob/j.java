/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.impl.ob;

import java.util.concurrent.Executor;

/** What a billing updater hands its tasks: executors and collaborators. */
public interface j {
    Executor a();

    Executor c();

    m d();

    l e();

    o f();
}
