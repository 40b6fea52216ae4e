package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.MessageView
import ru.zalvizo.banner.BannerContainerView

/**
 * Binding of the city selection screen's layout (city_selection_fragment): the list of cities,
 * the banners above it, the line for messages to the user and the included progress.
 */
class FragmentCitySelectionBinding(
    private val rootView: View,
    val rvCities: RecyclerView,
    val bannerContainer: BannerContainerView,
    val userMessage: MessageView,
    val progress: Progress,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The included progress layout: [progressBar] shows while the list loads. */
    class Progress(private val rootView: View, val progressBar: View) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCitySelectionBinding {
            val view = inflater.inflate(R.layout.city_selection_fragment, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentCitySelectionBinding {
            val progress = ViewFinder.requireChildViewById<View>(view, R.id.progress)
            return FragmentCitySelectionBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.rv_cities),
                ViewFinder.requireChildViewById(view, R.id.banner_container),
                ViewFinder.requireChildViewById(view, R.id.user_message),
                Progress(progress, ViewFinder.requireChildViewById(progress, R.id.progressBar)),
            )
        }
    }
}
