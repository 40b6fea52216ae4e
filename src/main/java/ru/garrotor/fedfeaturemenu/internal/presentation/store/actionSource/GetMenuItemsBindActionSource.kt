/*
 * Builds the menu-items loader. DataLoader receives menuItemsEffectFactory, an ActionEffectLambda3
 * holding the four injected use cases, including this module's GetMenuItemsUseCase, and
 * menuItemsResultMapper.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource

import javax.inject.Inject
import ru.garrotor.fedfeaturemenu.internal.domain.usecase.GetMenuItemsUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import unnamed.ActionEffectLambda3
import unnamed.DataLoader
import unnamed.ReservationEffectLambda
import unnamed.ResultMapperLambda4

/**
 * ActionEffectLambda3 takes the constant 6, then the use cases in an order that differs from the
 * constructor: settings-viewed, menu items, config, then actual city. Any edit must follow the
 * callee's positional order, not the order listed here.
 */
internal class GetMenuItemsBindActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase,
    getMenuItemsUseCase: GetMenuItemsUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase
) : DataLoader(
    ReservationEffectLambda.menuItemsEffectFactory,
    ActionEffectLambda3(
        6,
        getAppSettingsSectionViewedUseCase,
        getMenuItemsUseCase,
        getConfigLocalUseCase,
        getActualCityUseCase
    ),
    ResultMapperLambda4.menuItemsResultMapper
)
