package unnamed

/** The paging of the fines list: a page holds at most [limit] fines; a shorter page is the last. */
class FinesPageConfig(val limit: Int)
