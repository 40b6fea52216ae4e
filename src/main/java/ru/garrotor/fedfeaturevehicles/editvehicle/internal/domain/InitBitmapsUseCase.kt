/*
 * Injectable class that only holds an Android Context and the authorized-city use case as public
 * properties.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.domain

import android.content.Context

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class InitBitmapsUseCase @Inject constructor(
    val context: Context,
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
)
