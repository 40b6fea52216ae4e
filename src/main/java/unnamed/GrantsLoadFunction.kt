/*
 * Builds an Observable pipeline on each call, and the mode fixed by the constructor chooses which
 * one. In mode 0 it zips the account, the locally stored grants and the config into grant list
 * items. In mode 1 it combines one grant and the account into a payment effect that goes to the
 * payment output. The public constructors set the mode and keep their collaborators in loosely
 * typed fields, which invoke casts back to the types that mode expects. Sources subscribe on the
 * io scheduler, and results are observed on the Android main thread.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import ru.galnelio.data.mapper.grant.GrantRealmToEntityMapper
import ru.galnelio.data.model.grant.GrantRealm
import ru.galnelio.data.repositoryimpl.grant.GrantRepositoryImpl
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.grant.GetGrantByIdUseCase
import ru.galnelio.domain.usecase.grant.GetGrantsLocalUseCase

/**
 * The primary constructor is private, so mode and the runtime types of grantUseCase, configUseCase
 * and outputOrState always arrive as one of the two pairings set by the constructors below.
 */
class GrantsLoadFunction private constructor(
    val mode: Int,
    val accountUseCase: GetAccountLocalUseCase,
    val authorizedCityUseCase: GetAuthorizedCityUseCase,
    val resourceManager: ResourceManager,
    val navigator: PlateNumberFormatter,
    val grantUseCase: UseCase,
    val configUseCase: Any,
    val outputOrState: Any
) : Function2<Any?, Any?, Any> {

    // Mode 0 builds the grant list items; any other mode handles a grant payment action.
    override fun invoke(state: Any?, action: Any?): Any {
        when(mode) {
            0 -> {
                val listAction = action as ActionBase
                // This is read once, synchronously, when invoke runs, so the builder keeps this
                // colour even if the account changes later.
                val vehicleColor = authorizedCityUseCase().features.account.getFirstVehicleColor()
                val accountSource = accountUseCase.buildUseCaseObservable().subscribeOn(Schedulers.io())

                // The grants are read directly from the local grant repository.
                val grantsLocalUseCase = grantUseCase as GetGrantsLocalUseCase
                // The cast to the concrete implementation gives access to its mapper and data
                // provider, and any other repository implementation throws ClassCastException
                // here.
                val grantRepository = grantsLocalUseCase.grantRepository as GrantRepositoryImpl
                val grantMapper: GrantRealmToEntityMapper = grantRepository.realmToEntityMapper
                val localList = grantRepository.dataProvider.getLocalList(GrantRealm::class.java, null, grantMapper)
                // Stored grants load on io and pass through the grant map and transform steps
                // before the zip.
                val grantsSource = TransformedSource(
                    MappedSource(localList.subscribeOn(Schedulers.io()), MapFunction(16, BenefitsLambdas.mapGrants), 0),
                    TransformFunction(24, BenefitsLambdas.transformGrants),
                    1
                )

                // Config gets the same io, map and transform treatment as the grants.
                val configSource = TransformedSource(
                    MappedSource(
                        (configUseCase as GetConfigLocalUseCase)().subscribeOn(Schedulers.io()),
                        MapFunction(17, BenefitsLambdas.mapConfig),
                        0
                    ),
                    TransformFunction(25, BenefitsLambdas.transformConfig),
                    1
                )

                val itemsBuilder = GrantItemsBuilder(
                    resourceManager,
                    navigator,
                    outputOrState as Callback,
                    vehicleColor
                )
                // zip waits until all three sources have emitted and pairs their nth items, so a
                // source that never emits blocks the list. For example, if the account emits twice
                // and grants and config emit once each, one list is built from the first item of
                // each.
                val items = Observable.zip(accountSource, grantsSource, configSource, ZipFunction(itemsBuilder, 0))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                return TransformedSource(items, TransformFunction(26, BenefitsLambdas.transformItems), 1)
            }
            else -> {
                // Both casts and requireNotNull are preconditions: a state without a grant throws
                // IllegalArgumentException before any pipeline is built.
                val grantPayState = state as GrantPayState
                val payAction = action as GrantPayAction
                val whatIfAnalyseGrant = (grantUseCase as GetGrantByIdUseCase).buildUseCaseObservable(requireNotNull(grantPayState.grant).id)
                // Empty results of the grant lookup are dropped, and present ones are unwrapped to
                // the grant itself.
                val map = TransformedSource(
                    FilteredObservable(whatIfAnalyseGrant, MapFunction(27, MappingLambda3.IS_PRESENT_3), 0),
                    StepFunction(13, MappingLambda3.UNWRAP_GRANT_1),
                    1
                )
                // Empty account optionals are likewise dropped, and present ones are unwrapped to
                // the account.
                val userAccountObservable = TransformedSource(
                    FilteredObservable(accountUseCase.buildUseCaseObservable(), MapFunction(28, MappingLambda3.IS_PRESENT_5), 0),
                    StepFunction(14, MappingLambda3.UNWRAP_ACCOUNT_1),
                    1
                )
                val effect = ActionEffectLambda2(
                    authorizedCityUseCase,
                    resourceManager,
                    grantPayState,
                    configUseCase as CurrencyResolver,
                    navigator,
                    1
                )
                // combineLatest emits only once both the grant and the account have a value, and
                // take(1) keeps just that first combination, so later updates to either are
                // ignored.
                val firstResult = Observable.combineLatest(map, userAccountObservable, CombineFunction(effect, 4))
                    .take(1)
                val onMainThread = firstResult.applyIoOnUiSingle(AndroidSchedulers.mainThread())
                val output = OutputLambda(outputOrState as PaymentParkingOutput, 16)
                // The PayMethodsOutput given to the mode-1 constructor must also be a
                // PaymentParkingOutput here, or this cast throws ClassCastException.
                return TransformedSource(onMainThread, StepFunction(15, output), 1)
            }
        }
    }

    /**
     * Payment mode (1) looks up a single grant by id and keeps the currency resolver in
     * configUseCase.
     */
    constructor(
        outputOrState: PayMethodsOutput,
        grantUseCase: GetGrantByIdUseCase,
        accountUseCase: GetAccountLocalUseCase,
        resourceManager: ResourceManager,
        configUseCase: CurrencyResolver,
        navigator: PlateNumberFormatter,
        authorizedCityUseCase: GetAuthorizedCityUseCase
    ) : this(
        mode = 1,
        accountUseCase = accountUseCase,
        authorizedCityUseCase = authorizedCityUseCase,
        resourceManager = resourceManager,
        navigator = navigator,
        grantUseCase = grantUseCase,
        configUseCase = configUseCase,
        outputOrState = outputOrState
    )

    /**
     * List mode (0) uses all local grants plus config and reports item events to the Callback.
     */
    constructor(
        resourceManager: ResourceManager,
        configUseCase: GetConfigLocalUseCase,
        grantUseCase: GetGrantsLocalUseCase,
        accountUseCase: GetAccountLocalUseCase,
        outputOrState: Callback,
        navigator: PlateNumberFormatter,
        authorizedCityUseCase: GetAuthorizedCityUseCase
    ) : this(
        mode = 0,
        accountUseCase = accountUseCase,
        authorizedCityUseCase = authorizedCityUseCase,
        resourceManager = resourceManager,
        navigator = navigator,
        grantUseCase = grantUseCase,
        configUseCase = configUseCase,
        outputOrState = outputOrState
    )
}
