package ru.garrotor.fedfeaturecityselection.internal.store.sideeffect

import kotlinx.coroutines.rx2.await

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.city.GetCitiesUseCase
import ru.galnelio.domain.usecase.city.GetSavedCitiesUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.GetCitiesWithDistanceUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.GetSavedCitiesWithDistanceUseCase
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.MapCoordinates

import unnamed.CityWithDistance

/**
 * The city use cases as the city selection's coroutine side effects call them: each waits for
 * the use case's answer and keeps it, or its failure, in a [Result].
 */

/** A city that its configuration switched off: the city list does not show it. */
internal val City.killswitchFilter: Boolean
    get() = !enabled

/** Every city of the configuration. */
internal suspend fun GetCitiesUseCase.loadCities(): Result<List<City>> = resultOf { getCities().await() }

/** The cities that the user signed in to before. */
internal suspend fun GetSavedCitiesUseCase.loadSavedCities(): Result<List<City>> = resultOf { execute().await() }

/** Every city with its distance from the user's [location] (the point of a GeoJSON location). */
internal suspend fun GetCitiesWithDistanceUseCase.getCitiesWithDistance(location: Location?): Result<List<CityWithDistance>> =
    resultOf { buildUseCase(location.toCoordinates()).awaitList().filterIsInstance<CityWithDistance>() }

/** The saved cities with their distance from the user's [location]. */
internal suspend operator fun GetSavedCitiesWithDistanceUseCase.invoke(location: Location?): Result<List<CityWithDistance>> =
    resultOf { buildUseCase(location.toCoordinates()).awaitList().filterIsInstance<CityWithDistance>() }

/** The nearest of [cities] whose distance is known, or an empty id when none is. */
internal fun nearestCityId(cities: List<CityWithDistance>): String =
    cities.filter { it.distance >= 0 }.minByOrNull { it.distance }?.city?.cityId.orEmpty()

private fun Location?.toCoordinates(): MapCoordinates = this?.pointMapCoordinate ?: MapCoordinates()

@Suppress("UNCHECKED_CAST")
private suspend fun io.reactivex.Single<*>.awaitList(): List<*> = (this as io.reactivex.Single<Any>).await() as List<*>
