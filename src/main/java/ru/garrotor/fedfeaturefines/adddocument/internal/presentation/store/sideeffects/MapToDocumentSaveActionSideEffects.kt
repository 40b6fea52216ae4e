/*
 * Declares a side effect with no dependencies. It pairs initialActionFilter with
 * documentActionFilter and maps the results through mapToDocumentSaveMapper.
 */
package ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ResultMappers
import unnamed.SideEffect
import unnamed.StateActionFilters

class MapToDocumentSaveActionSideEffects @Inject constructor(
) : SideEffect(
    StateActionFilters.initialActionFilter,
    StateActionFilters.documentActionFilter,
    ResultMappers.mapToDocumentSaveMapper
)
