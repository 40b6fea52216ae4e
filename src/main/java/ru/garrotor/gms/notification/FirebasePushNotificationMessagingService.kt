/*
 * Takes Firebase Cloud Messaging callbacks and hands them to injected push-notification use cases
 * through observer objects. onCreate fills the dependencies, and the observers that
 * onMessageReceived and onNewToken create are added to pushStore, which onDestroy clears. A
 * message with a data payload is saved as a remote push. If its data also maps to info external
 * data, a news item built from the notification title and body is saved too. A new token is
 * registered as a push recipient with the firebase token type.
 */
package ru.garrotor.gms.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.galnelio.corepresentation.notificaton.PushNotificationMessagingInjector
import ru.galnelio.domain.entity.pushnotification.ExternalData
import ru.galnelio.domain.entity.pushnotification.TokenType
import unnamed.AdaptingObserver
import unnamed.ConsumerObserver
import unnamed.EmitterCompletable
import unnamed.EmptyAction
import unnamed.FunctionAdapter
import unnamed.PushNewsParams
import unnamed.PushFunctions
import unnamed.PushNotificationDependencies
import unnamed.PushRecipientRepositoryImpl
import unnamed.RxErrors
import unnamed.SingleConsumerOperator
import unnamed.TaskDispatcher
import unnamed.WheelFormatter
import unnamed.UiSchedulers

class FirebasePushNotificationMessagingService : FirebaseMessagingService() {

    /**
     * Set in onCreate from the injector; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationMessagingService: PushNotificationDependencies

    override fun onCreate() {
        // Assigned ahead of super.onCreate so the dependencies are in place before the base
        // service's own setup runs.
        notificationMessagingService = PushNotificationMessagingInjector().notificationMessagingService
        super.onCreate()
    }

    override fun onDestroy() {
        // Clears the observers that the callbacks below collected while the service was alive.
        notificationMessagingService.pushStore.clear()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title
        val body = message.notification?.body
        val data = message.data
        with(notificationMessagingService) {
            // Only messages that carry a data payload are saved as remote pushes;
            // notification-only messages skip this step.
            if (data.isNotEmpty()) {
                // The cast throws ClassCastException if the use case holds any other repository
                // implementation.
                val repository = saveRemotePushUseCase.remotePushNotificationRepository as PushRecipientRepositoryImpl
                val saveRemotePush = EmitterCompletable(TaskDispatcher(data, repository, 19), 1)
                val saveObserver = ConsumerObserver(
                    EmptyAction,
                    FunctionAdapter(11, PushFunctions.onSaveRemotePushError)
                )
                saveRemotePush.subscribe(saveObserver)
                // Kept in pushStore so onDestroy can clear it along with the other observers.
                pushStore.add(saveObserver)
            }

            // Copies the String-to-String data into a mutable map of nullable values, the shape
            // handed to the mapper.
            val rawData = HashMap<String, Any?>()
            rawData.putAll(data)

            // Only InfoExternal data yields news params, and any other result leaves them null so
            // no news is saved. For example, title "Sale" and body "Today" give the text
            // "Sale\nToday", and with both absent the text is just "\n".
            val infoPushParams = when (val externalData = pushNotificationDataMapper.mapToExternalData(rawData)) {
                is ExternalData.InfoExternal -> {
                    // Title and body come from the notification part and may be null, which here
                    // becomes empty text.
                    PushNewsParams("${title.orEmpty()}\n${body.orEmpty()}", externalData.notificationId)
                }
                else -> null
            }
            infoPushParams?.also { params ->
                val pushNews = SingleConsumerOperator(
                    savePushNewsUseCase.savePushNews(params),
                    FunctionAdapter(12, PushFunctions.onPushNewsEvent),
                    1
                )
                val newsHandler = FunctionAdapter(8, PushFunctions.pushNewsHandler)
                val newsObserver = ConsumerObserver(
                    FunctionAdapter(13, PushFunctions.onPushNewsSuccess),
                    FunctionAdapter(14, PushFunctions.onPushNewsError)
                )
                // Null pointer failures pass through as they are, any other failure is wrapped into one
                try {
                    pushNews.subscribeActual(AdaptingObserver(newsObserver, newsHandler, 0))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    RxErrors.throwIfFatal(e)
                    // The original failure is kept as the cause, so its stack trace survives the
                    // wrapping.
                    val failure = NullPointerException("subscribeActual failed")
                    failure.initCause(e)
                    throw failure
                }
                // Reached only if subscribing did not throw, so a failed subscription leaves no
                // news observer in pushStore.
                pushStore.add(newsObserver)
            }
        }
    }

    override fun onNewToken(token: String) {
        val tokenType = TokenType.firebase
        with(notificationMessagingService) {
            if (token != null) {
                // The token is wrapped with the firebase type name for registration, and the
                // result is observed on the main thread.
                val subscription = subscribeRemotePushNotificationUseCase.registerPushRecipient(WheelFormatter(token, tokenType.name))
                    .observeOn(UiSchedulers.mainThread())
                val tokenObserver = ConsumerObserver(
                    FunctionAdapter(9, PushFunctions.onTokenSubscribed),
                    FunctionAdapter(10, PushFunctions.onTokenSubscribeError)
                )
                subscription.subscribe(tokenObserver)
                pushStore.add(tokenObserver)
            }
        }
    }
}
