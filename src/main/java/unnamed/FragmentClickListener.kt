/*
 * Handles clicks for a SupportFragment, with the branch fixed by clickType at construction: 0
 * dispatches a back action to its view controller, and any other value opens the dialer.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import ru.garrotor.fedfeaturesupport.internal.presentation.view.SupportFragment

class FragmentClickListener internal constructor(private val fragment: SupportFragment, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        // 0: close button; any other type opens the dialer
        when (clickType) {
            0 -> {
                this.fragment.viewController.dispatch(ClickBackAction)
            }
            else -> {
                // The fragment's title becomes the number in the tel: URI shown by the dialer.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.fragment.title))
                ContextCompat.startActivity(fragment.requireContext(), callIntent, Bundle())
            }
        }

    }
}
