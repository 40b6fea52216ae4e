package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The map provider logo's padding repository: holds the padding (px) that the map screen observes
 * (0: the logo keeps its default place).
 */
class BehaviorHolderImpl @Inject constructor() : BehaviorSource {

    val selectedState = PaddingState()

    class PaddingState {
        private val subject = BehaviorSubject.createDefault(0)

        fun observe(): Observable<Int> = subject.hide()
    }
}
