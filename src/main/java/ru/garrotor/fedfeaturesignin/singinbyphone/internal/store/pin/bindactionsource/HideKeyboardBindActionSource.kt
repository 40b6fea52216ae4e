/*
 * Binds the two hide-keyboard source keys to the HIDE_KEYBOARD tag. The class takes no
 * dependencies, so injection needs nothing.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource

import javax.inject.Inject

import unnamed.ActionTags
import unnamed.BindActionSource
import unnamed.SourceKeys

internal class HideKeyboardBindActionSource @Inject constructor() : BindActionSource(
    SourceKeys.HIDE_KEYBOARD_FIRST,
    SourceKeys.HIDE_KEYBOARD_SECOND,
    ActionTags.HIDE_KEYBOARD
)
