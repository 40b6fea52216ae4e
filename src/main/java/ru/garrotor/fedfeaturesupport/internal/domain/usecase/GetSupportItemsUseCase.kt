package ru.garrotor.fedfeaturesupport.internal.domain.usecase

import javax.inject.Inject
import unnamed.SupportRepository
import unnamed.UseCase

/**
 * Holds the repository as a public JVM field; all logic lives in UseCase.
 */
class GetSupportItemsUseCase @Inject constructor(
    @JvmField val supportRepository: SupportRepository
    ) : UseCase()
