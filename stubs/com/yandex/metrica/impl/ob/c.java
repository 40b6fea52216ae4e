/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.impl.ob;

/** A billing info manager (of the second kind). */
public interface c extends l {
}
