/*
 * Pairs the yandex-map-have-enabled source, action and handler keys; it has no dependencies, so
 * nothing is injected.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.MapLiteReducers
import unnamed.ResultMapper7
import unnamed.SideEffect

internal class YandexMapHaveEnabledSideEffect @Inject constructor() :
    SideEffect(
        MapLiteReducers.yandexMapHaveEnabledSource,
        MapLiteReducers.yandexMapHaveEnabledAction,
        ResultMapper7.yandexMapHaveEnabledHandler
    )
