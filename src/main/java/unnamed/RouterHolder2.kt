package unnamed

import android.content.Context

/**
 * Keeps the given router; the context parameter is accepted but never stored.
 */
public class RouterHolder2(context: Context, public val router: Router3) : RestoreRouter
