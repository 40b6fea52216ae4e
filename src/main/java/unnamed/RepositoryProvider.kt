/*
 * Builds one of eight objects chosen by the id fixed at construction: six repositories, a push
 * notification dependency bundle or a token store. Every branch reads all six providers once,
 * first to sixth, and casts each value to the type that constructor position needs. The provider
 * order set up by the caller must therefore match the branch.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.data.mapper.abonement.AbonementRealmToEntityMapper
import ru.galnelio.data.mapper.abonement.CostDataMapper
import ru.galnelio.data.mapper.abonement.RemoteObjectToAbonementMapper
import ru.galnelio.data.mapper.feedback.FeedbackSubjectRealmToEntityMapper
import ru.galnelio.data.mapper.feedback.RemoteObjectToFeedbackSubjectMapper
import ru.galnelio.data.mapper.fine.FineCommonToFineMapper
import ru.galnelio.data.mapper.fine.FineRealmToEntityMapper
import ru.galnelio.data.mapper.grant.GrantCommonToGrantMapper
import ru.galnelio.data.mapper.grant.GrantRealmToEntityMapper
import ru.galnelio.data.mapper.news.NewsRealmToEntityMapper
import ru.galnelio.data.mapper.payment.PaymentCommonToEntityMapper
import ru.galnelio.data.mapper.payment.PaymentRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.abonement.AbonementLocalDataStore
import ru.galnelio.data.repositoryimpl.abonement.AbonementRepositoryImpl
import ru.galnelio.data.repositoryimpl.feedback.FeedbackListResultHandler
import ru.galnelio.data.repositoryimpl.feedback.FeedbackLocalDataStore
import ru.galnelio.data.repositoryimpl.feedback.FeedbackRepositoryImpl
import ru.galnelio.data.repositoryimpl.fine.FineLocalDataStore
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.data.repositoryimpl.grant.GrantLocalDataStore
import ru.galnelio.data.repositoryimpl.grant.GrantRepositoryImpl
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.data.repositoryimpl.payment.PaymentLocalDataStore
import ru.galnelio.data.repositoryimpl.payment.PaymentRepositoryImpl
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.news.SavePushNewsUseCase
import ru.galnelio.domain.usecase.pushnotification.SaveRemotePushUseCase

/**
 * The six providers are positional and their meaning changes with the id: the second is the app
 * version repository for id 0 but the feedback local data store for id 1.
 */
class RepositoryProvider(
    val module: AccountModule,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val fifthProvider: Provider<*>,
    val sixthProvider: Provider<*>,
    val id: Int
): Factory {


    /**
     * A provider value of the wrong type throws ClassCastException at its cast before any object
     * is built, since every cast is an argument evaluated before the constructor call.
     */
    override fun get(): Any {

        // Branches are tested in order from 0 to 6; any other id, including negatives or 7, falls
        // through to the payment repository.
        return when {
            // Abonement repository: after the shared entity provider wrapper it takes the app
            // version repository, two mappers, a local data store and a cost mapper.
            id==0 -> {
                AbonementRepositoryImpl(
                    (firstProvider.get() as EntityProviderWrapper),
                    (secondProvider.get() as AppVersionRepository),
                    (thirdProvider.get() as RemoteObjectToAbonementMapper),
                    (fourthProvider.get() as AbonementRealmToEntityMapper),
                    (fifthProvider.get() as AbonementLocalDataStore),
                    (sixthProvider.get() as CostDataMapper),
                )
            }
            // Feedback repository takes the system locale repository third and a list result
            // handler sixth.
            id==1 -> {
                FeedbackRepositoryImpl(
                    (firstProvider.get() as EntityProviderWrapper),
                    (secondProvider.get() as FeedbackLocalDataStore),
                    (thirdProvider.get() as SystemLocaleRepository),
                    (fourthProvider.get() as RemoteObjectToFeedbackSubjectMapper),
                    (fifthProvider.get() as FeedbackSubjectRealmToEntityMapper),
                    (sixthProvider.get() as FeedbackListResultHandler),
                )
            }
            // The fine and grant repositories share their first two positions, entity provider
            // wrapper and local service, but differ in the sixth: local storage here and the app
            // version repository for grants.
            id==2 -> {
                FineRepositoryImpl(
                    (firstProvider.get() as EntityProviderWrapper),
                    (secondProvider.get() as LocalService),
                    (thirdProvider.get() as FineCommonToFineMapper),
                    (fourthProvider.get() as FineRealmToEntityMapper),
                    (fifthProvider.get() as FineLocalDataStore),
                    (sixthProvider.get() as LocalStorageService),
                )
            }
            id==3 -> {
                GrantRepositoryImpl(
                    (firstProvider.get() as EntityProviderWrapper),
                    (secondProvider.get() as LocalService),
                    (thirdProvider.get() as GrantCommonToGrantMapper),
                    (fourthProvider.get() as GrantRealmToEntityMapper),
                    (fifthProvider.get() as GrantLocalDataStore),
                    (sixthProvider.get() as AppVersionRepository),
                )
            }
            // News repository: unlike the other repositories, its mapper comes second and the
            // local service fifth.
            id==4 -> {
                NewsRepositoryImpl(
                    (firstProvider.get() as EntityProviderWrapper),
                    (secondProvider.get() as NewsRealmToEntityMapper),
                    (thirdProvider.get() as AbonementSource),
                    (fourthProvider.get() as ApiClient),
                    (fifthProvider.get() as LocalService),
                    (sixthProvider.get() as CityStateSource),
                )
            }
            // Id 5 takes no entity provider wrapper; its six inputs are a notification repository,
            // a helper, a registrar, two use cases and a data mapper.
            id==5 -> {
                PushNotificationDependencies(
                    (firstProvider.get() as NotificationRepository),
                    (secondProvider.get() as NotificationHelper),
                    (thirdProvider.get() as PushRecipientRegistrar),
                    (fourthProvider.get() as SaveRemotePushUseCase),
                    (fifthProvider.get() as PushNotificationDataMapper),
                    (sixthProvider.get() as SavePushNewsUseCase),
                )
            }
            // id 6 builds the token store. The environment is resolved from the module's build config,
            // which is the only place the module is used.
            id==6 -> {
                // Values are read into locals in provider order before the environment is
                // resolved, so every provider has already been queried even if resolving then
                // fails.
                val storage = (firstProvider.get() as ProfileStorage)
                val cryptService = (secondProvider.get() as CryptService)
                val timeProvider = (thirdProvider.get() as TimeManager)
                val refreshAccessToken = (fourthProvider.get() as TokenRefresher)
                val eventSender = (fifthProvider.get() as EventSender)
                val base64Resolver = (sixthProvider.get() as Base64Encoder)
                val environmentKind = ConfigDefaults.resolve(module.buildConfigDeps.paymentsEnvironment)
                // The token store receives the six provider values in the same order they were
                // read.
                val tokenStore = AuthTokenStore(
                    storage,
                    cryptService,
                    timeProvider,
                    refreshAccessToken,
                    eventSender,
                    base64Resolver,
                )
                // the mapped environment is only evaluated, its value is not used
                environmentKind.ordinal
                tokenStore
            }
            else -> {
                // Payment repository matches the fine layout in its first two positions and takes
                // the system locale repository sixth.
                PaymentRepositoryImpl(
                    (firstProvider.get() as EntityProviderWrapper),
                    (secondProvider.get() as LocalService),
                    (thirdProvider.get() as PaymentCommonToEntityMapper),
                    (fourthProvider.get() as PaymentRealmToEntityMapper),
                    (fifthProvider.get() as PaymentLocalDataStore),
                    (sixthProvider.get() as SystemLocaleRepository),
                )
            }



        }
    }

}
