/*
 * Action source that wraps the resource manager in a ListenWebViewAction and passes it to
 * ResultSource2 together with INIT_NO_TOPIC_SELECTED_MAPPER.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.ListenWebViewAction
import unnamed.ResourceManager
import unnamed.ResponseMapper
import unnamed.ResultSource2

internal class InitNoTopicSelectedFeedbackActionSource @Inject constructor(
    resourceManager: ResourceManager,
) : ResultSource2(
    ListenWebViewAction(resourceManager, 18),
    ResponseMapper.INIT_NO_TOPIC_SELECTED_MAPPER,
)
