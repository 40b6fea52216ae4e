/*
 * Keeps sync info strictly newer than the threshold. A timestamp equal to the threshold fails the
 * test.
 */
package unnamed

import ru.galnelio.domain.entity.syncinfo.SyncInfo

class SyncInfoNewerThanFilter(private val threshold: Long) : (SyncInfo) -> Boolean {
    override fun invoke(syncInfo: SyncInfo): Boolean {
        return syncInfo.timestamp > threshold
    }
}
