package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.savedstate.SavedStateRegistry

/** Registers [provider] for [key] (SavedStateRegistry.registerSavedStateProvider). */
fun SavedStateRegistry.registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

/** A composition's saveable state registry, whose values are saved into the bundle of its key. */
typealias SavedStateSource = SaveableStateRegistry

/** The values of the registry, each key's list of saved values (SaveableStateRegistry.performSave). */
fun SaveableStateRegistry.asMap(): Map<String, List<Any?>> = performSave()
