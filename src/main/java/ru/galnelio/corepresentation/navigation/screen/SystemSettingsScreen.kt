/*
 * Opens a system settings screen for this app, using the given action or the app details page when
 * no action is passed.
 */
package ru.galnelio.corepresentation.navigation.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import com.github.terrakok.cicerone.androidx.ActivityScreen

import unnamed.screenKey

class SystemSettingsScreen(val action: String? = null) : ActivityScreen {
    override val screenKey: String get() = screenKey()

    override val startActivityOptions: Bundle? = null

    override fun createIntent(context: Context): Intent = Intent(
        action ?: Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    ).apply {
        // The current app's package URI is attached whatever action is used.
        data = Uri.fromParts("package", context.packageName, null)
    }
}
