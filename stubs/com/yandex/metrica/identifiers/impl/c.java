/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;

/** The advertising-id service interface. */
public interface c extends IInterface {
}
