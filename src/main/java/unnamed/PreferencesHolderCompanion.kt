package unnamed

import kotlin.reflect.KProperty

/** The property that [PreferencesHolder.dataStoreDelegate] is read for. */
object PreferencesHolderCompanion {
    @JvmField val properties: Array<KProperty<*>> = arrayOf(PreferencesHolder::context)
}
