package ru.garrotor.fedfeatureaccount.account.internal.presentation.view

import javax.inject.Inject

import unnamed.GrantPayClickListener2
import unnamed.ResourceManager

/**
 * Holds the resource manager and click listener used when building profile UI items.
 */
internal class ProfileUiCreator @Inject constructor(
    val resourceManager: ResourceManager,
    val clickListener: GrantPayClickListener2
)
