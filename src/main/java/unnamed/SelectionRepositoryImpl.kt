package unnamed

import io.reactivex.subjects.BehaviorSubject

/** The [SelectionRepository]: the items the user has selected, the last ones kept. */
class SelectionRepositoryImpl : SelectionRepository {
    @JvmField val items: BehaviorSubject<Any> = BehaviorSubject.create()
}
