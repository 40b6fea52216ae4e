/*
 * Sends actions that pass the field-click filter to a FieldCopyHandler, which is built from the
 * clipboard helper and resources, and maps the outcome through ResultMapper.CASE_19.
 */
package ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.coreui.helper.ClipboardHelper

import unnamed.BindActionSource
import unnamed.FieldCopyHandler
import unnamed.ResourceManager
import unnamed.ResultMapper
import unnamed.StateActionFilter

class FieldClickBindActionSource @Inject constructor(
    clipboardHelper: ClipboardHelper,
    resourceManager: ResourceManager,
) : BindActionSource(
    StateActionFilter.fieldClickFilter,
    FieldCopyHandler(clipboardHelper, resourceManager),
    ResultMapper.CASE_19
)
