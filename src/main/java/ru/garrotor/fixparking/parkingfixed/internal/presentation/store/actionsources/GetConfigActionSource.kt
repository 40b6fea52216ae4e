/*
 * Supplies the locally stored config by invoking GetConfigLocalUseCase on each request. It ignores
 * its input and returns errors unchanged.
 */
package ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ResultSource2

internal class GetConfigActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(
    { _: Any? -> getConfigLocalUseCase() },
    { error: Any? -> error }
)
