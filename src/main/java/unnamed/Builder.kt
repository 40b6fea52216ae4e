package unnamed

import androidx.work.ListenableWorker
import java.util.UUID

/**
 * The builder of a carried work request ([WorkItem], see [BuilderParams]): a new request's [id], its
 * [spec] for [workerClass] (the spec's id is the request's) and its [tags], of which the first is the
 * worker's class name.
 */
open class Builder(val workerClass: Class<out ListenableWorker>) {

    var id: UUID = UUID.randomUUID()

    var spec: WorkSpec = WorkSpec(id.toString(), workerClass.name)

    val tags: MutableSet<String> = linkedSetOf(workerClass.name)
}
