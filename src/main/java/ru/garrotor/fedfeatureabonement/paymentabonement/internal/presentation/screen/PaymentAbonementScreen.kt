/*
 * Cicerone screen that opens the abonement payment fragment for one vrp and abonement id, both
 * kept in private properties until the fragment is built.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.view.PaymentAbonementFragment
import unnamed.FragmentFactory

class PaymentAbonementScreen(
    private val vrp: String,
    private val abonementId: Int
) : FragmentScreen {

    /**
     * Each call builds a new fragment through PaymentAbonementFragment.newInstance, and the passed
     * factory is never used.
     */
    override fun createFragment(factory: FragmentFactory): Fragment =
        PaymentAbonementFragment
            .newInstance(
                vrp = vrp,
                id = abonementId
            )
}
