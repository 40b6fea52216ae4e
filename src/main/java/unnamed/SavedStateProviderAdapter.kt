/*
 * Saved-state provider that writes a Bundle in one of three ways chosen by caseIndex. Case 0
 * writes nothing, case 1 writes a map of keys to Parcelable lists, and case 2 writes a set of
 * class names under "classes_to_restore".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.savedstate.SavedStateRegistry
import java.util.ArrayList
import java.util.LinkedHashSet

internal class SavedStateProviderAdapter : SavedStateRegistry.SavedStateProvider {

    private val caseIndex: Int

    private val delegate: Any

    constructor(registry: SavedStateRegistry) {
        caseIndex = 2
        delegate = LinkedHashSet<Any?>()
        // Registration comes last, so both fields are set before the registry can call saveState.
        // The registry rejects a second provider under the same key.
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    constructor(delegate: Any, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.delegate = delegate
    }

    override fun saveState(): Bundle {
        when (caseIndex) {
            0 -> {
                val bundle = Bundle()
                (delegate as RestartDelegate).delegate
                return bundle
            }

            1 -> {
                val map = (delegate as SavedStateSource).asMap()
                val bundle = Bundle()
                for ((key, value) in map as Map<*, *>) {
                    val list = value as List<Parcelable?>
                    // putParcelableArrayList takes an ArrayList, so any other list type is copied
                    // first.
                    val arrayList = if (list is ArrayList) list else ArrayList(list)
                    bundle.putParcelableArrayList(key as String, arrayList)
                }
                return bundle
            }

            else -> {
                val delegate = delegate as Set<String>
                val bundle = Bundle()
                // The LinkedHashSet keeps insertion order, so the names are saved in the order
                // they were added.
                bundle.putStringArrayList("classes_to_restore", ArrayList(delegate))
                return bundle
            }
        }
    }
}
