/*
 * Binds the back action to a BackEffectFactory over the search output, registered under
 * BindType.back. SelectResultBindActionSource uses the same factory type with a different integer
 * argument.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BackEffectFactory
import unnamed.BindType
import unnamed.DataLoader
import unnamed.SearchAction2
import unnamed.SearchOutput

class BackBindActionSource @Inject constructor(output: SearchOutput) :
    DataLoader(
        SearchAction2.back,
        BackEffectFactory(output, 0),
        BindType.back
    )
