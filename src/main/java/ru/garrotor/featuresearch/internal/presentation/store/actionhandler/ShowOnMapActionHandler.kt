/*
 * Handles the show-on-map action through an AbstractQueryHandler whose MultiEffectLambda captures
 * both the injected resource manager and the search output.
 */
package ru.garrotor.featuresearch.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.MultiEffectLambda
import unnamed.ResourceManager
import unnamed.SearchAction2
import unnamed.SearchOutput

internal class ShowOnMapActionHandler @Inject constructor(
    output: SearchOutput,
    resourceManager: ResourceManager
) : AbstractQueryHandler(
    SearchAction2.showOnMap,
    MultiEffectLambda(resourceManager, output, 3)
)
