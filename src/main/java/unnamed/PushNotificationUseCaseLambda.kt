/*
 * Builds the push registration chain. With caseIndex 0 it takes a City and, when remote push is
 * enabled, fetches a messaging token and registers it; when it is disabled, it unregisters and
 * yields an empty recipient. With any other caseIndex it takes a token string and registers it
 * with its token type. Case 0 creates a case 1 instance on the same store to handle the fetched
 * token.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.pushnotification.PushRecipient
import ru.galnelio.domain.entity.pushnotification.TokenType
import io.reactivex.Single

class PushNotificationUseCaseLambda(
    val store: PushSubscriptionViewModel,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val cityConfig = p1 as City
                return if (cityConfig.features.pushNotifications.isRemotePushEnabled) {
                    // Service type 0 requests a token; any other type yields an empty optional, so
                    // no token request is made.
                    val tokenSingle = when ((store.messagingRepository as PushMessagingRepository).serviceType) {
                        0 -> CreateRxSingle(MessagingTokenSubscriber(28), 0)
                        else -> Single.just(
                            OptionalValue<String>(null)
                        )
                    }
                    val mapped = MappedSingle(tokenSingle, RxFunctionAdapter(3, PushTokenMappers.mapToken), 1)
                    val transformed = TransformedSingle(mapped, RxFunctionWrapper(8, PushTokenMappers.mapResult), 0)
                    // The computation scheduler is checked for null so that the chain is never
                    // built with a null scheduler.
                    val scheduler = Schedulers.computation() ?: throw NullPointerException("scheduler is null")
                    val subscribed = TransformedSingle(transformed, scheduler, 1)
                    // Each mapped token is handed to a new instance with caseIndex 1, which
                    // registers it.
                    FlatMappedSingle(
                        subscribed,
                        RxFunctionWrapper(9, PushNotificationUseCaseLambda(store, 1)),
                        0
                    )
                } else {
                    val useCase = store.unsubscribeRemotePushNotificationUseCase
                    val repository = useCase.firebaseMessagingRepository as PushMessagingRepository
                    // Only service type 0 has a token to unregister; any other type completes at
                    // once.
                    val unregister: Completable = when (repository.serviceType) {
                        0 -> CreatedCompletable(UnregisterTokenSubscriber(repository, 21), 1)
                        else -> CompletedCompletable.instance
                    }
                    // Whichever completable runs, the result after it completes is
                    // PushRecipient.EMPTY.
                    unregister.andThen(Single.just(PushRecipient.EMPTY))
                }
            }

            else -> {
                val token = (p1 as String)
                // Service type 0 is labelled firebase and every other type unknown; the label's
                // name is sent along with the token.
                val tokenType = when ((store.messagingRepository as PushMessagingRepository).serviceType) {
                    0 -> TokenType.firebase.name
                    else -> TokenType.unknown.name
                }
                return store.subscribeRemotePushNotificationUseCase
                    .registerPushRecipient(
                        WheelFormatter(token, tokenType)
                    )
            }
        }
    }
}
