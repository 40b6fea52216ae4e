/*
 * Builds a BindActionSource from three parts: createItemsAdapterFilter, an EffectDispatcher
 * holding the resource manager, the adapter item click callback and the constant 21, and
 * PayOutputMapperG.createItemsAdapterMapper.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilterLambda
import unnamed.BindActionSource
import unnamed.Callback
import unnamed.EffectDispatcher
import unnamed.PayOutputMapperG
import unnamed.ResourceManager

internal class CreateItemsAdapterBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    adapterItemClickListener: Callback,
) : BindActionSource(
    ActionFilterLambda.createItemsAdapterFilter,
    EffectDispatcher(
        resourceManager,
        adapterItemClickListener,
        21,
    ),
    PayOutputMapperG.createItemsAdapterMapper,
)
