package unnamed

import java.util.concurrent.TimeUnit
import ru.galnelio.domain.entity.fine.Fine

/**
 * Photo click handler, invoked with the fine whose photo was clicked (FineDetailCallback 0).
 */
class PhotoClickConfig(
    val photoClickListener: (Fine) -> Unit
) {

    /**
     * Five minutes, i.e. 300000 ms.
     */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(5)
}
