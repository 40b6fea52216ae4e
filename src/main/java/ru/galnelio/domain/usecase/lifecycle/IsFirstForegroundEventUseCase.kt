/*
 * Holds an injected LifecycleRepository; the class defines no other members.
 */
package ru.galnelio.domain.usecase.lifecycle

import javax.inject.Inject

import unnamed.LifecycleRepository

class IsFirstForegroundEventUseCase @Inject constructor(
        val lifecycleRepository: LifecycleRepository
)
