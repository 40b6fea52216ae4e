/*
 * Marks activity screens that are opened for a result and requires a screenKey.
 */
package ru.galnelio.corepresentation.navigation

import com.github.terrakok.cicerone.androidx.ActivityScreen

interface ActivityWithResultScreen : ActivityScreen {
    override val screenKey: String
}
