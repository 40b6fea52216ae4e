/*
 * Builds the legend content from the authorized city and wraps it in a ContentLoaded action. On
 * Success the city data goes to ItemCreator; on Error it gets null, so the legend falls back to
 * the common signs instead of failing.
 */
package ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.creator.ItemCreator
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.LegendContent
import unnamed.LegendInternalAction
import unnamed.ResultSource2

internal class BuildContentActionSource @Inject constructor(
    itemCreator: ItemCreator,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : ResultSource2(
    source = {
        getAuthorizedCityUseCase.build()
            .map { cityResult ->
                when(cityResult) {
                    is Success -> LegendContent(itemCreator.buildItems(cityResult.data))
                    is Error -> LegendContent(itemCreator.buildItems(null))
                }
            }
    },
    resultToAction = { it: LegendContent ->
        LegendInternalAction.ContentLoaded(it)
    }
)
