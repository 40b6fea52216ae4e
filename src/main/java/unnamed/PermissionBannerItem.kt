package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A banner of the city selection screen that asks the user to turn something on (location,
 * the location permission, notifications): it shows [textRes], and a tap on it reports
 * [PermissionBannerAction.Clicked] to the banner listener, which opens what turns it on.
 */
abstract class PermissionBannerItem(priority: Int, private val textRes: Int) : BannerItem(priority) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val root = inflater.inflate(R.layout.permissions_banner, parent, false) as ViewGroup
        val text = TextView(parent.context)
        root.addView(text)
        // The container shows what its item puts in it (BannerContainerView.renderBanner adds nothing).
        parent.addView(root)
        return Binding(root, text)
    }

    override fun bindViewBinding(viewBinding: ViewBinding) {
        val binding = viewBinding as Binding
        binding.text.setText(textRes)
        binding.root.setOnClickListener { actionListener?.onBannerAction(PermissionBannerAction.Clicked, this) }
    }

    /** The banner's views. */
    class Binding(private val rootView: View, val text: TextView) : ViewBinding {
        override fun getRoot(): View = rootView
    }
}
