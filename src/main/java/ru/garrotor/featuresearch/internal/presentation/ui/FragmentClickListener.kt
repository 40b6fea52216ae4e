package ru.garrotor.featuresearch.internal.presentation.ui

import android.view.View

import unnamed.EmptyCallback
import unnamed.EmptyMarker

/**
 * Clicks on the search screen's buttons; [clickType] 0 clears the search history, 1 shows the
 * results on the map.
 */
internal class FragmentClickListener(private val fragment: SearchFragment, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> fragment.viewController.dispatch(EmptyMarker.INSTANCE)
            else -> fragment.viewController.dispatch(EmptyCallback.INSTANCE)
        }
    }
}
