package unnamed

import java.util.concurrent.TimeUnit

/**
 * Photo click handler, invoked with an Int argument.
 */
class PhotoClickConfig(
    val photoClickListener: (Int) -> Unit
) {

    /**
     * Five minutes, i.e. 300000 ms.
     */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(5)
}
