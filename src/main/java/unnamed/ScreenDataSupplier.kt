/*
 * Builds one of five reactive pipelines, picked by index, each time invoke runs. The source is
 * cast to the use case that branch needs, and the four dependency slots are cast to its other
 * inputs, so the constructor arguments must match the index. Branches 0, 1, 2 and the default
 * chain filters and mappers over a use case stream and end with StoreHelpers.observeOnMain. Branch
 * 3 starts a paging request at once and combines its results with config values. Nothing is kept
 * between calls, so every invoke builds a new chain.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.garrotor.fedfeaturepaymenthistory.ComParkingPaymentToPaymentViewModelMapper
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase
import ru.galnelio.data.model.fine.FineRealm
import ru.galnelio.data.model.userdocument.UserDocumentRealm
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.domain.usecase.ClearMapObjectsUseCase
import ru.galnelio.domain.usecase.account.FedSignOutUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.LogoutUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationByVrpFromCacheUseCase
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

// Builds the observable chosen by index from the captured use case and dependencies.
class ScreenDataSupplier(
    private val source: UseCase?,
    private val dependency1: Any?,
    private val dependency2: Any?,
    private val dependency3: Any?,
    private val dependency4: Any?,
    private val index: Int,
) : Lambda<Observable<*>>(0), Function0<Observable<*>> {
    /**
     * Nothing checks the index against the argument types: a null or wrongly typed slot fails at
     * its cast when invoke runs, not at construction. For example, index 1 with a non-String in
     * dependency1 fails at the params cast.
     */
    override fun invoke(): Observable<*> {
        return when (index) {
            // Index 0: the actual city stream passes the city filter, and each value that survives
            // goes to a CityActionLambda holding the sign-out, logout and map-clearing use cases
            // and the action scope.
            0 -> {
                val actualCity =
                    (source as GetActualCityUseCase).getActualCity()
                val cityFilter = DispatchLambda2.cityFilter
                val cityFilterFunction = ActionMapper(12, cityFilter)
                val filteredCity = FilteredObservable(actualCity, cityFilterFunction, 0)
                val signOutAction = CityActionLambda(
                    0,
                    dependency1 as FedSignOutUseCase,
                    dependency2 as LogoutUseCase,
                    dependency3 as ClearMapObjectsUseCase,
                    dependency4 as ActionContextScope
                )
                val actions = filteredCity.flatMapWith(Function1Adapter2(3, signOutAction))
                StoreHelpers.observeOnMain("mainThread()", actions)
            }

            // Index 1: evacuation data narrowed by the params string from dependency1, then handed
            // to an account-based branch.
            1 -> {
                val useCase = source as GetEvacuationByVrpFromCacheUseCase
                val params = dependency1 as String
                val repository = useCase.evacuationRepository as EvacuationRepository
                // When the cache holds a value under "key_evacuations", that value is emitted once
                // as an OptionalValue and no fetch happens; otherwise fetchEvacuations supplies
                // the stream. A cached value that is not a List fails the cast.
                val evacuations = if (repository.cache.get("key_evacuations") != null) Observable.just(
                    OptionalValue(
                        repository.cache.get("key_evacuations") as List<*>
                    )
                ) else repository.fetchEvacuations()
                // The stages run in a fixed order: cache filter, list mapper, params match, match
                // filter, then optional wrapping. Each stage sees only what the earlier ones let
                // through.
                val cacheFilter = MappingLambda2.cacheFilter
                val cacheFilterFunction = LambdaAdapter(11, cacheFilter)
                val filtered = FilteredObservable(evacuations, cacheFilterFunction, 0)
                val listMapper = MappingLambda2.listMapper
                val listMapperFunction = FunctionSwitch(26, listMapper)
                val lists = ObservableMapper(filtered, listMapperFunction, 1)
                // Captures the one params string, so every list is matched against that value.
                val paramsLambda = VehicleFilterLambda(params, 9)
                val paramsFunction = FunctionSwitch(27, paramsLambda)
                val matched = ObservableMapper(lists, paramsFunction, 1)
                val matchFilter = MappingLambda2.matchFilter
                val matchFilterFunction = FunctionSwitch(28, matchFilter)
                val filteredMatches = ObservableMapper(matched, matchFilterFunction, 0)
                val toOptional = MappingLambda2.toOptional
                val toOptionalFunction = FunctionSwitch(29, toOptional)
                val optionals = ObservableMapper(filteredMatches, toOptionalFunction, 1)
                val distinct = optionals.distinctValues()
                val accountBranch = BranchingLambda(
                    dependency2 as ResourceManager,
                    dependency3 as GetAccountLocalUseCase,
                    dependency4 as PlateNumberFormatter,
                    7
                )
                // Each remaining value goes to a BranchingLambda that also holds the resource
                // manager, the local account use case and the plate number formatter.
                val result = distinct.flatMapWith(SwitchMapper2(8, accountBranch))
                StoreHelpers.observeOnMain("mainThread()", result)
            }

            // Index 2: builds account, documents and fines streams, then joins them for each
            // config value that passes its filter.
            2 -> {
                val account =
                    (source as GetAccountLocalUseCase).buildUseCaseObservable()
                val accountFilter = PaymentResultMapper2.accountFilter
                val accountFilterFunction = MapFunctionWrapperE(5, accountFilter)
                val filteredAccount = FilteredObservable(account, accountFilterFunction, 0)
                val accountMapper = PaymentResultMapper2.accountMapper
                val accountMapperFunction = ResultMapper6(0, accountMapper)
                val accounts = ObservableMapper(filteredAccount, accountMapperFunction, 1)
                val documentsUseCase =
                    dependency1 as GetUserDocumentsUseCase
                // The repository is cast to UserDocumentsRepositoryImpl so its data provider and
                // Realm mapper can be used directly.
                val documentsRepository = documentsUseCase.documentRepository as UserDocumentsRepositoryImpl
                val documentMapper = documentsRepository.realmToEntityMapper
                val localList =
                    documentsRepository.dataProvider.getLocalList(UserDocumentRealm::class.java, null, documentMapper)
                val remoteDocuments = documentsRepository.getUserDocuments().flatMapWith(TaggedDispatcher(documentsUseCase, 5))
                // The remote stream, wrapped in IgnoredElementsStream, is merged with the local
                // Realm list, so both are subscribed together. If the merged stream errors, for
                // example because the remote request fails, AppException.fallbackTo resumes with
                // the local list alone.
                val documents = Observable.merge(IgnoredElementsStream(remoteDocuments).asEventStream(), localList).onErrorResumeNext(AppException.fallbackTo(localList))
                // Documents go through the same filter, map, flat-map and result-map sequence as
                // the fines below.
                val documentsFilter = PaymentResultMapper2.documentsFilter
                val documentsFilterFunction = MapFunctionWrapperE(7, documentsFilter)
                val filteredDocuments = FilteredObservable(documents, documentsFilterFunction, 0)
                val documentsMapper = PaymentResultMapper2.documentsMapper
                val documentsMapperFunction = ResultMapper6(1, documentsMapper)
                val mappedDocuments = ObservableMapper(filteredDocuments, documentsMapperFunction, 1)
                val documentsFlatMapper = PaymentResultMapper2.documentsFlatMapper
                val flatDocuments = mappedDocuments.flatMapWith(ResultMapper6(2, documentsFlatMapper))
                val documentsResultMapper = PaymentResultMapper2.documentsResultMapper
                val documentsResultFunction = ResultMapper6(3, documentsResultMapper)
                val documentsResult = ObservableMapper(flatDocuments, documentsResultFunction, 2)
                // Starts a fines sync limited by LimitParams(50).
                val syncFines =
                    (dependency2 as GetAllFineWithCheckLastSyncTimeUseCase).buildUseCase(LimitParams(
                        50
                    ))
                val finesRepository = (dependency3 as GetFinesLocalUseCase).fineRepository as FineRepositoryImpl
                val fineMapper = finesRepository.realmToEntityMapper
                // andThen holds back the local Realm read until the sync stream completes.
                val fines = syncFines.andThen(finesRepository.dataProvider.getLocalList(FineRealm::class.java, null, fineMapper))
                val finesFilter = PaymentResultMapper2.finesFilter
                val finesFilterFunction = MapFunctionWrapperE(8, finesFilter)
                val filteredFines = FilteredObservable(fines, finesFilterFunction, 0)
                val finesMapper = PaymentResultMapper2.finesMapper
                val finesMapperFunction = ResultMapper6(4, finesMapper)
                val mappedFines = ObservableMapper(filteredFines, finesMapperFunction, 1)
                val finesFlatMapper = PaymentResultMapper2.finesFlatMapper
                val flatFines = mappedFines.flatMapWith(ResultMapper6(5, finesFlatMapper))
                val finesResultMapper = PaymentResultMapper2.finesResultMapper
                val finesResultFunction = ResultMapper6(6, finesResultMapper)
                val finesResult = ObservableMapper(flatFines, finesResultFunction, 2)
                // An empty Fines with a null second field is emitted first, so the join has a
                // fines value before the sync and the local read finish; the real result follows
                // in concat order.
                val finesWithInitial = Observable.concat(Observable.just(Fines(emptyList<Any?>(), null)), finesResult)
                val config =
                    (dependency4 as GetConfigLocalUseCase).getConfigLocal()
                val configFilter = PaymentResultMapper2.configFilter
                val configFilterFunction = MapFunctionWrapperE(6, configFilter)
                val filteredConfig = FilteredObservable(config, configFilterFunction, 0)
                // Accounts, documents and fines are combined per emitted config.
                val combiner = BranchingLambda(accounts, documentsResult, finesWithInitial, 8)
                val result = filteredConfig.flatMapWith(SwitchMapper2(29, combiner))
                StoreHelpers.observeOnMain("mainThread()", result)
            }

            // Index 3: parking payments from the paginator, combined with values taken from the
            // local config.
            3 -> {
                val useCase =
                    source as GetComParkingPaymentsUseCase
                val appender = PartAppender()
                val params = RightValue(appender)
                val paginator =
                    useCase.comParkingPaymentPaginator as PaymentPaginator
                // The request is sent as a side effect of invoke itself, with a fresh PartAppender
                // wrapped in RightValue, before anyone subscribes to the returned observable.
                paginator.request(params)
                val config =
                    (dependency1 as GetConfigLocalUseCase).getConfigLocal()
                val predicate = ResultMapperLambda3.inputPredicateFive
                val predicateFunction = SwitchingFunctionWrapper(22, predicate)
                val filteredConfig = FilteredObservable(config, predicateFunction, 0)
                val configExtractor = ResultMapperLambda3.configExtractorSix
                val extractorFunction = DriverIdMapperStep(17, configExtractor)
                val configValues = ObservableMapper(filteredConfig, extractorFunction, 1)
                val mapper =
                    dependency2 as ComParkingPaymentToPaymentViewModelMapper
                val resourceManager = dependency3 as ResourceManager
                val currencyResolver = dependency4 as CurrencyResolver
                val paymentsMapper = ParkingActionTask(mapper, resourceManager, currencyResolver, 21)
                // combineLatest emits nothing until both the paginator results and the config
                // values have emitted at least once. After that, each new value from either side
                // is mapped with the latest value from the other side by the ParkingActionTask.
                val payments = Observable.combineLatest(paginator.results, configValues, paymentsMapper)
                val scheduler = Schedulers2.mainThread()
                // Unlike the other branches, this one ends with applyIoOnUiSingle on the
                // Schedulers2.mainThread scheduler instead of StoreHelpers.observeOnMain.
                payments.applyIoOnUiSingle(scheduler)
            }

            else -> {
                // Any other index, for example 4 or -1, lands here. Each account value goes to a
                // LegalEntityDriversFilter holding the drivers lookup use case, the List<String?>
                // from dependency2, the resource manager and the string from dependency4.
                val account =
                    (source as GetAccountLocalUseCase).buildUseCaseObservable()
                val driversFilter = LegalEntityDriversFilter(
                    dependency1 as GetLegalEntityDriversByIdsLocalUseCase,
                    dependency2 as List<String?>,
                    dependency3 as ResourceManager,
                    dependency4 as String
                )
                val drivers = account.flatMapWith(DriverIdMapperStep(22, driversFilter))
                StoreHelpers.observeOnMain("mainThread()", drivers)
            }
        }
    }
}
