package unnamed

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.savedstate.SavedStateRegistry
import java.io.Serializable

/**
 * Holds saved values together with the providers and listeners registered for their keys.
 *
 * On save, every provider is asked for its current value. That value goes to the key's
 * listener if there is one, otherwise it is stored as is. The result is a bundle with
 * the "keys" and "values" lists.
 */
class SavedStateStore {

	/**
	 * Values restored from the previous state or stored since then.
	 */
	val values = LinkedHashMap<String, Any?>()
	val providers = LinkedHashMap<String, SavedStateRegistry.SavedStateProvider>()
	val valueListeners = LinkedHashMap<String, BundleListener>()
	val providerListeners = LinkedHashMap<String, yp6<Any?>>()
	val saveProvider: SaveStateProvider

	/**
	 * Called when creating the owner of this {@link SavedStateStore} with a restored state.
	 */
	constructor(initialState: HashMap<String, Any?>) {
		saveProvider = SaveStateProvider(this, 0)
		// Entries are copied in, so later changes to initialState don't reach values.
		values.putAll(initialState)
	}

	/**
	 * Called when creating an owner of this {@link SavedStateStore} which doesn't have
	 * a state yet.
	 */
	constructor() {
		saveProvider = SaveStateProvider(this, 1)
	}

	/**
	 * Collects the current values and returns them as a bundle of keys and values.
	 */
	fun saveState(): Bundle {
		// Get the latest state.
		providers.toMap().forEach { (key, provider) ->
			val state = provider.saveState()
			// A value passes if it is an instance of any listed class. A null value always passes,
			// and the message is built only when the check fails.
			require(
				state == null ||
					SUPPORTED_TYPES.any { type -> type!!.isInstance(state) }
			) {
				("Can't put value with type " + state!!.javaClass + " into saved state")
			}
			// A key with a listener gets the value there instead of in values, so the listener's
			// key is not written to values.
			val listener = valueListeners.get(key)
			if (listener != null) {
				(listener as BundleListener).setValue(state)
			} else {
				values.put(key, state)
			}
			// A provider listener gets the same value too, whether or not a value listener took
			// it.
			val saveFlow = providerListeners[key] ?: return@forEach
			saveFlow!!.i(state)
		}
		// Keys come out in insertion order, and both lists are filled together, so index i in each
		// one describes the same entry.
		val keys = values.keys
		val keysLength = keys.size
		val keysList = ArrayList<String>(keysLength)
		val valuesList = ArrayList<Any?>(keysLength)
		keys.forEach {
			keysList += it
			valuesList += values[it]
		}
		return ScreenKeys.bundleOf(
			"keys" to keysList,
			"values" to valuesList
		)
	}

	companion object {

		/**
		 * Value types that can be put into saved state.
		 */
		@JvmField
		val SUPPORTED_TYPES: Array<Class<*>?> = arrayOf(
			Boolean::class.javaPrimitiveType,
			BooleanArray::class.java,
			Double::class.javaPrimitiveType,
			DoubleArray::class.java,
			Int::class.javaPrimitiveType,
			IntArray::class.java,
			Long::class.javaPrimitiveType,
			LongArray::class.java,
			String::class.java,
			Array<String>::class.java,
			Binder::class.java,
			Bundle::class.java,
			Byte::class.javaPrimitiveType,
			ByteArray::class.java,
			Char::class.javaPrimitiveType,
			CharArray::class.java,
			CharSequence::class.java,
			Array<CharSequence>::class.java,
			ArrayList::class.java,
			Float::class.javaPrimitiveType,
			FloatArray::class.java,
			Parcelable::class.java,
			Array<Parcelable>::class.java,
			Serializable::class.java,
			Short::class.javaPrimitiveType,
			ShortArray::class.java,
			SparseArray::class.java,
			Size::class.java,
			SizeF::class.java
		)
	}
}
