/*
 * Implements one single-argument function whose behaviour is chosen by caseId, with captured
 * holding the object that the chosen branch casts and uses, usually a use case whose repositories
 * it reaches into. invoke switches on caseId and either handles the argument inline or hands it to
 * a helper. Each helper switches on caseId again to pick among the cases that share its argument
 * shape, and any other id falls into the helper's else branch. Most branches build RxJava chains
 * that save settings, delete and reload local records, count search objects or map parking data.
 * The caseId given at construction must match the runtime types of both captured and the argument,
 * because every branch casts them directly and a mismatch throws ClassCastException.
 */
package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

import ru.galnelio.data.mapper.fine.FineRealmToEntityMapper
import ru.galnelio.data.model.fine.FineRealm
import ru.galnelio.data.model.grant.GrantRealm
import ru.galnelio.data.model.legalentity.LegalEntityDriverModel
import ru.galnelio.data.model.parkomat.ParkomatRealm
import ru.galnelio.data.model.terminal.TerminalRealm
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.data.repositoryimpl.grant.GrantRepositoryImpl
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverRepositoryImpl
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.ChatBotIntegration
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.fine.SyncFineStatus
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.PastReservationCost
import ru.galnelio.domain.entity.reservation.PastReservationInfo
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.search.SearchResult
import ru.galnelio.domain.entity.zone.ZoneType
import ru.galnelio.domain.usecase.chatbot.InitChatBotUseCase
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase
import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase
import ru.galnelio.domain.usecase.fine.GetFirstTwentyFinesUseCase
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable
import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase
import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase
import ru.galnelio.domain.usecase.search.GetAvailableSearchObjectsTypesUseCase
import ru.galnelio.domain.usecase.settings.CheckWhetherToNotifyAboutAlarmUnavailabilityUseCase
import ru.galnelio.domain.usecase.settings.CheckWhetherToNotifyAboutUnavailabilityNotificationUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase
import ru.galnelio.domain.usecase.sync.SyncChatBotUseCase
import ru.galnelio.domain.usecase.sync.SyncFieldsAndGetLocalParkingByIdsUseCase
import ru.galnelio.domain.usecase.sync.account.SyncConfigSaveTimeZoneUseCase

// One Function1 shared by many call sites: caseId picks the behaviour, captured is the bound object.
class DispatchLambda3(val captured: Any?, val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type its caseId expects. The result type varies by case: Unit
     * for side-effect branches, and otherwise Rx sources, booleans, strings, pairs or lists.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Cases 0 and 24 share chatBotSession, which checks caseId again to pick the init or
            // the sync use case.
            0 -> return chatBotSession(p1 as ChatBotIntegration)
            1 -> {
                // The optional is only cast and never read, so the result is always the Boolean
                // that case 2 captured when it built this instance.
                p1 as OptionalValue<*>
                return captured as Boolean?
            }
            2 -> {
                // Wraps the incoming flag in a new case-1 instance that maps every item of the
                // captured observable to that flag. For example, p1 = true gives an observable
                // that emits true for each source item.
                val b1 = p1 as Boolean
                val observable = captured as Observable<*>
                val lambda = DispatchLambda3(b1, 1)
                val mapper = FunctionWrapper3(22, lambda)
                return MappedObservable(observable, mapper, 1)
            }
            3 -> {
                val optional = p1 as OptionalValue<*>
                // An absent config falls back to a default Config, so the provider list is read in
                // either case.
                val bankCardsBindProviders = (if (optional.isPresent) optional.value as Config else Config()).bankCardsBindProviders
                val set = captured as PayMethodsSet
                // For fine and evacuation payment sets no provider is chosen and the empty string
                // is returned. Other sets take the first bind provider, or the empty string when
                // the list is empty.
                when (set) {
                    PayMethodsSet.PayMethodsFine, PayMethodsSet.PayMethodsEvacuation -> {
                    }
                    else -> {
                        val s = bankCardsBindProviders.firstOrNull()
                        if (s != null) return s
                    }
                }
                return ""
            }
            4 -> {
                // The error itself is not read. On any failure the current time from the use
                // case's time manager is saved as the last sync time, and Unit is returned.
                val e = p1 as Throwable
                val useCase = captured as GetAllFineWithCheckLastSyncTimeUseCase
                val settingsRepository = useCase.appSettingsRepository
                val l = (useCase.timeManager as TimeManagerImpl).now().time
                (settingsRepository as AppSettingsRepositoryImpl).saveLastSyncTime(l)
                return Unit
            }
            // Cases 5 and 28 share isUnderLimit, which picks the page config type by caseId.
            5 -> return isUnderLimit(p1 as List<*>)
            // Cases 6 and 9 share deleteByIds: 6 takes the fines path and any other id takes the
            // grants path.
            6 -> return deleteByIds(p1 as List<*>)
            // Cases 7 and 13 share mapOptional: 7 takes the evacuations path and any other id
            // takes the reservation path.
            7 -> return mapOptional(p1 as OptionalValue<*>)
            8 -> {
                // The disposable is ignored. The only effect is that the fine sync status in the
                // repository is set to LOADING.
                val disposable = p1 as Disposable
                val fineRepository = (captured as GetFirstTwentyFinesUseCase).fineRepository
                val status = SyncFineStatus.LOADING
                (fineRepository as FineRepositoryImpl).saveFineStatus(status)
                return Unit
            }
            9 -> return deleteByIds(p1 as List<*>)
            // Cases 10, 20 and 22 share isNotificationDisabled, which picks the check by caseId.
            10 -> return isNotificationDisabled(p1 as Boolean)
            11 -> {
                val optional = p1 as OptionalValue<*>
                // An absent optional gives a present optional that holds an empty list, never an
                // absent one.
                var list: List<Any?> = emptyList()
                if (optional.isPresent) {
                    val o1 = optional.value
                    val iterable = o1 as Iterable<*>
                    val useCase = captured as GetActualReservationsLocalUseCase
                    val list1 = ArrayList<Any?>()
                    list = list1
                    for (o2 in iterable) {
                        // Keeps only reservations whose end is strictly later than now. For
                        // example, with now = 1000, ends of 999, 1000 and 1001 keep only 1001.
                        // now() is read again for each reservation.
                        if ((o2 as Reservation).end > (useCase.timeManager as TimeManagerImpl).now().time) {
                            list1.add(o2)
                        }
                    }
                }
                return OptionalValue(list)
            }
            12 -> {
                val cost = p1 as Cost
                // Pairs the incoming cost with the past reservation info captured at construction.
                return PastReservationCost(cost, captured as PastReservationInfo)
            }
            13 -> return mapOptional(p1 as OptionalValue<*>)
            14 -> {
                val b1 = p1 as Boolean
                // fetchSearchCounts creates these instances, one per search type, and feeds each
                // the boolean derived from that type's count. True keeps the captured type and
                // false maps it to UNKNOWN.
                return if (b1) captured as SearchObjectType? else SearchObjectType.UNKNOWN
            }
            // Cases 15 and 25 share fetchSearchCounts: 15 counts per search type and any other id
            // loads parking entities.
            15 -> return fetchSearchCounts(p1 as List<*>)
            // Cases 16 and 17 produce identical results, because toSearchResults does not switch
            // on caseId.
            16 -> return toSearchResults(p1 as OptionalValue<*>)
            17 -> return toSearchResults(p1 as OptionalValue<*>)
            // Cases 18, 21 and 23 share applyNotificationSettings, which chooses which saved
            // setting to write by caseId.
            18 -> return applyNotificationSettings(p1 as Triple<*, *, *>)
            19 -> {
                val pair = p1 as Pair<*, *>
                // The first flag is compared with the current system notification state. The
                // second flag decides the result only when nothing needs saving.
                val booleanValue = pair.first as Boolean
                val booleanValue1 = pair.second as Boolean
                val useCase = captured as CheckWhetherToNotifyAboutUnavailabilityNotificationUseCase
                val deviceSettings = useCase.deviceSettingsRepository as DeviceSettingsRepositoryImpl
                // Reads whether the system currently allows this app to post notifications at all.
                val notificationsEnabled = androidx.core.app.NotificationManagerCompat.from(deviceSettings.context).areNotificationsEnabled()
                val saveAvailabilityUseCase = useCase.setSavedValueNotificationAvailabilityUseCase
                val t: Single<*>
                // If enabled, the saved availability becomes true and false is emitted. If
                // disabled and different from the first flag, it becomes false and true is
                // emitted. If disabled and equal, nothing is saved and the negation of the second
                // flag is emitted. For example, disabled with (false, true) gives false.
                if (notificationsEnabled) {
                    val settingsRepository = saveAvailabilityUseCase.repository as AppSettingsRepositoryImpl
                    val updateAction = PreferenceUpdateAction(settingsRepository, notificationsEnabled, 3)
                    // andThen makes the Single wait for the preference write to complete, so the
                    // value is emitted only after the save.
                    t = ObservableWrapper(updateAction, 1).andThen(Single.just(false))
                } else if (notificationsEnabled != booleanValue) {
                    val settingsRepository = saveAvailabilityUseCase.repository as AppSettingsRepositoryImpl
                    val updateAction = PreferenceUpdateAction(settingsRepository, notificationsEnabled, 3)
                    t = ObservableWrapper(updateAction, 1).andThen(Single.just(true))
                } else {
                    t = Single.just(!booleanValue1)
                }
                return t
            }
            // Case 20 checks the fifteen-minutes channel in isNotificationDisabled.
            20 -> return isNotificationDisabled(p1 as Boolean)
            21 -> return applyNotificationSettings(p1 as Triple<*, *, *>)
            // Case 22 is not matched inside isNotificationDisabled, so it falls to that method's
            // has-expired channel branch.
            22 -> return isNotificationDisabled(p1 as Boolean)
            23 -> return applyNotificationSettings(p1 as Triple<*, *, *>)
            // Case 24 reaches the else branch of chatBotSession and so runs the sync use case.
            24 -> return chatBotSession(p1 as ChatBotIntegration)
            25 -> return fetchSearchCounts(p1 as List<*>)
            26 -> {
                val list = p1 as List<*>
                // Pairs the captured map, which may be null, with the incoming list.
                return (captured as Map<*, *>?) to list
            }
            27 -> {
                val optional = p1 as OptionalValue<*>
                val useCase = captured as SyncConfigSaveTimeZoneUseCase
                val saveTimeZoneUseCase = useCase.saveTimeZoneUseCase
                // Expects a present config, since the value is cast to Config without checking
                // isPresent. The timezone is saved first, and then the widget data is updated
                // under the TIME_ZONE key.
                val timezone = (optional.value as Config).timezone
                saveTimeZoneUseCase.timeRepository.saveTimeZone(timezone)
                val timezone1 = (optional.value as Config).timezone
                useCase.updateWidgetDataUseCase.update(timezone1, "TIME_ZONE")
                optional.value
                return Unit
            }
            // Case 28 reaches isUnderLimit's else branch and uses the reservations page config.
            28 -> return isUnderLimit(p1 as List<*>)
            else -> {
                // Any caseId not listed above loads a legal entity driver by the id string it
                // receives.
                val s = p1 as String
                val impl = (captured as GetLegalEntityDriverUseCase).legalEntityDriverRepository as LegalEntityDriverRepositoryImpl
                val a = impl.entityProviderWrapper
                // The id is appended after accounts/me/legal-entity-drivers/ on the provider's
                // base URL to form the request URL.
                val s1 = a.baseUrl + "accounts/me/legal-entity-drivers/" + s
                // The request saves the whole JSON, stores into the driver local data store,
                // parses the response as LegalEntityDriverModel and converts it with the
                // repository's driver mapper.
                val request = RemoteRequest.Builder<LegalEntityDriverModel>(s1, 0)
                        .isAllJsonSave(true)
                        .localDataStore(impl.legalEntityDriverLocalDataStore)
                        .resultHandler(JsonResultHandler(LegalEntityDriverModel::class.java))
                        .mapper(impl.legalEntityDriverDataMapper)
                        .build() as RemoteRequest
                val t = a.executeRequest(request)
                // The request's Single is mapped through ParkingSelectorLambda.emptyOnError before
                // it is returned.
                val g = ParkingSelectorLambda.emptyOnError
                val mapper = FunctionWrapper2(22, g as (Any) -> Any)
                return MappedSingle(t, mapper, 2)
            }
        }
    }

    /**
     * Wraps the captured chat bot use case and the integration in a TaskCallable and returns it as
     * a CallableCompletable. caseId 0 uses the init use case and every other id uses the sync use
     * case, and each passes its own selector to TaskCallable.
     */
    fun chatBotSession(integration: ChatBotIntegration): CallableCompletable {
        when (caseId) {
            0 -> {
                val initUseCase = captured as InitChatBotUseCase
                val callable = TaskCallable(initUseCase, integration, 3)
                return CallableCompletable(callable, 1)
            }
            else -> {
                val syncUseCase = captured as SyncChatBotUseCase
                val callable = TaskCallable(syncUseCase, integration, 6)
                return CallableCompletable(callable, 1)
            }
        }
    }

    /**
     * Reads three flags from the triple. If the first is false, it saves false and emits false. If
     * the first is true and the second false, it saves true and emits true. If both are true,
     * nothing is saved and the negation of the third is emitted; for example, (true, true, false)
     * emits true with no write. caseId 18 writes the alarms-and-reminders setting, 21 the
     * fifteen-minutes one, and any other id the expiration one.
     */
    fun applyNotificationSettings(triple: Triple<*, *, *>): Single<*> {
        val booleanValue = triple.first as Boolean
        val booleanValue1 = triple.second as Boolean
        val booleanValue2 = triple.third as Boolean
        return when (caseId) {
            18 -> {
                if (booleanValue) {
                    if (!booleanValue1) {
                        val useCase = (captured as CheckWhetherToNotifyAboutAlarmUnavailabilityUseCase).setSavedValueAlarmsAndRemindersAvailabilityUseCase
                        val b1 = true
                        val settingsRepository = useCase.appSettingsRepository as AppSettingsRepositoryImpl
                        val updateAction = PreferenceUpdateAction(settingsRepository, b1, 4)
                        val completable = ObservableWrapper(updateAction, 1)
                        // This expression is the branch's value. The Single emits only after the
                        // preference write completes.
                        completable.andThen(Single.just(b1))
                    } else {
                        // Nothing changed, so no write happens and the third flag is simply
                        // inverted.
                        Single.just(!booleanValue2)
                    }
                } else {
                    val useCase = (captured as CheckWhetherToNotifyAboutAlarmUnavailabilityUseCase).setSavedValueAlarmsAndRemindersAvailabilityUseCase
                    val b1 = false
                    val settingsRepository = useCase.appSettingsRepository as AppSettingsRepositoryImpl
                    val updateAction = PreferenceUpdateAction(settingsRepository, b1, 4)
                    val completable = ObservableWrapper(updateAction, 1)
                    // Saving false and emitting false go together; the second and third flags are
                    // ignored on this path.
                    completable.andThen(Single.just(b1))
                }
            }
            21 -> {
                if (booleanValue) {
                    if (!booleanValue1) {
                        val useCase = (captured as CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase).setSavedValueNotificationOfFifteenMinutesAvailabilityUseCase
                        val b1 = true
                        val settingsRepository = useCase.repository as AppSettingsRepositoryImpl
                        val updateAction = PreferenceUpdateAction(settingsRepository, b1, 6)
                        val completable = ObservableWrapper(updateAction, 1)
                        completable.andThen(Single.just(b1))
                    } else {
                        // Same inversion rule as case 18, applied here to the fifteen-minutes
                        // notification.
                        Single.just(!booleanValue2)
                    }
                } else {
                    val useCase = (captured as CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase).setSavedValueNotificationOfFifteenMinutesAvailabilityUseCase
                    val b1 = false
                    val settingsRepository = useCase.repository as AppSettingsRepositoryImpl
                    val updateAction = PreferenceUpdateAction(settingsRepository, b1, 6)
                    val completable = ObservableWrapper(updateAction, 1)
                    completable.andThen(Single.just(b1))
                }
            }
            else -> {
                if (booleanValue) {
                    if (!booleanValue1) {
                        val useCase = (captured as CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase).setSavedValueNotificationOfHasExpiredAvailabilityUseCase
                        val b1 = true
                        val settingsRepository = useCase.repository as AppSettingsRepositoryImpl
                        val updateAction = PreferenceUpdateAction(settingsRepository, b1, 5)
                        val completable = ObservableWrapper(updateAction, 1)
                        completable.andThen(Single.just(b1))
                    } else {
                        // Same inversion rule, applied here to the expiration notification.
                        Single.just(!booleanValue2)
                    }
                } else {
                    val useCase = (captured as CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase).setSavedValueNotificationOfHasExpiredAvailabilityUseCase
                    val b1 = false
                    val settingsRepository = useCase.repository as AppSettingsRepositoryImpl
                    val updateAction = PreferenceUpdateAction(settingsRepository, b1, 5)
                    val completable = ObservableWrapper(updateAction, 1)
                    completable.andThen(Single.just(b1))
                }
            }
        }
    }

    /**
     * For caseId 7, reads the cached evacuations under key_evacuations, wraps them in an optional
     * (a null entry gives an optional holding null) and maps them together with the incoming
     * optional. Any other id loads the reservations that ended today, flat-maps them into a
     * Completable through ChainedFunction, and once that completes re-emits the incoming optional
     * unchanged.
     */
    fun mapOptional(optional: OptionalValue<*>): io.reactivex.SingleSource<*> {
        return when (caseId) {
            7 -> {
                val cacheUseCase = (captured as GetFinesAndEvacuationsCountUseCase).getEvacuationsCacheUseCase
                val evacuationRepository = cacheUseCase.evacuationRepository
                val o = evacuationRepository.cache.get("key_evacuations")
                val single = Single.just(OptionalValue(o as List<*>?))
                val lambda = OptionalLambda(optional, 0)
                val mapper = MappingFunction4(11, lambda)
                MappedSingle(single, mapper, 1)
            }
            else -> {
                val useCase = captured as UpdateReservationEndedTodayUseCase
                val t = (useCase.reservationRepository as ComponentHolder5).getReservationEndedToday()
                val function = ChainedFunction(useCase, optional, 20)
                val mapper = MapFunctionWrapperE(29, function)
                val completable = FlatMappedCompletable(t, mapper)
                completable.andThen(Single.just(optional))
            }
        }
    }

    /**
     * For caseId 15, counts objects for each requested search type and zips the per-type results.
     * Any other id converts the list to parking entities through the repository and takes the
     * first emission.
     */
    fun fetchSearchCounts(list: List<*>): io.reactivex.SingleSource<*> {
        return when (caseId) {
            15 -> {
                val iterable = list as Iterable<SearchObjectType>
                val useCase = captured as GetAvailableSearchObjectsTypesUseCase
                val list1 = ArrayList<io.reactivex.SingleSource<*>>(iterable.count())
                for (type in iterable) {
                    // Branches on the enum ordinal, not the constant, so reordering
                    // SearchObjectType changes which count each type gets. Ordinal 0 counts SIMPLE
                    // and SIMPLE_GATED zones, 1 counts GATED and CLOSED, 2 counts terminals, 3
                    // counts parkomats, and any other ordinal gets a fixed count of 0.
                    val i = type.ordinal
                    val parkingCountUseCase = useCase.getParkingCountByZoneTypesUseCase
                    val t: Single<*>
                    when (i) {
                        1 -> {
                            t = parkingCountUseCase.getParkingCountByZoneTypes(listOf(ZoneType.GATED, ZoneType.CLOSED)).firstOrError()
                        }
                        0 -> {
                            t = parkingCountUseCase.getParkingCountByZoneTypes(listOf(ZoneType.SIMPLE, ZoneType.SIMPLE_GATED)).firstOrError()
                        }
                        else -> {
                            // SIZE asks the data provider for the row count of the local table,
                            // filtered by the count query lambda.
                            val m = AggregationFunc.SIZE
                            when (i) {
                                3 -> {
                                    val parkomatCountUseCase = useCase.getParkomatCountUseCase
                                    val parkomatRepository = parkomatCountUseCase.parkomatRepository as ParkomatRepositoryImpl
                                    val countQuery = ParkomatCountLambda(parkomatRepository, 1)
                                    t = parkomatRepository.dataProvider.getLocalAggregationFuncValue(ParkomatRealm::class.java, countQuery, m, null).firstOrError()
                                }
                                2 -> {
                                    val terminalCountUseCase = useCase.getTerminalCountUseCase
                                    val terminalRepository = terminalCountUseCase.terminalRepository as TerminalRepositoryImpl
                                    val countQuery = TerminalCountLambda(terminalRepository, 1)
                                    t = terminalRepository.dataProvider.getLocalAggregationFuncValue(TerminalRealm::class.java, countQuery, m, null).firstOrError()
                                }
                                else -> {
                                    t = Single.just(OptionalValue(0))
                                }
                            }
                        }
                    }
                    // Each count is mapped through ParkingResultMapper2.variant9, and a case-14
                    // instance then turns the resulting boolean back into the type or UNKNOWN.
                    val mapped = MappedSingle(t, Function1Wrapper(2, ParkingResultMapper2.variant9), 1)
                    val typeLambda = DispatchLambda3(type, 14)
                    val typeMapper = Function1Wrapper(3, typeLambda)
                    list1.add(MappedSingle(mapped, typeMapper, 1))
                }
                // zip waits for every per-type Single and keeps the input order. With an empty
                // type list, RxJava 2 signals NoSuchElementException instead of emitting.
                Single.zip(list1, Function1Wrapper(4, ParkingResultMapper2.variant8)::apply)
            }
            else -> {
                val o = (captured as SyncFieldsAndGetLocalParkingByIdsUseCase).parkingRepository
                (o as ParkingRepositoryImpl).toEntityList(list).firstOrError()
            }
        }
    }

    /**
     * Deletes local records and then reads back the records matching the list. For caseId 6
     * (fines), an empty list passes a null delete filter and returns an empty list without
     * querying. Any other id handles grants, and mapGrantList runs after the delete.
     */
    fun deleteByIds(list: List<*>): io.reactivex.ObservableSource<*> {
        when (caseId) {
            6 -> {
                val useCase = captured as GetAllFinesUseCase
                val impl = useCase.fineRepository as FineRepositoryImpl
                // A null filter is passed when the list is empty; what that deletes is decided by
                // deleteLocal.
                val g = if (!list.isEmpty()) RealmIdFilter(list, 5) else null
                val completable = impl.dataProvider.deleteLocal(FineRealm::class.java, g)
                val impl1 = useCase.fineRepository as FineRepositoryImpl
                val t: Single<*> = if (!list.isEmpty()) {
                    val gm = RealmIdFilter(list, 4)
                    val d: FineRealmToEntityMapper = impl1.realmToEntityMapper
                    val localList = impl1.dataProvider.getLocalList(FineRealm::class.java, gm, d)
                    val action = ActionFactory(13)
                    MappedSingle(localList, action, 1)
                } else {
                    Single.just(ArrayList<Any?>())
                }
                // andThen orders the read after the delete finishes, and the resulting Single is
                // exposed as an Observable.
                return ObservableFromSingle(completable.andThen(t))
            }
            else -> {
                val useCase = captured as GetAllGrantsUseCase
                val impl = useCase.grantRepository as GrantRepositoryImpl
                val g = if (!list.isEmpty()) RealmIdFilter(list, 6) else null
                val completable = impl.dataProvider.deleteLocal(GrantRealm::class.java, g)
                // The grant list is mapped only after the local delete completes.
                val c = completable.andThen((useCase.grantRepository as GrantRepositoryImpl).mapGrantList(list))
                return ObservableFromSingle(c)
            }
        }
    }

    /**
     * caseId 10 returns true only when b is true and the authorized city's settings show spaces
     * for disabled drivers. 20 and any other id return true only when b is true and the
     * fifteen-minutes or has-expired channel, respectively, is not enabled. For example, b = true
     * with the channel enabled gives false.
     */
    fun isNotificationDisabled(b: Boolean): Boolean {
        return when (caseId) {
            10 -> {
                if (!b || !(captured as GetHandicappedFilterUseCaseObservable).getAuthorizedCityUseCase.getCity().features.settings.showSpacesForDisabled) false else true
            }
            20 -> {
                val a = (captured as CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase).deviceSettingsRepository as DeviceSettingsRepositoryImpl
                val a1 = a.isChannelEnabled(a.fifteenMinutesChannel)
                if (!b || a1) false else true
            }
            else -> {
                val a = (captured as CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase).deviceSettingsRepository as DeviceSettingsRepositoryImpl
                val a1 = a.isChannelEnabled(a.hasExpiredChannel)
                if (!b || a1) false else true
            }
        }
    }

    /**
     * Returns true while the list is shorter than the page limit: with limit 20, 19 items gives
     * true and 20 gives false. caseId 5 reads the fines config and any other id reads the
     * reservations config.
     */
    fun isUnderLimit(list: List<*>): Boolean {
        return when (caseId) {
            5 -> if (list.size >= (captured as FinesPageConfig).limit) false else true
            else -> if (list.size >= (captured as ReservationsPageConfig).limit) false else true
        }
    }

    /**
     * Reads optional.value without checking isPresent, so it expects a present list of parkings,
     * and builds one SearchResult per parking in order.
     */
    fun toSearchResults(optional: OptionalValue<*>): List<SearchResult> {
        val o = optional.value
        val iterable = o as Iterable<Parking>
        val list = ArrayList<SearchResult>(iterable.count())
        for (parking in iterable) {
            val id = parking.id
            val zone = parking.zone
            // Uses the text UNKNOWN when the zone or its type is null.
            val s = zone?.type?.toString() ?: ZoneType.UNKNOWN.toString()
            val name = parking.name
            val s1 = parking.zone?.number
            val integer = parking.minPrice
            val center = parking.center
            val fullAddress = parking.getFullAddress()
            val s2 = parking.zone?.type?.name
            // SIMPLE and SIMPLE_GATED map to PARKING_SIMPLE, GATED and CLOSED map to
            // PARKING_GATED, and anything else, including a missing zone, also maps to
            // PARKING_SIMPLE.
            val type2 = when (s2) {
                ZoneType.SIMPLE.name -> SearchObjectType.PARKING_SIMPLE
                ZoneType.SIMPLE_GATED.name -> SearchObjectType.PARKING_SIMPLE
                ZoneType.GATED.name -> SearchObjectType.PARKING_GATED
                ZoneType.CLOSED.name -> SearchObjectType.PARKING_GATED
                else -> SearchObjectType.PARKING_SIMPLE
            }
            // Arguments follow the SearchResult constructor order: id, zone type text, name, zone
            // number, minimum price, center, full address and search type.
            list.add(SearchResult(id, s, name, s1, integer, center, fullAddress, type2))
        }
        return list
    }

}
