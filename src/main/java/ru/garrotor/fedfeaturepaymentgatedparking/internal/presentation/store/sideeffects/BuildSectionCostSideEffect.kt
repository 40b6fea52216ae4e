/*
 * Registers the side effect for BUILD_SECTION_COST. It hands the resource manager, currency
 * provider, cost-to-account view model mapper, optional listener and item click callback to an
 * ActionEffectLambda2, which is paired with the BUILD_SECTION_COST mapper entry.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.util.DimensionUtil
import unnamed.ActionEffectLambda2
import unnamed.ActionKeys
import unnamed.CurrencyProvider
import unnamed.LegalEntityAccountCallback
import unnamed.PayOutputMapperF
import unnamed.PaymentGatedParkingListener
import unnamed.ResourceManager
import unnamed.SideEffect

internal class BuildSectionCostSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    dimensionUtil: DimensionUtil,
    costToLegalEntityAccountViewModelMapper: CostToLegalEntityAccountViewModelMapper,
    listener: PaymentGatedParkingListener?,
    adapterItemClickListener: LegalEntityAccountCallback
) : SideEffect(
    ActionKeys.BUILD_SECTION_COST,
    // the number selects the variant of the shared effect
    ActionEffectLambda2(
        resourceManager,
        currencyProvider,
        costToLegalEntityAccountViewModelMapper,
        listener,
        adapterItemClickListener,
        8
    ),
    PayOutputMapperF.BUILD_SECTION_COST
)
