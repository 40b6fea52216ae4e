package ru.garrotor.fedfeaturemap.legend.internal.presentation.view.creator

import javax.inject.Inject
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.entity.config.city.City
import unnamed.DrawableIds
import unnamed.DrawableIds3
import unnamed.LegendItem
import unnamed.ResourceManager
import unnamed.StringRes2
import unnamed.ToggleHandler

/**
 * Supplies resources, the stored handicapped filter and a toggle listener for building legend
 * items.
 */
class ItemCreator @Inject constructor(
    val rm: ResourceManager,
    val getHandicappedFilterUseCase: GetHandicappedFilterUseCase,
    val listener: ToggleHandler,
) {

    /**
     * The legend's rows for [city]: the parking and payment signs every map shows, the commercial
     * parking signs when the city has commercial parkings, the social objects when the city shows
     * them and the free-spaces scale when the city's map shows parking places. Without a city only
     * the common signs are listed.
     */
    fun buildItems(city: City?): List<Any> {
        val features = city?.features
        val entries = mutableListOf(
            DrawableIds3.ic_paid_parking to StringRes2.featuremap_legend_paid_parking,
            DrawableIds3.ic_blocked_parking to StringRes2.featuremap_legend_blocked_parking,
        )
        if (features?.comParking?.isEnabled == true) {
            entries += DrawableIds3.ic_payable_parking_lot to StringRes2.featuremap_legend_payable_parking_lot
            entries += DrawableIds3.ic_free_parking_lot to StringRes2.featuremap_legend_free_parking_lot
            entries += DrawableIds.ic_parking_gate_search to StringRes2.featuremap_legend_barrier_parking
        }
        if (features?.nearSocialObjects?.isEnabled == true) {
            entries += DrawableIds3.ic_parling_social_object to StringRes2.featuremap_legend_parking_social_object
        }
        entries += DrawableIds3.ic_legend_parkomat to StringRes2.featuremap_legend_parkomat
        entries += DrawableIds3.ic_legend_pay_point to StringRes2.featuremap_legend_pay_point
        if (features?.map?.parkingPlacesEnabled == true) {
            entries += DrawableIds3.ic_a_lot_of_free_spaces to StringRes2.featuremap_legend_a_lot_of_free_spaces
            entries += DrawableIds3.ic_some_free_spaces to StringRes2.featuremap_legend_some_free_spaces
            entries += DrawableIds3.ic_few_free_spaces to StringRes2.featuremap_legend_few_free_spaces
            entries += DrawableIds3.ic_very_few_free_spaces to StringRes2.featuremap_legend_very_few_free_spaces
            entries += DrawableIds3.ic_unknown_of_free_spaces to StringRes2.featuremap_legend_unknown_of_free_spaces
        }
        return entries.map { (icon, text) -> LegendItem(icon, rm.getString(text)) }
    }
}
