/*
 * Binds the select-result action to a BackEffectFactory over the search output. It differs from
 * the back binding only in its integer argument and keys.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BackEffectFactory
import unnamed.BindType
import unnamed.DataLoader
import unnamed.SearchAction2
import unnamed.SearchOutput

class SelectResultBindActionSource @Inject constructor(output: SearchOutput) :
    DataLoader(
        SearchAction2.selectResult,
        BackEffectFactory(output, 1),
        BindType.selectResult
    )
