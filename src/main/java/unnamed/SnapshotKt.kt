/*
 * Keeps process-wide snapshot bookkeeping in top-level fields guarded by lock: the open snapshot
 * ids, the next id counter, a min-heap of pinned ids, observer lists and the current global
 * snapshot. readRecord and findPreviousRecord pick the record a snapshot may see. writableRecord
 * reuses or prepends a record and marks the state modified. advanceGlobalSnapshot swaps in a new
 * global snapshot and then notifies the apply observers.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

@JvmField
val emptySnapshotState = HandleRegistry.EMPTY

@JvmField
val threadSnapshot = ApkLibraryEntry(1)

@JvmField
val lock = Any()

@JvmField
var openSnapshots: NativeHandle = NativeHandle.EMPTY

@JvmField
var nextSnapshotId = 1

@JvmField
val reusableIds = IntPriorityQueue()

@JvmField
val applyObservers = ArrayList<(Set<StateObject>, NativeResource) -> Unit>()

@JvmField
val globalWriteObservers = ArrayList<(Any) -> Unit>()

/**
 * Top-level initializers run in textual order, so openSnapshots and nextSnapshotId are set before
 * this one runs. The first global snapshot takes id 1, the counter moves to 2, and id 1 joins the
 * open set.
 */
@JvmField
val globalSnapshotRef: AtomicReference<NativeResource> = AtomicReference(
    GlobalSnapshotHandle(nextSnapshotId++, openSnapshots).also {
        openSnapshots = openSnapshots.add(it.id)
    }
)

@JvmField
val snapshotInitializer: NativeResource = globalSnapshotRef.get()

/**
 * Returns null when nothing was modified, when any merge fails, or when no state conflicts. A
 * state conflicts when the record visible to snapshot differs from the one seen with the applying
 * snapshot's start set excluded. Each merged record is keyed by the current record.
 */
fun optimisticMerges(
    snapshot: MutableSnapshot,
    applyingSnapshot: MutableSnapshot,
    invalidSnapshots: NativeHandle
): HashMap<StateRecord, StateRecord>? {
    val modified = applyingSnapshot.modified
    val id = snapshot.id
    if (modified == null) return null
    // Snapshots that were invalid for the applying snapshot when it was taken
    val start = applyingSnapshot.nestedHandle.add(applyingSnapshot.id).or(applyingSnapshot.snapshotHandle)
    var mergeResult: HashMap<StateRecord, StateRecord>? = null
    for (state in modified) {
        val first = state.firstStateRecord
        val current = findPreviousRecord(first, id, invalidSnapshots) ?: continue
        val previous = findPreviousRecord(first, id, start) ?: continue
        if (current == previous) continue
        val applied = findPreviousRecord(first, applyingSnapshot.id, applyingSnapshot.nestedHandle)
            ?: error("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied")
        // A failed merge cancels the whole optimistic merge
        val merged = state.mergeRecords(previous, current, applied) ?: return null
        val result = mergeResult ?: HashMap<StateRecord, StateRecord>().also { mergeResult = it }
        result[current] = merged
    }
    return mergeResult
}

fun <T> advanceGlobalSnapshot(block: (NativeHandle) -> T): T {
    var previousGlobalSnapshot: NativeResource = snapshotInitializer as GlobalSnapshotHandle
    val result: T
    synchronized(lock) {
        previousGlobalSnapshot = globalSnapshotRef.get()
        result = openSnapshotsAddValidateRelease(previousGlobalSnapshot, block)
    }

    // Notify the apply observers about the changes of the previous global snapshot
    val modified = (previousGlobalSnapshot as GlobalSnapshotHandle).modified
    if (modified != null) {
        // The observers are copied under the lock and called outside it, so the loop runs over a
        // fixed list even if applyObservers changes meanwhile.
        val observers = synchronized(lock) {
            applyObservers.toMutableList()
        }
        for (i in 0 until observers.size) {
            observers[i](modified, previousGlobalSnapshot)
        }
    }
    return result
}

fun readRecord(r: OverwritableRecord): StateRecord {
    val snapshot = currentSnapshot()
    return findPreviousRecord(r, snapshot.id, snapshot.nestedHandle)
        ?: synchronized(lock) {
            // Retry under the lock, the global snapshot may have advanced meanwhile
            val syncSnapshot = currentSnapshot()
            findPreviousRecord(r, syncSnapshot.id, syncSnapshot.nestedHandle)
        }
        ?: error("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied")
}

/**
 * Returns the candidate unchanged when the snapshot already owns it. Otherwise it reuses a record
 * with id 0, or the older of the first two records at or below reuseLimit, or prepends a new
 * record. In every case the state is added to the snapshot's modified set, which is created on
 * first use.
 */
fun OverwritableRecord.writableRecord(
    state: StateObject,
    snapshot: NativeResource,
    candidate: OverwritableRecord
): StateRecord {
    val id = snapshot.id
    if (candidate.id == id) return candidate

    // Records at or below this id are no longer visible to any open snapshot
    var reuseLimit = nextSnapshotId
    if (reusableIds.size > 0) {
        reuseLimit = (reusableIds.values as IntArray)[0]
    }
    // reuseLimit is one below the smallest pinned id, which is the heap root, or one below
    // nextSnapshotId when no id is pinned: a root of 7 gives 6.
    reuseLimit--

    var reuseRecord: StateRecord? = null
    var validRecord: StateRecord? = null
    var current: StateRecord? = state.firstStateRecord
    while (current != null) {
        val recordId = current.id
        if (recordId == 0) {
            reuseRecord = current
            break
        }
        if (recordId <= reuseLimit) {
            if (validRecord != null) {
                // Two records are below the limit, the older one can be overwritten
                reuseRecord = if (current.id < validRecord.id) current else validRecord
                break
            }
            validRecord = current
        }
        current = current.next
    }

    val found: StateRecord
    if (reuseRecord != null) {
        reuseRecord.id = Int.MAX_VALUE
        found = reuseRecord
    } else {
        found = OverwritableRecord(value)
        found.id = Int.MAX_VALUE
        found.next = state.firstStateRecord
        state.prependStateRecord(found)
    }
    found.id = id

    val mutableSnapshot = snapshot as MutableSnapshot
    var modified = mutableSnapshot.modified
    if (modified == null) {
        modified = HashSet()
        mutableSnapshot.modified = modified
    }
    modified.add(state)
    return found
}

/**
 * Scans the whole chain for the highest nonzero id that is at most id and not invalid. For ids 5,
 * 3 and 8, with id 6 and 5 invalid, it returns the record with id 3, and it returns null if no
 * record qualifies.
 */
fun findPreviousRecord(record: StateRecord?, id: Int, invalid: NativeHandle): StateRecord? {
    var currentRecord = record
    var candidateRecord: StateRecord? = null
    while (currentRecord != null) {
        val recid = currentRecord.id
        if (recid != 0 && recid <= id &&
            !invalid.isInvalid(recid) &&
            (candidateRecord == null || candidateRecord.id < currentRecord.id)
        )
            candidateRecord = currentRecord
        currentRecord = currentRecord.next
    }
    return candidateRecord
}

/**
 * Removes a handle's entry from the reusableIds min-heap. The entry's slot is swapped with the
 * last, the heap shrinks, and the moved value sifts up and then down: slot 4's parent is 1, and
 * slot 1's children are 3 and 4. The handle then heads the free list.
 */
fun releasePinnedSnapshot(handle: Int) {
    val queue = reusableIds
    var position = (queue.index as IntArray)[handle]
    queue.swap(position, queue.size - 1)
    queue.size--

    // Sift up
    val values = queue.values as IntArray
    val value = values[position]
    var child = position
    while (child > 0) {
        val parent = ((child + 1) shr 1) - 1
        if (values[parent] <= value) break
        queue.swap(parent, child)
        child = parent
    }

    // Sift down
    val heap = queue.values as IntArray
    val half = queue.size shr 1
    while (position < half) {
        val right = (position + 1) shl 1
        val left = right - 1
        if (right < queue.size) {
            val rightValue = heap[right]
            if (rightValue < heap[left]) {
                if (rightValue < heap[position]) {
                    queue.swap(right, position)
                    position = right
                    continue
                }
                break
            }
        }
        if (heap[left] >= heap[position]) break
        queue.swap(left, position)
        position = left
    }

    // Return the handle to the free list
    (queue.index as IntArray)[handle] = queue.firstFreeHandle
    queue.firstFreeHandle = handle
}

/**
 * Runs block with the resource's id left out of the open set. Then, under lock, the new global
 * snapshot gets the next id before that id joins openSnapshots.
 */
fun <T> openSnapshotsAddValidateRelease(resource: NativeResource, block: (NativeHandle) -> T): T {
    val result = block(openSnapshots.clear(resource.id))
    synchronized(lock) {
        val currentId = nextSnapshotId++
        openSnapshots = openSnapshots.clear(resource.id)
        globalSnapshotRef.set(GlobalSnapshotHandle(currentId, openSnapshots))
        resource.release()
        openSnapshots = openSnapshots.add(currentId)
    }
    return result
}

/**
 * The value held by threadSnapshot wins when it is non-null; otherwise the global snapshot is
 * current.
 */
fun currentSnapshot(): NativeResource =
    threadSnapshot.get() as NativeResource? ?: globalSnapshotRef.get()
