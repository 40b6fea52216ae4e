/*
 * Forwards news actions to the mediator's child: a request action becomes NewsRequest, and a news
 * action becomes NewsLoaded with its news. Other actions are ignored.
 */
package unnamed

class NewsActionHandler(private val newsAndInnerMediator: NewsAndInnerMediator) : ActionHandler<Any, Unit>() {

    override fun handleAction(action: Any) {
        when (action) {
            is NewsRequestAction -> newsAndInnerMediator.sendToChild(NewsRequest)
            is NewsAction -> newsAndInnerMediator.sendToChild(NewsLoaded(action.news))
        }
    }

}
