package ru.galnelio.domain.usecase.widget

import javax.inject.Inject
import unnamed.SyncListener
import unnamed.WidgetUpdater

class UpdateWidgetDataUseCase @Inject constructor(
        val widgetRepository: SyncListener) {

    /**
     * Each call sends a single-entry map built from key and value. The cast throws
     * ClassCastException if the injected SyncListener is not a WidgetUpdater.
     */
    fun updateWidgetData(value: Any?, key: String) {
       (widgetRepository as WidgetUpdater).sendWidgetUpdate(hashMapOf(key to value))
    }

    /** [updateWidgetData] under the name that the sync lambdas call; a null value removes the key. */
    fun update(value: Any?, key: String) = updateWidgetData(value, key)

}
