package unnamed

import ru.galnelio.data.mapper.pushnotification.PushRecipientJsonMapper
import ru.galnelio.domain.entity.pushnotification.PushRecipient

/**
 * Dependencies are stored, but only the recipients list is held in this class.
 */
class PushRecipientRepositoryImpl(
        private val remoteService: RemoteService,
        private val authRepository: CityStateSource,
        private val entityProviderWrapper: EntityProviderWrapper,
        private val pushRecipientJsonMapper: PushRecipientJsonMapper,
        private val localStorageService: LocalStorageService
) : RemotePushNotificationRepository {
    /**
     * Mutable in-memory list of recipients, not synchronized.
     */
    private val recipients = arrayListOf<PushRecipient>()
}
