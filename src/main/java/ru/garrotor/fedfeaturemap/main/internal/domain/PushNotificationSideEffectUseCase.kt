/*
 * Injectable use case that carries two dependencies, a push-news saver and a legal-entity driver
 * lookup, as properties, and declares no methods of its own.
 */
package ru.garrotor.fedfeaturemap.main.internal.domain

import javax.inject.Inject
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByEntityIdUseCase
import ru.galnelio.domain.usecase.news.SavePushNewsUseCase
import unnamed.UseCase

internal class PushNotificationSideEffectUseCase @Inject constructor(
    val savePushNewsUseCase: SavePushNewsUseCase,
    val getLegalEntityDriverByEntityIdUseCase: GetLegalEntityDriverByEntityIdUseCase,
) : UseCase()
