/*
 * Builds city view models with a distance label that is empty when the distance is unknown, a
 * nearest-city string for the matching id, and whole kilometres otherwise.
 */
package ru.garrotor.fedfeaturecityselection.internal.presentation.mapper

import javax.inject.Inject

import kotlin.math.roundToInt

import unnamed.CityStringIds
import unnamed.CityViewModel
import unnamed.CityWithDistance
import unnamed.ResourceManager

/**
 * Маппер для превращения domain-объектов [CityWithDistance] в UI-модели [CityViewModel].
 */
internal class CityWithDistanceToViewModelMapper @Inject constructor(
    private val resourceManager: ResourceManager
) {

    fun mapCitiesWithDistance(
        nearestCityId: String,
        cities: List<CityWithDistance>
    ): ArrayList<CityViewModel> {
        val cityViewModels = ArrayList<CityViewModel>()

        cities.forEach { cityWithDistance ->
            val isNearestCity = cityWithDistance.city.cityId == nearestCityId

            // -1.0 means the distance is unknown
            val distanceTitle = when (val cityDistance = cityWithDistance.distance) {
                -1.0 -> ""
                else -> {
                    // Checked only after the unknown case, so a nearest city with distance -1.0
                    // still gets an empty label.
                    if (isNearestCity) {
                        resourceManager.getString(CityStringIds.nearest_city)
                    } else {
                        // Rounds to an integer, then integer division by 1000 truncates: 2499.6
                        // becomes 2500 and then 2, and anything under 999.5 gives 0.
                        val distanceRoundInKm = cityDistance.roundToInt() / 1000
                        resourceManager.getString(CityStringIds.distanceInKm, distanceRoundInKm)
                    }
                }
            }

            val cityViewModel = CityViewModel(
                cityId = cityWithDistance.city.cityId,
                cityName = cityWithDistance.city.cityTitle,
                cityDistance = distanceTitle
            )

            cityViewModels.add(cityViewModel)
        }

        // Output keeps the input order and size, and an empty input gives an empty list.
        return cityViewModels
    }
}
