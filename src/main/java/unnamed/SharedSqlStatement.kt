/*
 * Holds three untyped fields whose meaning depends on the constructor. With a RoomDatabase it
 * hands out one lazily compiled shared statement to one user at a time, compiling a fresh one
 * while the shared one is taken. release frees the shared statement only when that same statement
 * comes back. With a Context, wrapMenuItem caches one MenuItemWrapper per ResourceMenuItem. With
 * the three-argument form, attachCallback runs ListenerRunnable on the given executor when the
 * future completes.
 */
package unnamed

import android.content.Context
import android.view.MenuItem
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedSqlStatement {
    val mDatabase: Any
    var mLock: Any? = null
    var mStatement: Any? = null

    constructor(database: RoomDatabase) {
        mDatabase = database
        mLock = AtomicBoolean(false)
        // Compilation is deferred until the shared statement is first acquired.
        mStatement = lazy { compileStatement() }
    }

    constructor(context: Context) {
        mDatabase = context
    }

    constructor(
            database: TaskQueueExecutor,
            lock: RemoteWorkCallback,
            statement: ResultFuture
    ) {
        mDatabase = database
        mLock = lock
        mStatement = statement
    }

    abstract fun createSql(): String

    fun compileStatement(): SupportSQLiteStatement {
        val query = createSql()
        (mDatabase as RoomDatabase).assertNotMainThread()
        (mDatabase as RoomDatabase).assertNotSuspendingTransaction()
        return (mDatabase as RoomDatabase).openHelper.writableDatabase.compileStatement(query)
    }

    fun acquire(): SupportSQLiteStatement {
        (mDatabase as RoomDatabase).assertNotMainThread()
        // compareAndSet lets only one caller hold the shared statement; a concurrent caller gets
        // its own, which release ignores.
        return if ((mLock as AtomicBoolean).compareAndSet(false, true)) {
            (mStatement as Lazy<SupportSQLiteStatement>).value
        } else {
            compileStatement()
        }
    }

    fun release(statement: SupportSQLiteStatement) {
        if (statement === (mStatement as Lazy<SupportSQLiteStatement>).value) {
            (mLock as AtomicBoolean).set(false)
        }
    }

    // Keeps one wrapper per menu item, cached in mLock
    fun wrapMenuItem(item: MenuItem): MenuItem? {
        var menuItem = item
        if (menuItem is ResourceMenuItem) {
            if (mLock == null) {
                mLock = SimpleArrayMap<ResourceMenuItem, MenuItem>()
            }
            var wrapper = (mLock as SimpleArrayMap<ResourceMenuItem, MenuItem>)[menuItem]
            if (null == wrapper) {
                wrapper = MenuItemWrapper(mDatabase as Context, menuItem)
                (mLock as SimpleArrayMap<ResourceMenuItem, MenuItem>).put(menuItem, wrapper)
            }
            return wrapper
        }
        return menuItem
    }

    abstract fun serialize(value: Any?): ByteArray

    fun attachCallback() {
        (mStatement as ListenableFuture<*>).addListener(ListenerRunnable(this), mDatabase as Executor)
    }
}
