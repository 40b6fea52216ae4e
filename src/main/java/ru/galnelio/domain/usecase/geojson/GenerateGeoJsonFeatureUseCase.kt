/*
 * Keeps the injected GeoJsonRepository as mapItemsRepository and declares nothing else over
 * UseCase.
 */
package ru.galnelio.domain.usecase.geojson

import javax.inject.Inject

import unnamed.GeoJsonRepository
import unnamed.Observable
import unnamed.UseCase

class GenerateGeoJsonFeatureUseCase @Inject constructor(
        val mapItemsRepository: GeoJsonRepository
) : UseCase() {

}
