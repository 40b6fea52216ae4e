/*
 * A composable state factory that remembers one parcelable snapshot state per call site, using the
 * policy field.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.remember

class SnapshotStateProvider(defaultFactory: LocalDefaultProvider) : LazyStateFactory(defaultFactory) {

    val policy: EqualityPolicy = PolicyValue.PolicyObjects

    @Composable
    override fun create(value: Any?): ValueHolder2 {
        val modifier: ParcelableSnapshotMutableState<Any?>
        modifier = remember { ParcelableSnapshotMutableState(value, policy) }
        // This overwrites the remembered state on every recomposition, so it always holds the
        // latest argument.
        modifier.value = value
        return modifier
    }
}
