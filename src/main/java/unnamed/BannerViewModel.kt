package unnamed

import androidx.lifecycle.ViewModel

/**
 * Keeps what a banner container shows across the recreation of its view: the banners it was
 * given, the one it shows, and the bottom inset of the system bars that the banner sits above.
 */
class BannerViewModel : ViewModel() {

    var items: List<BannerItem> = emptyList()

    var selectedItem: BannerItem? = null

    var systemBarsBottomInset: Int = 0
        private set

    fun setSystemBarsBottomInset(inset: Int) {
        systemBarsBottomInset = inset
    }
}
