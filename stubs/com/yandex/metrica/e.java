/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica;

import com.yandex.metrica.impl.ob.Zj;

/** Receives a cell-network snapshot. */
public interface e {
    void a(Zj info);
}
