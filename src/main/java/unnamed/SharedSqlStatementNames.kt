package unnamed

/** Room's database, as the carried statement and adapter code takes it. */
typealias RoomDatabase = androidx.room.RoomDatabase

/** A compiled SQLite statement of the support library, as Room hands it out. */
typealias SupportSQLiteStatement = androidx.sqlite.db.SupportSQLiteStatement

/** AndroidX core's support menu item, which the carried menu wrapper code wraps. */
typealias ResourceMenuItem = androidx.core.internal.view.SupportMenuItem

/** AppCompat's wrapper that shows a support menu item as a framework MenuItem. */
typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS

/** AndroidX collection's array-backed map. */
typealias SimpleArrayMap<K, V> = androidx.collection.SimpleArrayMap<K, V>

/** Guava's future that runs listeners when it completes. */
typealias ListenableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>

/** The app's settable future (its copy of WorkManager's), which the carried remote-call code waits on. */
typealias ResultFuture = SettableFuture
