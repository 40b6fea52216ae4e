package unnamed

import android.os.IBinder
import com.yandex.metrica.identifiers.impl.c

/**
 * The advertising-id service interface for a service in another process: calls go over [binder].
 */
class AdvIdInterfaceProxy(private val binder: IBinder) : c {
    override fun asBinder(): IBinder = binder
}
