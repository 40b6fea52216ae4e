package ru.garrotor.fedfeatureaccount.account.internal.presentation.view

import javax.inject.Inject

import ru.galnelio.domain.entity.config.city.City

import unnamed.GrantPayClickListener2
import unnamed.ProfileRowItem
import unnamed.ProfileStringRes
import unnamed.ResourceManager
import unnamed.ScreenState4
import unnamed.StringResources3

/**
 * Holds the resource manager and click listener used when building profile UI items.
 */
internal class ProfileUiCreator @Inject constructor(
    val resourceManager: ResourceManager,
    val clickListener: GrantPayClickListener2
) {

    /**
     * The profile's rows for [state] in [city]: the photo, the full name (or the link to give it),
     * the phone (changed on the city's web cabinet), the e-mail (the one not confirmed yet first,
     * marked so; or the link to give one) and the logout button. No rows before the account is
     * loaded.
     */
    fun createItems(state: ScreenState4, city: City): List<Any> {
        val account = state.account ?: return emptyList()
        val user = account.user
        val items = ArrayList<Any>()
        items.add(ProfileRowItem("selectPhoto", resourceManager.getString(ProfileStringRes.select_photo), null, state.photo, clickListener))
        if (account.hasFullName() && !account.isFullNameEmpty()) {
            items.add(ProfileRowItem("fieldName", resourceManager.getString(ProfileStringRes.fio), user.fullName, null, clickListener))
        } else {
            items.add(ProfileRowItem("fieldNameSpecify", resourceManager.getString(ProfileStringRes.fio), resourceManager.getString(ProfileStringRes.specify_name), null, clickListener))
        }
        val phone = account.primaryPhone ?: resourceManager.getString(ProfileStringRes.not_specified)
        items.add(ProfileRowItem("editPhone", resourceManager.getString(ProfileStringRes.phone), phone, city.urls.cabinetProfile, clickListener))
        val emailTitle = resourceManager.getString(StringResources3.email)
        val notConfirmed = state.notConfirmedEmail
        if (notConfirmed.isNotEmpty()) {
            val shown = notConfirmed + "\n" + resourceManager.getString(ProfileStringRes.not_confirmed)
            items.add(ProfileRowItem("fieldEmail", emailTitle, shown, notConfirmed, clickListener))
        } else if (account.hasEmail() && !account.isEmailEmpty()) {
            items.add(ProfileRowItem("fieldEmail", emailTitle, user.email, user.email, clickListener))
        } else {
            items.add(ProfileRowItem("fieldEmailSpecify", emailTitle, resourceManager.getString(ProfileStringRes.specify_email), null, clickListener))
        }
        items.add(ProfileRowItem("ButtonLogout", resourceManager.getString(ProfileStringRes.exit), null, null, clickListener))
        return items
    }
}
