package unnamed

import ru.galnelio.data.mapper.pushnotification.PushRecipientJsonMapper
import ru.galnelio.domain.entity.pushnotification.PushRecipient

/**
 * Dependencies are stored, but only the recipients list is held in this class.
 */
class PushRecipientRepositoryImpl(
        val remoteService: RemoteService,
        val authRepository: CityStateSource,
        val entityProviderWrapper: EntityProviderWrapper,
        private val pushRecipientJsonMapper: PushRecipientJsonMapper,
        val localStorageService: LocalStorageService
) : RemotePushNotificationRepository {
    /**
     * Mutable in-memory list of the subscribers to the pushes that arrive while the app runs, not
     * synchronized.
     */
    val recipients = arrayListOf<unnamed.PushRecipient>()
}
