package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The live value of a saved state's key, which takes the key's value when the state is saved. */
typealias BundleListener = androidx.lifecycle.MutableLiveData<Any?>

/** The state flow of a saved state's key (kotlinx.coroutines' MutableStateFlow). */
typealias yp6<T> = MutableStateFlow<T>

/** Sets the flow's value: the name under which the saved state sets a key's flow when the state is saved. */
fun <T> MutableStateFlow<T>.i(value: T) {
    this.value = value
}
