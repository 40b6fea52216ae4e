/*
 * Declares the BUILD_SECTION_TARIFF side effect, which receives an EffectDispatcher built from the
 * context, the dimension utility and 15 in that order, and is paired with
 * PayOutputMapperF.BUILD_SECTION_TARIFF.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects

import android.content.Context

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.util.DimensionUtil

import unnamed.EffectDispatcher
import unnamed.PayOutputMapperF
import unnamed.SessionInfoKeys
import unnamed.SideEffect

class BuildSectionTariffSideEffect @Inject constructor(
    dimensionUtil: DimensionUtil,
    context: Context
) : SideEffect(
    SessionInfoKeys.BUILD_SECTION_TARIFF,
    EffectDispatcher(context, dimensionUtil, 15),
    PayOutputMapperF.BUILD_SECTION_TARIFF
)
