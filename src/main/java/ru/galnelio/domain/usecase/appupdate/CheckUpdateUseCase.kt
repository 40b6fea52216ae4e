/*
 * Takes the authorized-city use case and the install info by injection and exposes both as public
 * properties; the class body adds nothing of its own.
 */
package ru.galnelio.domain.usecase.appupdate

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.InstallInfo

class CheckUpdateUseCase @Inject constructor(
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    val installInfo: InstallInfo,
) {}
