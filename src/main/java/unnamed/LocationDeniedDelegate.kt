/*
 * A banner item (passing 1 to BannerItem) that inflates LocationDeniedBinding, fills its text with
 * the location-denied string and sends button taps to IndexedClickListener 4.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object LocationDeniedDelegate : BannerItem(1) {

    override fun bindView(viewBinding: ViewBinding) {
        val binding = (viewBinding as LocationDeniedBinding)
        binding.text.text = binding.root.context.getString(CityStringIds.location_denied)
        binding.button.setOnClickListener(IndexedClickListener(4))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): ViewBinding =
            LocationDeniedBinding.inflate(inflater, container)

    /**
     * Nothing is rebound on change, so the text and listener set in bindView stay as they are.
     */
    override fun onItemChanged(position: Int, binding: ViewBinding) {

    }
}
