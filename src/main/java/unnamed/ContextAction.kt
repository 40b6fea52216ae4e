package unnamed

import android.content.Context

/** An action that carries the screen's [context] to the store (the about-app screen sends it). */
class ContextAction(val context: Context) : ActionBase2()
