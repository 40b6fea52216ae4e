/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica;

/** Holds a task (b) that the carried code runs by calling b.a(). */
public class i {
    public final Task b;

    public i(Task b) { this.b = b; }

    public interface Task {
        void a();
    }
}
