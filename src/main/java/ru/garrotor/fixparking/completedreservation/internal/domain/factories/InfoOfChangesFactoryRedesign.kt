package ru.garrotor.fixparking.completedreservation.internal.domain.factories

import javax.inject.Inject
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.DisableCauseCompletedReservationUseCase
import unnamed.CurrencyResolver
import unnamed.ResourceManager

/**
 * Builds the info-of-changes block and uses the disable-cause use case and factory, so both must
 * stay injectable here.
 */
internal class  InfoOfChangesFactoryRedesign @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val disableCauseCompletedReservationUseCase: DisableCauseCompletedReservationUseCase,
    private val disableCauseCompletedReservationFactory: DisableCauseCompletedReservationFactory
)
