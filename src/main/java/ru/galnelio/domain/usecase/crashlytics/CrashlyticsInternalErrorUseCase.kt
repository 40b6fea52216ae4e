/*
 * Takes a crashlytics repository by injection and declares no body or methods.
 */
package ru.galnelio.domain.usecase.crashlytics

import javax.inject.Inject
import unnamed.CrashlyticsRepository

class CrashlyticsInternalErrorUseCase @Inject constructor(
    private val crashlyticsRepository: CrashlyticsRepository)
