/*
 * Builds the observable storage over a private SharedPreferences file and subscribes test
 * observers to two keys, one a prefix of the other. After both keys are stored, each observer must
 * have seen only the "" default and then its own value.
 */
package parking.ru.localstorage

import android.app.Application
import android.content.Context
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LocalStorageImpl
import unnamed.PreferencesRef

/** Storing a key reaches the listeners of that key only, not of keys that merely contain it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObservableLocalStorageServiceImplTest {

    @Test
    fun storingAKeyReachesOnlyItsOwnListeners() {
        val context = RuntimeEnvironment.getApplication()
        // LocalStorageImpl reads its preferences through this PreferencesRef.
        val ref = PreferencesRef().apply { value = context.getSharedPreferences("observable_test", Context.MODE_PRIVATE) }
        val storage = ObservableLocalStorageServiceImpl(LocalStorageImpl(ref, context))
        // Each observer first receives the "" default.
        val ofAccount = storage.observeString("key_not_confirmed_email7", "").test()
        val common = storage.observeString("key_not_confirmed_email", "").test()

        storage.storeString("key_not_confirmed_email", "a@b.ru").blockingAwait()
        storage.storeString("key_not_confirmed_email7", "c@d.ru").blockingAwait()

        // The longer key's observer got nothing from the store of the shorter key.
        ofAccount.assertValues("", "c@d.ru")
        common.assertValues("", "a@b.ru")
    }
}
