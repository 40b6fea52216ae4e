package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicReference
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * The type of object that the user searches the map for ([SearchTypeHolder]): it starts with a
 * type, takes new ones, and answers them as a stream, either every value or only the changes.
 * [valueReference] holds the latest type, for readers that need it at once.
 */
class SearchTypeSubject(initial: SearchObjectType) {

    private val subject: BehaviorSubject<SearchObjectType> = BehaviorSubject.createDefault(initial)

    @JvmField
    val valueReference: AtomicReference<Any?> = AtomicReference(initial)

    fun onNext(type: SearchObjectType) {
        valueReference.set(type)
        subject.onNext(type)
    }

    /** The current type and each later one that differs from the one before it. */
    fun observeChanges(): Observable<SearchObjectType> = subject.distinctUntilChanged()

    /** The current type and every later one. */
    fun observeValues(): Observable<SearchObjectType> = subject.hide()
}
