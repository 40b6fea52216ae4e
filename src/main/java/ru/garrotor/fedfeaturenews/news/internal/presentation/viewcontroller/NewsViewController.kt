/*
 * Connects the news screen to its ActionStore; when the base class calls onFirstResume, it
 * dispatches NewsLoadAction so that resume requests a news load.
 */
package ru.garrotor.fedfeaturenews.news.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ActionStore
import unnamed.ComponentOwner
import unnamed.NewsLoadAction
import unnamed.NewsState
import unnamed.ScreenState

internal class NewsViewController(
        store: ActionStore
) : BaseViewController<NewsState, ScreenState, ComponentOwner>(store, null) {

    override fun onFirstResume() {
        onLoadNews()
    }

    private fun onLoadNews() {
        dispatch(NewsLoadAction)
    }
}
