/*
 * Declares a DataLoader tagged CLICK_ITEM that needs no injected dependencies and pairs the
 * clickItem filter with the clickItemEffect dispatcher from MapLiteReducers.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.EffectTag
import unnamed.MapLiteReducers

internal class ClickItemBindActionSource @Inject constructor(): DataLoader(
    filter = MapLiteReducers.clickItem,
    dispatcher = MapLiteReducers.clickItemEffect,
    effectTag = EffectTag.CLICK_ITEM
)
