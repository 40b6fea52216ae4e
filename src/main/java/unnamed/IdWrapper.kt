/*
 * Holds a single WorkManager WorkGenerationalId, exposed read-only as id.
 */
package unnamed

class IdWrapper(
	val id: androidx.work.impl.model.WorkGenerationalId
)
