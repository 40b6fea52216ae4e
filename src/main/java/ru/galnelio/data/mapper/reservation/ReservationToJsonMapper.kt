package ru.galnelio.data.mapper.reservation

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class ReservationToJsonMapper @Inject
/**
 * Constructor-injected with the authorized-city use case.
 */
constructor(private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase)
