package unnamed

import android.content.Context

/** Holds the context of the main map screen (ListenWebViewAction 28). */
class MapContextHelper(val context: Context)
