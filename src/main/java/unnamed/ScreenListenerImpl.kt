package unnamed

import com.github.terrakok.cicerone.Screen
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The [ScreenListener] the app component provides: [current] gives the key of each screen shown, latest first to a new subscriber. */
class ScreenListenerImpl : ScreenListener {
    private val screens = BehaviorSubject.create<String>()

    val current: Observable<String> get() = screens

    fun onScreenShown(screen: Screen) {
        screens.onNext(screen.screenKey)
    }
}
