package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * The app's navigator (one per application component): the main presenter puts its navigation
 * events on [events]; while [isBusy], an update request is dropped.
 */
class MainNavigator {

    val events: PublishSubject<Any> = PublishSubject.create()

    @Volatile
    var isBusy: Boolean = false
}
