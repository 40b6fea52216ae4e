/*
 * Holds the injected ApplicationConfig but declares no operations of its own.
 */
package ru.galnelio.domain.usecase.mapitem

import javax.inject.Inject

import ru.galnelio.domain.entity.appconfig.ApplicationConfig

import unnamed.UseCase

class GetMapBoundsUseCase @Inject constructor(
        val applicationConfig: ApplicationConfig
) : UseCase() {

}
