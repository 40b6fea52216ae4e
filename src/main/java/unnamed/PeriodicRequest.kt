@file:JvmName("PeriodicRequests")

package unnamed

import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

/**
 * Makes WorkManager's periodic request out of what [builder] holds: its worker class, interval and
 * flex, input data, constraints and tags.
 */
fun PeriodicRequest(builder: WorkRequestBuilder): PeriodicWorkRequest {
    val spec = builder.workSpec
    val request = PeriodicWorkRequest.Builder(
        builder.workerClass,
        spec.intervalDuration, TimeUnit.MILLISECONDS,
        spec.flexDuration, TimeUnit.MILLISECONDS
    )
        .setInputData(spec.input)
        .setConstraints(spec.constraints)
    builder.tags.forEach { request.addTag(it) }
    return request.build()
}
