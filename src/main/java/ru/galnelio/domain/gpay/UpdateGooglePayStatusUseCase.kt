/*
 * Bundles the Google Pay configuration use case, availability checker and saver as injected
 * fields, with no methods of its own.
 */
package ru.galnelio.domain.gpay

import javax.inject.Inject
import unnamed.GooglePayAvailabilityChecker
import unnamed.GooglePaySaver
import unnamed.UseCase

class UpdateGooglePayStatusUseCase @Inject constructor(
    val getGooglePayConfigurationUseCase: GetGooglePayConfigurationUseCase,
    val googlePayAvailabilityChecker: GooglePayAvailabilityChecker,
    val googlePaySaver: GooglePaySaver
) : UseCase()
