package unnamed

import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpecDao

/** A work's id and state as WorkManager's name query gives them. */
typealias WorkSpecInfo = androidx.work.impl.model.WorkSpec.IdAndState

/** WorkManager's processor, which runs the enqueued work of the process. */
typealias Processor = androidx.work.impl.Processor

/** WorkManager's configuration. */
typealias Configuration = androidx.work.Configuration

/** The ids and states of the works enqueued under [name]. */
fun WorkSpecDao.getIdAndStatesForName(name: String): List<WorkSpecInfo> = getWorkSpecIdAndStatesForName(name)

/**
 * [spec] with the fields whose bit is clear in [mask] taken from the arguments, as WorkSpec's
 * compiled copy takes them; the carried code gives only the id (bit 0), so every other bit must be
 * set.
 */
fun androidx.work.impl.model.WorkSpec.Companion.copyDefault(
    spec: WorkSpec,
    id: String,
    state: WorkInfo.State?,
    workerClassName: String?,
    inputMergerClassName: String?,
    runAttemptCount: Int,
    initialDelay: Long,
    generation: Int,
    mask: Int,
): WorkSpec {
    require(mask or 1 == 0xFFFFF) { "Only the id of a work spec is copied in, not mask $mask" }
    return spec.copy(id = if (mask and 1 == 0) id else spec.id)
}

/** The successful state of a WorkManager operation. */
object OperationSuccess {

    @JvmField
    val INSTANCE: Operation.State = Operation.SUCCESS
}
