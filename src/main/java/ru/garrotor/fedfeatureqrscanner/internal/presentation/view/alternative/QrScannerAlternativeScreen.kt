/*
 * Navigation screen that opens QrScannerAlternativeActivity through an explicit intent without
 * extras, keyed by what createManyForNavScreen returns for this instance.
 */
package ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative

import android.content.Context
import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen

import unnamed.createManyForNavScreen

internal class QrScannerAlternativeScreen : ActivityScreen {

    override val screenKey: String
        get() = createManyForNavScreen(this)

    override fun createIntent(context: Context): Intent {
        return Intent(context, QrScannerAlternativeActivity::class.java)
    }

}
