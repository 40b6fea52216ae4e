/*
 * Describes the navigation screen that opens the payment-account selection. createFragment builds
 * a SelectingPaymentAccountsFragment and packs the selected account id, the not-available
 * legal-entity ids and vrp into its arguments Bundle, and the fragment reads them back under the
 * same keys.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingaccounts

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.view.SelectingPaymentAccountsFragment

import unnamed.ScreenKeys

/**
 * When no account id is given, this fixed default is sent as the selected account.
 */
class SelectingPaymentAccountsScreen(
    private val selectedPaymentAccountId: String = "personal_payment_account_id",
    val vrp: String,
    val notAvailableLegalEntityIds: List<String>,
) : FragmentScreen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * Returning true asks the navigator to clear the container when this screen opens.
     */
    override val clearContainer: Boolean
        get() {
            return true
        }

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SelectingPaymentAccountsFragment().apply {
            arguments = Bundle().apply {
                putString(
                    "key_payment_account_id",
                    selectedPaymentAccountId
                )
                // The not-available ids travel under this key, and the fragment's getState reads
                // them from the same key.
                putStringArray(
                    "key_available_list_legal_entity_id",
                    notAvailableLegalEntityIds.toTypedArray()
                )
                putString("key_vrp", vrp)
            }
        }
    }
}
