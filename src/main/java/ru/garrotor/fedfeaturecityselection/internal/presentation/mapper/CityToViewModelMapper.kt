/*
 * Turns domain cities into city view models with id and title and an empty distance label.
 */
package ru.garrotor.fedfeaturecityselection.internal.presentation.mapper

import javax.inject.Inject

import ru.galnelio.domain.entity.config.city.City

import unnamed.CityViewModel

/**
 * Маппер для превращения domain-объектов [City] в UI-модели [CityViewModel].
 */
internal class CityToViewModelMapper @Inject constructor() {

    /**
     * Returns a mutable ArrayList in input order, and an empty input gives an empty list.
     */
    fun toViewModels(cities: List<City>): ArrayList<CityViewModel> {
        // Presizing to the input size avoids regrowth while filling.
        return cities.mapTo(ArrayList(cities.size)) { city ->
            CityViewModel(
                cityId = city.cityId,
                cityName = city.cityTitle,
                cityDistance = EMPTY_DISTANCE
            )
        }
    }

    companion object {
        private const val EMPTY_DISTANCE = ""
    }
}
