/*
 * Builds an RxJava Observable chain for one of three cases, and serves as a Function0 whose invoke
 * does the same. Each secondary constructor fixes variant and packs its use cases and helpers into
 * six shared slots typed Any or BaseUseCase. produce reads variant and casts each slot back to the
 * type that constructor put there. Every chain ends by observing on MainSchedulers.mainThread().
 * Because what a slot holds depends on variant, a constructor and its branch in produce must be
 * changed together, or the casts throw ClassCastException.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

// Builds one of three action streams; [variant] selects which one and how the dependencies are read.
class MainActionProducer private constructor(
    val variant: Int,
    val auxiliaryDependency: Any,
    val sourceUseCase: BaseUseCase,
    val dataUseCase: BaseUseCase,
    val argument: Any,
    val lookupUseCase: BaseUseCase,
    val target: Any
) : Function0<Observable<*>> {

    /**
     * Variant 0. Slots follow the primary constructor's order, not this parameter list: the config
     * use case goes to sourceUseCase, reservations to dataUseCase, timeManager to argument, and
     * the two fix-parking use cases to lookupUseCase and target.
     */
    constructor(
        setFoundOutFixParkingUseCase: SetFoundOutFixParkingUseCase,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
        getFoundOutFixParkingUseCase: GetFoundOutFixParkingUseCase,
        getReservationsLocalUseCase: GetReservationsLocalUseCase,
        getConfigLocalUseCase: GetConfigLocalUseCase,
        timeManager: TimeManager
    ) : this(
        0, getAuthorizedCityUseCase, getConfigLocalUseCase, getReservationsLocalUseCase,
        timeManager, getFoundOutFixParkingUseCase, setFoundOutFixParkingUseCase
    )

    /**
     * Variant 2, handled by the else branch of produce. The account use case goes to
     * sourceUseCase, account vehicles to auxiliaryDependency, timeManager to argument and
     * resourceManager to target.
     */
    constructor(
        getAccountLocalUseCase: GetAccountLocalUseCase,
        getReservationsLocalUseCase: GetReservationsLocalUseCase,
        getAccountVehicleUseCase: GetAccountVehicleUseCase,
        getLegalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase,
        resourceManager: ResourceManager,
        timeManager: TimeManager
    ) : this(
        2, getAccountVehicleUseCase, getAccountLocalUseCase, getReservationsLocalUseCase,
        timeManager, getLegalEntityDriversByIdsLocalUseCase, resourceManager
    )

    /**
     * Variant 1: the vrp string sits in argument and vehicleEditParams in target, and both are
     * passed on unchanged to ReservationStateMapper2.
     */
    constructor(
        getConfigLocalUseCase: GetConfigLocalUseCase,
        getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
        getUserDocumentsUseCase: GetUserDocumentsUseCase,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
        vrp: String,
        vehicleEditParams: VehicleEditParams
    ) : this(
        1, getAuthorizedCityUseCase, getConfigLocalUseCase, getVehicleWithDefaultFlagByVrpLocalUseCase,
        vrp, getUserDocumentsUseCase, vehicleEditParams
    )

    /**
     * Creates a new chain each time it is called, without subscribing to it; only variant picks
     * the branch.
     */
    fun produce(): Observable<*> {
        when (variant) {
            0 -> {
                // Config is filtered with configFilter, mapped with configMapper and wrapped in
                // FirstElementSource before ReservationsLoader loads reservations from it.
                val config = (sourceUseCase as GetConfigLocalUseCase).buildUseCaseObservable()
                val filteredConfig = FilteredObservable(config, FilterPredicate(17, ResultMapper9.configFilter), 0)
                val mappedConfig = MappedObservable(filteredConfig, ActionMapper(5, ResultMapper9.configMapper), 1)
                val firstConfig = FirstElementSource(mappedConfig)
                val reservationsLoader = ReservationsLoader(dataUseCase as GetReservationsLocalUseCase, 18)
                val reservations = FlatMappedObservable(firstConfig, ActionMapper(6, reservationsLoader), 1)
                // Reservations then pass through ReservationEndFilter, which is given the
                // TimeManager held in argument.
                val reservationEndFilter = ReservationEndFilter(argument as TimeManager, 0)
                val endedReservations = FilteredObservable(reservations, FilterPredicate(18, reservationEndFilter), 0)
                val authorizedCityUseCase = auxiliaryDependency as GetAuthorizedCityUseCase
                // The same authorized-city use case serves this step and the setFoundOutFixParking
                // step below, so both work from the same city source.
                val checkPreviousFixParkingOffer = SwitchedLambda(lookupUseCase as GetFoundOutFixParkingUseCase, authorizedCityUseCase, 26)
                val offers = FlatMapSource(endedReservations, ActionMapper(7, checkPreviousFixParkingOffer), 0)
                val setFoundOutFixParking = SwitchedLambda(authorizedCityUseCase, target as SetFoundOutFixParkingUseCase, 27)
                // Offers are flat-mapped into a completable stream through setFoundOutFixParking.
                // Its completion is observed on the main thread and turned back into an
                // Observable, then mapped with ignoreMapper, so this branch returns an Observable
                // like the others.
                val completable = FlatMapCompletableStream(offers, ActionMapper(8, setFoundOutFixParking))
                val mainThread = MainSchedulers.mainThread()
                val completed = RxSchedulerExt.observeCompletableOnMainScheduler(completable, mainThread).toObservable<Any>()
                return MappedObservable(completed, ActionMapper(9, ResultMapper9.ignoreMapper), 1)
            }
            1 -> {
                // The city is read at once, while produce runs rather than on subscription, so the
                // whole chain uses the city that is current when it is built.
                val city: City = (auxiliaryDependency as GetAuthorizedCityUseCase).getAuthorizedCity()
                val config = (sourceUseCase as GetConfigLocalUseCase).buildUseCaseObservable()
                val firstConfig = FirstElementSource(config)
                val mappedConfig = MappedSingle(firstConfig, ConsumerWrapper3(25, ConfigResultMapper.configMapper), 1)
                // The mapper gets the vehicle lookup, the vrp, the documents use case, the edit
                // params and the city, and is flat-mapped below over the mapped first config.
                val reservationStateMapper = ReservationStateMapper2(
                    dataUseCase as GetVehicleWithDefaultFlagByVrpLocalUseCase,
                    argument as String,
                    lookupUseCase as GetUserDocumentsUseCase,
                    target as VehicleEditParams,
                    city
                )
                val states = FlatMappedObservable(mappedConfig, ConsumerWrapper3(26, reservationStateMapper), 1)
                val mainThread = MainSchedulers.mainThread()
                return RxSchedulerExt.observeOnMainScheduler(states, mainThread)
            }
            else -> {
                val accountUseCase = sourceUseCase as GetAccountLocalUseCase
                val legalEntityDriversUseCase = lookupUseCase as GetLegalEntityDriversByIdsLocalUseCase
                val account = accountUseCase.buildUseCaseObservable()
                // Account and vehicles each go through a filter-then-map step with their own
                // AccountResultMapper filter and mapper. The account is then flat-mapped to its
                // legal-entity drivers.
                val filteredAccount = FilteredObservable(account, SourcePredicate(9, AccountResultMapper.accountFilter), 0)
                val mappedAccount: Observable<*> = MappedObservable(filteredAccount, ConsumerWrapper3(20, AccountResultMapper.accountMapper), 1)
                val driversMapper = AccountLegalEntityDriversMapper(legalEntityDriversUseCase, 1)
                val drivers = FlatMappedObservable(mappedAccount, ConsumerWrapper3(21, driversMapper), 1)
                val vehicles = (auxiliaryDependency as GetAccountVehicleUseCase).buildUseCaseObservable()
                val filteredVehicles = FilteredObservable(vehicles, SourcePredicate(7, AccountResultMapper.vehiclesFilter), 0)
                val mappedVehicles = MappedObservable(filteredVehicles, ConsumerWrapper3(17, AccountResultMapper.vehiclesMapper), 1)
                // Reservations come straight from the use case's repository, cast to
                // ReservationRepository, and not from buildUseCaseObservable.
                val reservations = ((dataUseCase as GetReservationsLocalUseCase).reservationRepository as ReservationRepository).getActualReservationsLocal()
                val filteredReservations = FilteredObservable(reservations, SourcePredicate(8, AccountResultMapper.reservationsFilter), 0)
                val mappedReservations = MappedObservable(filteredReservations, ConsumerWrapper3(18, AccountResultMapper.reservationsMapper), 1)
                // combineLatest emits only after all three streams have emitted at least once.
                // After that it emits again on each new item from any of them, pairing it with the
                // latest item of the other two.
                val combined = Observable.combineLatest(
                    drivers, mappedVehicles, mappedReservations,
                    TripleCombiner(CombineLambdas.combiner, 8)
                )
                // Each combined triple is mapped by MultiActionLambda, which gets ResourceManager
                // from target and TimeManager from argument.
                val multiAction = MultiActionLambda(target as ResourceManager, argument as TimeManager, 24)
                val actions = MappedObservable(combined, ConsumerWrapper3(19, multiAction), 1)
                val mainThread = MainSchedulers.mainThread()
                return RxSchedulerExt.observeOnMainScheduler(actions, mainThread)
            }
        }
    }

    /**
     * Every branch calls produce, so invoking is the same as calling produce directly and also
     * builds a fresh chain.
     */
    override fun invoke(): Observable<*> {
        return when (variant) {
            0 -> produce()
            1 -> produce()
            else -> produce()
        }
    }
}
