/*
 * Describes the navigation screen that opens NotSuccessfulFragment. createFragment packs the
 * NotSuccessfulParams texts and the retry values into the fragment's arguments, under the same
 * string keys the fragment reads back. clearContainer is true, and the screen key comes from
 * ScreenKeys.defaultScreenKey.
 */
package ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.NotSuccessfulParams
import unnamed.ScreenKeys

internal class NotSuccessfulScreen(
        private val notSuccessfulParams: NotSuccessfulParams,
        private val parkingId: Int,
        private val transactionId: Int,
        private val ticketNumber: String,
        private val departureTime: String,
) : FragmentScreen {
    override val screenKey: String
        get() = ScreenKeys.defaultScreenKey(this)

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return NotSuccessfulFragment().apply {
            // footerHeader goes to footer_header_argument_key, which the fragment shows as its
            // subheader; the ids are stored with putInt so the fragment's getInt finds them.
            arguments = Bundle().apply {
                putString("header_argument_key", notSuccessfulParams.header)
                putString("footer_argument_key", notSuccessfulParams.footer)
                putString("footer_header_argument_key", notSuccessfulParams.footerHeader)
                putInt("retry_data_parking_id_key", parkingId)
                putInt("retry_data_transaction_id_key", transactionId)
                putString("retry_data_ticket_number_key", ticketNumber)
                putString("retry_data_departure_time_key", departureTime)
            }
        }
    }
}
