package ru.garrotor.fixparking.completedreservation.internal.domain.usecases

import javax.inject.Inject

/**
 * Has no dependencies and no members; it is kept only as an injectable type.
 */
internal class GetInfoOfChangesTypeUseCase @Inject constructor()
