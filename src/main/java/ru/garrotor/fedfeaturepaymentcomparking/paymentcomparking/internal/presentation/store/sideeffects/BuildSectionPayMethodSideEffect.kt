/*
 * Declares the BUILD_SECTION_PAY_METHOD side effect, which receives an EffectDispatcher built from
 * the resource manager, the context and 14 in that order, and is paired with
 * PayOutputMapperF.BUILD_SECTION_PAY_METHOD.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects

import android.content.Context

import javax.inject.Inject

import unnamed.CurrencyResolver
import unnamed.EffectDispatcher
import unnamed.PayOutputMapperF
import unnamed.ResourceManager
import unnamed.SessionInfoKeys
import unnamed.SideEffect

class BuildSectionPayMethodSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver,
    context: Context
) : SideEffect(
    SessionInfoKeys.BUILD_SECTION_PAY_METHOD,
    EffectDispatcher(resourceManager, context, 14),
    PayOutputMapperF.BUILD_SECTION_PAY_METHOD
)
