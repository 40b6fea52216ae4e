/*
 * Configures QueryEffectStore with the COMPARE_OPTIONS filter, a SectionHeaderMapper built from
 * the resource manager and the optional click listener, and variant17. A null listener is passed
 * through unchanged.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ClickListener
import unnamed.ErrorMappingLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.SectionHeaderMapper
import unnamed.StateActionFilter

class CreateSectionHeaderSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    listener: ClickListener?
) : QueryEffectStore(
    StateActionFilter.COMPARE_OPTIONS,
    SectionHeaderMapper(resourceManager, listener, 8),
    ErrorMappingLambda.variant17
)
