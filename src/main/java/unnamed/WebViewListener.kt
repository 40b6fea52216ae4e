package unnamed

/** Follows the pages that a web view loads, for the redirect that watches them. */
interface WebViewListener
