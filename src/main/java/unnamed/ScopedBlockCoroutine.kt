/*
 * Copies the given Preferences into a MutablePreferences, runs the suspending block on that copy,
 * and returns the copy.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun scopedBlock(scope: Preferences, block: suspend MutablePreferences.() -> Unit): MutablePreferences =
    scope.toMutablePreferences().also { it.block() }
