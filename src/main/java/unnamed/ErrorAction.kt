package unnamed

data class ErrorAction(val throwable: Throwable) : ContentAction
