/*
 * Returns the binder's local interface when it has the expected type; otherwise wraps the binder
 * in an AdvIdInterfaceProxy.
 */
package unnamed

import android.os.IBinder

object AdvIdInterfaceFactory : Function1<IBinder, Any> {

    override fun invoke(binder: IBinder): Any = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface").let {
        if (it == null || it !is com.yandex.metrica.identifiers.impl.c) {
            AdvIdInterfaceProxy(binder)
        } else {

            it
        }
    }
}
