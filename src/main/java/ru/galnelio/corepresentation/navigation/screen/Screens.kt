/*
 * Groups activity screens that hand off to other apps: a view of a URL and a chooser for picking
 * an image.
 */
package ru.galnelio.corepresentation.navigation.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import com.github.terrakok.cicerone.androidx.ActivityScreen

import ru.galnelio.corepresentation.navigation.ActivityWithResultScreen

import unnamed.screenKey

object Screens {

    /**
     * Экран парковочного сайта
     */
    class ParkingWebsite(val url: String) : ActivityScreen {
        override val screenKey: String get() = screenKey()

        override val startActivityOptions: Bundle? = null

        override fun createIntent(context: Context): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // FLAG_ACTIVITY_NEW_TASK lets this intent start from a Context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            return intent
        }
    }

    object PhotoPicker : ActivityWithResultScreen {
        override val screenKey: String get() = screenKey()

        override val startActivityOptions: Bundle? = null

        override fun createIntent(context: Context): Intent {
            val galleryIntent =
                Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }

            val cameraIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

            return Intent.createChooser(galleryIntent, null).apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
            }
        }
    }
}
