package unnamed

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

/**
 * Shows the terms of fixed-time parking (layout fragment_fix_parking_terms). A tap on the screen
 * closes it, going back to where it was opened from.
 */
class FixParkingTermsFragment : Fragment(R.layout.fragment_fix_parking_terms) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(ClickActionListener(this, 20))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
