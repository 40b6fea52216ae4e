package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * The provider through which a [SavedStateStore] is saved: its saveState gives the store's keys and
 * values. Kind 0 is the one of a store restored from a state, kind 1 of a new store; both save the
 * store the same way.
 */
class SaveStateProvider(private val store: SavedStateStore, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        0 -> store.saveState()
        else -> store.saveState()
    }
}
