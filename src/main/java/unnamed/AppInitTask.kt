package unnamed

import android.app.Application

/** The application's start-up initialisation (FileWatcherRunnable kind 21). */
class AppInitTask(@JvmField val app: Application)
