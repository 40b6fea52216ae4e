/*
 * Wires one query effect: actions that pass the cake-onboarding-click filter go to a
 * MainOutputHandler built on the deep-link parser with 1, and results are mapped back through
 * cakeOnboardingClick.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.DeepLinkParser
import unnamed.MainActionFilters
import unnamed.MainOutputHandler
import unnamed.QueryEffectStore
import unnamed.ResultMappers

internal class CakeOnboardingClickSideEffect @Inject constructor(
    mainOutput: DeepLinkParser,
) : QueryEffectStore(
    filter = MainActionFilters.isCakeOnboardingClick,
    handler = MainOutputHandler(mainOutput, 1),
    toAction = ResultMappers.cakeOnboardingClick,
)
