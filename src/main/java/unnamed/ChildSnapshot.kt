/*
 * Nested snapshot tied to a parent: it registers with the parent when built, and on apply merges
 * its changes into the parent under the shared lock. tryApply returns SnapshotConflict when the
 * parent is already applied or disposed, and returns a failed merge result as is. Otherwise it
 * hands its modified set, pinned handle and handles to the parent. Both dispose and a successful
 * apply report to the parent through childApplied, and notifiedParent limits that to one report.
 */
package unnamed

class ChildSnapshot(
    id: Int,
    invalid: NativeHandle,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    parent: b04
) : b04(id, invalid, readObserver, writeObserver) {
    /**
     * Set before childApplied runs, so a dispose after an apply (or the reverse) does not notify
     * the parent a second time.
     */
    var notifiedParent = false
    val parent: b04

    init {
        this.parent = parent
        parent.addChild(this)
    }

    override fun dispose() {
        if (!disposed) {
            super.dispose()
            if (!notifiedParent) {
                notifiedParent = true
                parent.childApplied(this)
            }
        }
    }

    override fun tryApply(): ViewBindings {
        val parent = parent
        if (parent.applied || parent.disposed) return SnapshotConflict(this)

        val modified = modified
        val previousId = id

        // Computed before the lock is taken, and only when there is a modified set; otherwise it
        // is null.
        val optimisticMerges = modified?.let {
            optimisticMerge(parent, this, parent.invalid)
        }

        synchronized(lock) {
            if (!openSnapshots.get(id)) error("Snapshot is not open")
            if (modified != null && modified.isNotEmpty()) {
                val mergeResult = mergeRecords(parent.id, optimisticMerges, parent.invalid)
                if (mergeResult != SnapshotResults.success) return mergeResult

                var parentModified = parent.modified
                if (parentModified == null) {
                    parentModified = HashSet()
                    parent.modified = parentModified
                }
                parentModified.addAll(modified)
            } else {
                markUnmodified()
            }
            // The parent is advanced only when its id is older than this child's id.
            if (parent.id < previousId) {
                parent.advance()
            }
            parent.invalid = parent.invalid.clear(previousId).andNot(handle)
            parent.releaseChild(previousId)
            // A value of -1 means no pinned handle; any other value moves to the parent's handles.
            val previousPrevious = pinnedHandle
            pinnedHandle = -1
            if (previousPrevious >= 0) {
                parent.handles += previousPrevious
            }
            parent.noteInvalid(handle)
            if (handles.isNotEmpty()) {
                if (parent.handles.isEmpty()) {
                    parent.handles = handles
                } else {
                    parent.handles += handles
                }
            }
        }

        applied = true
        if (!notifiedParent) {
            notifiedParent = true
            parent.childApplied(this)
        }

        return SnapshotResults.success
    }
}
