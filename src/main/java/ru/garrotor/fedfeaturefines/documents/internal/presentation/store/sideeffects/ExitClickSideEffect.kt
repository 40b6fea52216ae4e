/*
 * Declares an injectable side effect for the exit click. It pairs EXIT_CLICK_ACTION_FILTER with a
 * DocumentsEffectLambda over DocumentsOutput using code 1, mapped through CASE_12.
 */
package ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.DocumentsEffectLambda
import unnamed.DocumentsOutput
import unnamed.ResultMapper10
import unnamed.SideEffect
import unnamed.StateActionFilter2

class ExitClickSideEffect @Inject constructor(output: DocumentsOutput) :
    SideEffect(
        StateActionFilter2.EXIT_CLICK_ACTION_FILTER,
        DocumentsEffectLambda(output, 1),
        ResultMapper10.CASE_12
    )
