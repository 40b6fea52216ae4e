package unnamed

/** What the news detail screen reports to its coordinator. */
interface NewsDetailOutput
