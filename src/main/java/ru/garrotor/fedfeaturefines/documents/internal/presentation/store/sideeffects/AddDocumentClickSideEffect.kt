/*
 * Declares an injectable side effect for the add-document click. It pairs
 * ADD_DOCUMENT_CLICK_ACTION_FILTER with a DocumentsEffectLambda over DocumentsOutput using code 0,
 * mapped through CASE_11.
 */
package ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.DocumentsEffectLambda
import unnamed.DocumentsOutput
import unnamed.ResultMapper10
import unnamed.SideEffect
import unnamed.StateActionFilter2

class AddDocumentClickSideEffect @Inject constructor(output: DocumentsOutput) :
    SideEffect(
        StateActionFilter2.ADD_DOCUMENT_CLICK_ACTION_FILTER,
        DocumentsEffectLambda(output, 0),
        ResultMapper10.CASE_11
    )
