/*
 * Combines many small Rx callbacks in one class and picks the behaviour by kind. One instance can
 * act as an emitter source, a one- or two-argument mapper, an empty Action and a map-storage clear
 * listener. Each method switches on kind by itself, so the same number means different things in
 * different methods. A kind with no branch of its own takes that method's else case. Inputs are
 * cast to the type each branch expects, so a wrong type throws ClassCastException.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.mapkit.storage.StorageManager
import io.reactivex.ObservableEmitter
import io.realm.RealmResults
import ru.galnelio.domain.entity.HasIdentifier
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.settings.Settings
import ru.galnelio.domain.entity.syncinfo.SyncInfo

class DispatchFunction(val kind: Int) : ActionSubscriber, io.reactivex.functions.Action, EmitterSource, StorageManager.ClearListener, io.reactivex.functions.BiFunction<Any?, Any?, Any?>, Mapper2<Any?, Any?> {
    /**
     * Kinds 4, 6, 12 and 27 push one fixed value and do not complete. Every other kind asks
     * Firebase Messaging for the token and leaves delivery to the listener built with this
     * emitter.
     */
    override fun subscribe(emitter: Emitter) {
        when (kind) {
            4 ->
            {
                emitter.onNext(NewsClosedAction.INSTANCE)
            }
            6 ->
            {
                emitter.onNext(DefaultInstance.INSTANCE)
            }
            12 ->
            {
                emitter.onNext(PlaceholderB.INSTANCE)
            }
            27 ->
            {
                val list = ArrayList<Any?>()
                val result = ListLoaded(list)
                emitter.onNext(result)
            }
            else ->
            {
                val token = FirebaseMessaging.getInstance().token
                val listener = EmitterCompleteListener(emitter, 0)
                token.addOnCompleteListener(listener)
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<*>) {
        // Kinds 20, 21, 22, 23, 24 and 26 emit this shared marker and then complete. Kinds 0, 3
        // and 17 emit nothing and leave the stream open.
        val marker = EmptyMarker.INSTANCE
        when (kind) {
            0 ->
            {
            }
            3 ->
            {
            }
            // The error is emitted as an ordinary state value instead of through onError, and the
            // stream is not completed.
            15 ->
            {
                val errorState = ThrowableState(InternalError("Account is null"))
                (emitter as ObservableEmitter<Any?>).onNext(errorState)
            }
            17 ->
            {
            }
            // Emits the default sentinel, then completes.
            18 ->
            {
                val sentinel = SentinelState.DEFAULT
                val emitter2 = emitter as ObservableEmitter<Any?>
                emitter2.onNext(sentinel)
                emitter2.onComplete()
            }
            20 ->
            {
                val emitter2 = emitter as ObservableEmitter<Any?>
                emitter2.onNext(marker)
                emitter2.onComplete()
            }
            21 ->
            {
                val emitter2 = emitter as ObservableEmitter<Any?>
                emitter2.onNext(marker)
                emitter2.onComplete()
            }
            22 ->
            {
                val emitter2 = emitter as ObservableEmitter<Any?>
                emitter2.onNext(marker)
                emitter2.onComplete()
            }
            23 ->
            {
                val emitter2 = emitter as ObservableEmitter<Any?>
                emitter2.onNext(marker)
                emitter2.onComplete()
            }
            24 ->
            {
                val emitter2 = emitter as ObservableEmitter<Any?>
                emitter2.onNext(marker)
                emitter2.onComplete()
            }
            26 ->
            {
                val emitter2 = emitter as ObservableEmitter<Any?>
                emitter2.onNext(marker)
                emitter2.onComplete()
            }
            else ->
            {
                // Any kind not listed above, 25 among them, emits the six onboarding pages in
                // order and does not complete. Each page is built from a title, a text and an
                // image resource.
                val list = listOf(OnboardingPage(R.string.onboarding_page1_title, R.string.onboarding_page1_text, R.drawable.onboarding_page1_image), OnboardingPage(R.string.onboarding_page2_title, R.string.onboarding_page2_text, R.drawable.onboarding_page2_image), OnboardingPage(R.string.onboarding_page3_title, R.string.onboarding_page3_text, R.drawable.onboarding_page3_image), OnboardingPage(R.string.onboarding_page4_title, R.string.onboarding_page4_text, R.drawable.onboarding_page4_image), OnboardingPage(R.string.onboarding_page5_title, R.string.onboarding_page5_text, R.drawable.onboarding_page5_image), OnboardingPage(R.string.onboarding_page6_title, R.string.onboarding_page6_text, R.drawable.onboarding_page6_image))
                val loadedState = ItemsLoadedState(list)
                (emitter as ObservableEmitter<Any?>).onNext(loadedState)

            }
        }
    }

    override fun apply(value: Any): Any? {
        when (kind) {
            0 ->
            {
                // The actual reservations come as a plain list (GetActualReservationsLocalUseCase); the account
                // context's combiner (SyncTaskDispatcher 1) reads them as an OptionalValue, as it reads the account.
                return OptionalValue(value)
            }
            1 ->
            {
                // This is only a type check: the value comes back unchanged if it is an
                // OptionalValue.
                return value as OptionalValue<*>
            }
            2 ->
            {
                val optionalValue = value as OptionalValue<*>
                // Unwraps the optional and casts its content to a list; kind 4 does the same.
                return optionalValue.get() as List<*>
            }
            3 ->
            {
                val optionalValue = value as OptionalValue<*>
                return optionalValue.get() as Account
            }
            4 ->
            {
                val optionalValue = value as OptionalValue<*>
                return optionalValue.get() as List<*>
            }
            5 ->
            {
                // The cast is unchecked: the elements are assumed to be HasIdentifier before they
                // are turned into an id list.
                val resultObjects = value as List<*>
                return (resultObjects as List<HasIdentifier>).toIdList()
            }
            else ->
            {
                // Kinds other than 0 to 5 map a Realm query result to its row count.
                val realmResults = value as RealmResults<*>
                return realmResults.size
            }
        }
    }

    override fun apply(first: Any, second: Any): Any {
        when (kind) {
            1 ->
            {
                val pair = second as Pair<*, *>
                // Only the second argument is read, and its first component must be a SyncInfo. A
                // non-null error message becomes a ShowErrorAction wrapping a Throwable with that
                // message; otherwise the plain marker action is returned.
                val action = if ((pair.first as SyncInfo).errorMessage != null) {
                    val errorMessage = (pair.first as SyncInfo).errorMessage
                    val throwable = Throwable(errorMessage)
                    ShowErrorAction(throwable)
                } else {
                    ActionMarkerJ.INSTANCE
                }
                return action
            }
            2 ->
            {
                val isFeedback = first as Boolean
                val config = second as Config
                // Feedback is on only when both the incoming flag and the config feature are true.
                // For example, true and false give FeedbackFlag(false).
                val enabled = isFeedback && config.features.isFeedback
                return FeedbackFlag(enabled)
            }
            5 ->
            {
                // Kinds 5 and 11 ignore both inputs and return Unit.
                return Unit
            }
            11 ->
            {
                return Unit
            }
            14 ->
            {
                val news = first as Int
                val fines = second as Int
                // For example, 3 news and 2 fines give TotalCount(5).
                val sum = fines + news
                return TotalCount(sum)
            }
            else ->
            {
                // The default kind pairs the account with its settings in a Kotlin Pair.
                val account = first as Account
                val settings = second as Settings
                return account to settings
            }
        }
    }

    /**
     * Does nothing, so the class can be passed where an Action is required.
     */
    override fun run() {
    }

    override fun onClearCompleted() {
        // Nothing to do once the map storage has been cleared
    }
}
