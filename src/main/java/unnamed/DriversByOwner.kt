package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref

/**
 * The drivers to show for an account without legal-entity driver info: only the personal account
 * entry, selected when [ownerId] is the personal account's id.
 */
class DriversByOwner(
    private val ownerId: String,
    private val resourceManager: ResourceManager,
) : ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        emitter.onNext(DriverListMapper2(resourceManager, ownerId, Ref.BooleanRef()).invoke(mutableListOf()))
        emitter.onComplete()
    }
}
