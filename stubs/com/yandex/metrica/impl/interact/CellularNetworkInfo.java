/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.impl.interact;

/** The cell network described as a query string (a). */
public class CellularNetworkInfo {
    public String a = "";

    public String getCelluralInfo() { return a; }
}
