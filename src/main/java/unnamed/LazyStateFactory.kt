/*
 * Base factory that keeps a lazily built default store, creates a composable State for a value,
 * and wraps values for providing.
 */
package unnamed

import androidx.compose.runtime.Composable

abstract class LazyStateFactory<T>(defaultFactory: () -> T) {
    val store = LazyStore(defaultFactory)

    @Composable
    abstract fun create(value: T): State<T>

    fun wrap(value: T) = ProvidedValue(this, value, true)
}
