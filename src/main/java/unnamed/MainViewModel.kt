package unnamed

/**
 * The main screen's presenter, that the main store's action handlers send their navigation and
 * map commands to; [actions] carries the commands to open (MultiActionLambda 17 posts
 * [OpenWebViewAction] there).
 */
interface MainViewModel {
    val actions: CommandBus
}
