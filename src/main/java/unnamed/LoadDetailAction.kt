package unnamed

/** The news item screen asks for the item [newsId]: it is read from the local store and marked read. */
data class LoadDetailAction(val newsId: Int) : BaseStateModel()
