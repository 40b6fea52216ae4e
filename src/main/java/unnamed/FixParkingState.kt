/*
 * Holds one immutable snapshot of a parking screen: reservations, config, account, loading and
 * error status, and list items for its header, content and footer.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * Being a data class, it is updated through copy(), and equals compares every field, including the
 * error and the item lists.
 */
data class FixParkingState(
    val reservations: List<Reservation>,
    val error: Throwable?,
    val config: Config?,
    val isLoading: Boolean,
    val isNeedCreateContent: Boolean,
    val isNeedCreateHeader: Boolean,
    val isNeedCreateFooter: Boolean,
    val headerItem: DiffItem?,
    val footerItem: List<DiffItem>,
    val content: List<DiffItem>,
    val timeRemaining: Long,
    val account: Account?
)
