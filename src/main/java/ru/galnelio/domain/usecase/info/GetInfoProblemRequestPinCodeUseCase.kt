/*
 * Holds an injected InstallInfo and, unlike the use cases here, does not extend UseCase.
 */
package ru.galnelio.domain.usecase.info

import javax.inject.Inject
import unnamed.InstallInfo

class GetInfoProblemRequestPinCodeUseCase
@Inject constructor(val installInfo: InstallInfo) {
}
