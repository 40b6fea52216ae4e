package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Filters of (state, action) that pick when the search screen's store runs its bind sources and
 * handlers, by the action that each one takes: the screen opened for a type of object (its
 * categories, the user's location, the history), a typed query, a query on the map's POIs, a
 * result picked (it goes back to the map and into the history), the screen left (the type filter
 * is cleared); and of the app's main store, by the screen's lifecycle: when it is created the
 * next screen is worked out, Google Pay is checked and the chat bot is started; when it is
 * resumed the foreground sync runs.
 */
object SearchAction2 {

    private fun action(test: (Any?) -> Boolean): (Any?, Any?) -> Boolean = { _, action -> test(action) }

    @JvmField val createCategories = action { it is SearchAction }
    @JvmField val getLocationForSearch = action { it is SearchAction }
    @JvmField val searchHistory = action { it is SearchAction }
    @JvmField val search = action { it is SearchQuery3 }
    @JvmField val searchPoi = action { it is MapSearchQuery }
    @JvmField val selectResult = action { it is SearchResultAction }
    @JvmField val updateSearchHistory = action { it is SearchResultAction }
    @JvmField val showOnMap = action { it is SearchResultAction }
    @JvmField val back = action { it === SearchDone }
    @JvmField val clearSearch = action { it === SearchDone }
    @JvmField val searchClearHistory = action { it === EmptyMarker.INSTANCE }

    // Without the user's location results keep their order: none has a distance yet.
    @JvmField val sortKeyWithoutLocation: (Any?) -> Int? = { (it as BaseDistance).distance }

    // The app's main store.
    @JvmField val calcNextScreen = action { it === ScreenCreated }
    @JvmField val checkGooglePay = action { it === ScreenCreated }
    @JvmField val initChatBot = action { it === ScreenCreated }
    @JvmField val resumeScreen = action { it === ScreenResumed }
    // The update check's outcome (TaggedCallback 17 emits it): a major update blocks the app,
    // a regular one is reported; once the app fits the city config, its version is kept.
    @JvmField val blockingUpdate = action { it === AppUpdateMajor }
    @JvmField val sendUpdateAvailable = action { it === AppUpdateRegular }
    @JvmField val sendUpdateDownloaded = action { it === AppUpdateDownloaded }
    @JvmField val saveConfigVersionLocal = action { it === AppUpdateNotNeeded || it === AppUpdateRegular }

    // The carried coroutines' folds over a context's thread context elements (ThreadContext.kt).
    // Counts them: the one element itself when there is one, else their number.
    @JvmField val countElements: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val inCount = countOrElement as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else countOrElement
    }

    // The first thread context element.
    @JvmField val findElement: (Any?, CoroutineContext.Element) -> Any? = { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    // Sets each element's thread state, recording the replaced one in the ThreadContextState.
    @JvmField val updateElements: (Any?, CoroutineContext.Element) -> Any? = { state, element ->
        if (element is ThreadContextElement<*>) {
            val threadState = state as ThreadContextState
            threadState.append(element, element.updateThreadContext(threadState.context))
        }
        state
    }
}
