package unnamed

/** Opens web pages of the main screen through its [viewModel] ([MainViewModel]; MultiActionLambda 17). */
class WebViewNavigatorImpl(val viewModel: Any?)
