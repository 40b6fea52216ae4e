/*
 * Registers the BUILD_SECTION_TARIFF side effect, whose MultiActionLambda2 gets only the dimension
 * utility, paired with the BUILD_SECTION_TARIFF mapper entry.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.util.DimensionUtil
import unnamed.ActionKeys
import unnamed.MultiActionLambda2
import unnamed.PayOutputMapperF
import unnamed.SideEffect

internal class BuildSectionTariffSideEffect @Inject constructor(
    dimensionUtil: DimensionUtil
) : SideEffect(
    ActionKeys.BUILD_SECTION_TARIFF,
    // the number selects the variant of the shared effect
    MultiActionLambda2(dimensionUtil, 21),
    PayOutputMapperF.BUILD_SECTION_TARIFF
)
