/*
 * Runs one of many unrelated UI, database, preference-storage and background actions on target,
 * chosen by kind each time run() is called. Each branch casts target to the type it needs, so a
 * target of the wrong type for its kind throws ClassCastException. saveFile does the disk writes
 * for kind 17, and refreshInvalidatedTables with queryInvalidatedTableIds does the work for kind
 * 8.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker
import com.asksira.loopingviewpager.LoopingViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ironz.binaryprefs.exception.FileOperationException
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.locks.Lock

class DispatchRunnable5(
    val target: Any,
    val kind: Int,
) : Runnable {

    /**
     * Writes bs to a file named s in valuesDir and keeps the previous file as s.bak in backupDir
     * until the new content is written; if writing throws, a FileOperationException propagates and
     * the .bak copy stays in place.
     */
    private fun saveFile(
        fileStorage: FileStorage,
        s: String,
        bs: ByteArray,
    ) {
        // A zero-length value is rejected before any file is touched, so the old file and its
        // backup stay as they were.
        if (bs.isEmpty()) {
            throw FileOperationException(
                String.format(
                    "%s key's value is zero bytes for saving",
                    s
                )
            )
        }

        val mainQ = File(fileStorage.valuesDir, s)
        val backupQ = File(fileStorage.backupDir, StringUtil.concat(s, ".bak"))
        // An older backup is deleted first so that the current file can be renamed into its place.
        if (mainQ.exists()) {
            if (backupQ.exists()) {
                backupQ.delete()
            }
            mainQ.renameTo(backupQ)
        }

        var raf: RandomAccessFile? = null
        var channel: FileChannel? = null
        try {
            raf = RandomAccessFile(mainQ, "rw")
            // Truncating first leaves no bytes of a longer previous value, and the map then sizes
            // the file to exactly bs.size, e.g. 12 bytes for a 12-byte value.
            raf.setLength(0)
            channel = raf.channel
            val mappedByteBuffer =
                channel.map(FileChannel.MapMode.READ_WRITE, 0, bs.size.toLong())
            mappedByteBuffer.put(bs)
            channel.write(mappedByteBuffer)
            // force() flushes the mapped region to storage before the method returns.
            mappedByteBuffer.force()
        } catch (e: Exception) {
            throw FileOperationException(e)
        } finally {
            // Close failures are ignored, so a value that was written is kept even if closing
            // throws.
            try {
                if (null != raf)
                    raf.close()
                if (null != channel)
                    channel.close()
            } catch (ignore: Exception) {
            }
        }

        // This step is reached only after a successful write, so the backup is removed once the
        // new file is complete.
        if (backupQ.exists()) {
            backupQ.delete()
        }
    }

    /**
     * Collects invalidated table ids under the database read lock and, when any were found, passes
     * the same set to every observer in observerMap.
     */
    private fun refreshInvalidatedTables() {
        val self = this.target as InvalidationTracker
        var invalidatedTableIds = emptySet<Int>()
        val readLock = self.database.readWriteLock.readLock()
        readLock.lock()
        try {
            // The method returns early, with no observer call, when the tracker is not
            // initialized, when no refresh is pending or when the database is read-only; finally
            // still releases the read lock. compareAndSet clears the pending flag, so one request
            // triggers at most one query.
            if (self.ensureInitialized()) {
                if (self.pendingRefresh.compareAndSet(true, false)) {
                    if (!self.database.openHelper.writableDatabase.isReadOnly) {
                        val db = self.database.openHelper.writableDatabase
                        // The query and the n() call in queryInvalidatedTableIds run inside this
                        // transaction, which is committed only if both finish without throwing.
                        db.beginTransactionNonExclusive()
                        try {
                            invalidatedTableIds = queryInvalidatedTableIds()
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                    } else {
                        return
                    }
                } else {
                    return
                }
            } else {
                return
            }
        } catch (exception: IllegalStateException) {
            Log.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?",
                exception
            )
            invalidatedTableIds = emptySet()
        } catch (exception2: SQLiteException) {
            Log.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?",
                exception2
            )
            invalidatedTableIds = emptySet()
        } finally {
            readLock.unlock()
        }
        if (invalidatedTableIds.isNotEmpty()) {
            // Observers are called while holding the observerMap lock, so other code that
            // synchronizes on the map cannot change it during notification.
            synchronized(self.observerMap) {
                for (entry in self.observerMap) {
                    entry.value.a(invalidatedTableIds)
                }
            }
        }
    }

    /**
     * Reads the first column of each row flagged invalidated = 1 in room_table_modification_log;
     * the set drops duplicates, so rows 3, 3, 5 give {3, 5}.
     */
    fun queryInvalidatedTableIds(): Set<Int> {
        val self = this.target as InvalidationTracker
        val invalidatedTableIds: MutableSet<Int> = mutableSetOf()
        self.database.query(
            SimpleSQLiteQuery(
                "SELECT * FROM room_table_modification_log WHERE invalidated = 1;"
            ),
            null
        )
            .use { cursor ->
                while (cursor.moveToNext()) {
                    invalidatedTableIds.add(cursor.getInt(0))
                }
            }
        val invalidatedTableIds2 = invalidatedTableIds.toSet()
        if (invalidatedTableIds2.isNotEmpty()) {
            if (self.h == null) {
                throw IllegalStateException("Required value was null.".toString())
            }
            val cleanup = self.h
                ?: throw IllegalArgumentException("Required value was null.".toString())
            cleanup.n()
        }
        return invalidatedTableIds2
    }

    override fun run() {
        // Kinds 12 to 14 and any value outside 0 to 23 fall through to the else branch.
        when (kind) {
            // Only the two exceptions with these exact messages are swallowed; any other
            // IllegalStateException or NullPointerException, or one with a different message, is
            // rethrown.
            0 -> try {
                ComponentActivity.`access$001`(target as ComponentActivity)
            } catch (e: IllegalStateException) {
                if (!TextUtils.equals(
                        e.message,
                        "Can not perform this action after onSaveInstanceState"
                    )
                ) {
                    throw e
                }
            } catch (e2: NullPointerException) {
                if (!TextUtils.equals(
                        e2.message,
                        "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                    )
                ) {
                    throw e2
                }
            }

            // Rebuilds the toolbar menu from the window callback; onPreparePanel runs only when
            // onCreatePanelMenu returns true, and the menu is left empty if either returns false.
            1 -> {
                val actionBar = target as ToolbarActionBar
                val callback: Window.Callback = actionBar.mWindowCallback
                val menu: Menu = actionBar.getMenu()
                val menuBuilder = if (menu is MenuBuilder) menu else null
                // Item-change dispatch is paused while the menu is cleared and refilled and
                // restarted in finally even if a callback throws; when the menu is not a
                // MenuBuilder, both calls are skipped.
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.startDispatchingItemsChanged()
                }
            }

            2 -> {
                val drawable = target as tb1
                drawable.animate(true)
                drawable.invalidateSelf()
            }

            3 -> {
                val view = target as StateDrawable
                view.pendingState = null
                view.drawableStateChanged()
            }

            4 -> {
                val actionMenuView = (target as Toolbar).mMenuView
                // Does nothing when the toolbar has no menu view or the menu view has no
                // presenter.
                if (actionMenuView != null) {
                    actionMenuView.mPresenter?.showOverflowMenu()
                }
            }

            5 -> {
                val target5 = target as ba3
                if (target5.o) {
                    if (target5.m) {
                        target5.m = false
                        // When m is set, the scroller's e and f fields are reset to the current
                        // time and g to -1, so the time check below passes.
                        val scroller = target5.a
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = currentAnimationTimeMillis
                        scroller.g = -1
                        scroller.f = currentAnimationTimeMillis
                        scroller.h = 0.5f
                    }
                    val scroller2 = target5.a
                    // Work continues while g is not positive or the current time is within i
                    // milliseconds after g; otherwise, or when f() returns false, o is cleared and
                    // the branch ends.
                    if (scroller2.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller2.g + scroller2.i.toLong()) {
                        if (target5.f()) {
                            if (target5.n) {
                                target5.n = false
                                val uptimeMillis = SystemClock.uptimeMillis()
                                // A synthetic ACTION_CANCEL at (0, 0) is sent to c once, then
                                // recycled because MotionEvent.obtain takes it from a shared pool.
                                val obtain = MotionEvent.obtain(
                                    uptimeMillis,
                                    uptimeMillis,
                                    MotionEvent.ACTION_CANCEL,
                                    0.0f,
                                    0.0f,
                                    0
                                )
                                target5.c.onTouchEvent(obtain)
                                obtain.recycle()
                            }
                            if (scroller2.f != 0L) {
                                val currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis()
                                val f2 = scroller2.a(currentAnimationTimeMillis2)
                                // f is the time since the previous step, and the factor 4*f2 -
                                // 4*f2*f2 is 0 when f2 is 0 or 1 and peaks at 1 when f2 is 0.5, so
                                // 16 ms at f2 = 0.5 with d = 2 gives a delta of 32.
                                val f = (currentAnimationTimeMillis2 - scroller2.f).toFloat()
                                scroller2.f = currentAnimationTimeMillis2
                                ca3.b(
                                    target5.q,
                                    ((f * (4.0f * f2 - 4.0f * f2 * f2)) * scroller2.d).toInt()
                                )
                                val view = target5.c
                                val viewPropertyMapEntry = he7.a
                                // This runnable is handed to nd7.m with the view, and the method
                                // returns without clearing o.
                                nd7.m(view, this)
                                return
                            } else {
                                throw RuntimeException("Cannot compute scroll delta before calling start()")
                            }
                        } else {
                            target5.o = false
                            return
                        }
                    } else {
                        target5.o = false
                        return
                    }
                }
                return
            }

            6 -> (target as ViewDragHelper).setDragState(0)
            7 -> {
                // The pending value is swapped for NOT_SET under mDataLock, so each posted value
                // is taken only once; setValue is called after the lock is released.
                val self = (this.target as LiveData<Any?>)
                val newValue = synchronized(self.mDataLock) {
                    val pending = self.mPendingData
                    self.mPendingData = LiveData.NOT_SET
                    pending
                }
                self.setValue(newValue)
            }

            8 -> refreshInvalidatedTables()
            9 -> {
                val self = this.target as ViewPager
                // The scroll state is reset to 0 before populate() rebuilds the pages.
                self.setScrollState(0)
                self.populate()
            }

            10 -> {
                val target10 = this.target as Worker
                // Throwable is caught, so mFuture is always completed, either with the doWork()
                // result or with the failure.
                try {
                    val workerResult = target10.doWork()
                    target10.mFuture.set(workerResult)
                } catch (th: Throwable) {
                    target10.mFuture.setException(th)
                }
                return
            }

            11 -> {
                val self = (this.target as LoopingViewPager)
                // Pages advance only with an adapter, c0 set, and at least two pages. When b0 is
                // false, f0 wraps to 0 after reaching the last page: with 3 pages it goes 1, 2, 0.
                if (self.getAdapter() != null && self.c0) {
                    if ((self.getAdapter()?.getCount() ?: 0) >= 2) {
                        if (!self.b0) {
                            if ((self.getAdapter()?.getCount() ?: 0) - 1 == self.f0) {
                                self.f0 = 0
                            } else {
                                self.f0++
                            }
                        } else {
                            self.f0++
                        }
                        self.v(self.f0, true)
                    }
                }
                return
            }

            15 -> {
                // Only Exception is logged and swallowed; an Error thrown by the runnable still
                // propagates.
                try {
                    (target as Runnable).run()
                } catch (e3: Exception) {
                    Logging.e("Executor", "Background execution failure.", e3)
                }
            }

            16 -> {
                val self = (this.target as StateSettlingTracker)
                // The flag is cleared before any other step, whichever path follows.
                self.isContinueSettlingRunnablePosted = false
                val viewDragHelper = (self.e as BottomSheetBehavior<*>).viewDragHelper
                // While h() returns true, settling continues toward targetState and the sheet
                // state is not changed here.
                if (viewDragHelper != null && viewDragHelper.h()) {
                    self.continueSettlingToState(self.targetState)
                    return
                }
                val sheet = self.e as BottomSheetBehavior<*>
                // Once settling has finished, STATE_SETTLING becomes targetState. Any other state
                // is left as is.
                if (sheet.state == BottomSheetBehavior.STATE_SETTLING) {
                    sheet.setStateInternal(self.targetState)
                    return
                }
                return
            }

            17 -> {
                val self = (this.target as PrefsEditor)
                // Removals are listed before updates and both loops below follow that order, so a
                // key that is both removed and updated ends with the updated value: its file is
                // deleted and then written, and its map entry is removed and then put.
                val linkedList: MutableList<PrefsEntry?> = LinkedList<PrefsEntry?>()
                val linkedList2: MutableList<PrefsEntry?> = LinkedList<PrefsEntry?>()
                val it2: Iterator<String?> = self.removedKeys.iterator()
                while (it2.hasNext()) {
                    val s = it2.next() as String
                    // kind 3 marks a removed key, kind 2 an updated value
                    linkedList2.add(PrefsEntry(s, PrefsEntry.EMPTY_BYTES, 3))
                }
                linkedList.addAll(linkedList2)
                val linkedList3: MutableList<PrefsEntry?> = LinkedList<PrefsEntry?>()
                val mutableSet: MutableSet<*> = self.values.keys
                val it3 = mutableSet.iterator()
                while (it3.hasNext()) {
                    val str = it3.next() as String
                    val prefsValue2 = self.values[str] as PrefsValue
                    val bs2 = prefsValue2.serialize()
                    linkedList3.add(PrefsEntry(str, bs2, 2))
                }
                linkedList.addAll(linkedList3)
                val prefsBuilder = self.builder
                for (prefsEntry: PrefsEntry? in linkedList) {
                    val kind2 = prefsEntry!!.kind
                    // File names use the encoded key, while store keeps the plain key.
                    val s2 = prefsBuilder.keyEncoder.encode(prefsEntry.key)
                    if (kind2 == 2) {
                        // Only the bytes written to disk are encrypted; store receives the
                        // unencrypted serialized bytes.
                        val encrypt = prefsBuilder.encryptor.encrypt(prefsEntry.bytes)
                        val fileStorage = prefsBuilder.storage as FileStorage
                        this.saveFile(fileStorage, s2, encrypt)
                    }
                    if (kind2 == 3) {
                        val fileStorage2 = prefsBuilder.storage as FileStorage
                        try {
                            val file = File(fileStorage2.valuesDir, s2)
                            if (file.exists()) {
                                file.delete()
                            }
                        } catch (e5: Exception) {
                            throw FileOperationException(e5)
                        }
                    }
                }
                // store is updated only after every file operation has succeeded; if any write or
                // delete throws, store keeps its old entries.
                for (prefsEntry2: PrefsEntry? in linkedList) {
                    val string: String = prefsEntry2!!.key as String
                    val map = self.store
                    val kind = prefsEntry2.kind
                    if (kind == 3) {
                        map.remove(string)
                    }
                    if (kind == 2) {
                        map.put(string, prefsEntry2.bytes)
                    }
                }
                return
            }

            18 -> {
                val self = (this.target as PrefsLoader)
                val prefsIO = self.cache
                val prefsBuilder2 = self.builder
                (prefsBuilder2.lock as Lock).lock()
                try {
                    val mutableKeys: MutableSet<String?> = prefsBuilder2.loadKeys()
                    // Files are read again only when loadKeys() returns a key the cache does not
                    // hold; otherwise the cache is left as it is.
                    if (!Collections.unmodifiableSet(prefsIO.map.keys).containsAll(mutableKeys)) {
                        var keys = (prefsBuilder2.storage as FileStorage).valuesDir.list()
                        // list() returns null when the directory cannot be read, so an empty name
                        // list is used and nothing is loaded.
                        if (keys == null) {
                            keys = FileStorage.EMPTY_FILE_NAMES
                        }
                        val mutableList: MutableList<PrefsEntry> = ArrayList(keys.size)
                        var index: Int
                        var length = keys.size
                        index = 0
                        while (index < length) {
                            val s3 = keys[index]
                            // Each file name is decoded back to its key before being passed to
                            // toEntry.
                            mutableList.add(prefsBuilder2.toEntry(prefsBuilder2.keyEncoder.decode(s3)))
                            index++
                        }
                        val it4: Iterator<PrefsEntry?> = mutableList.iterator()
                        while (it4.hasNext()) {
                            val prefsEntry3 = it4.next() as PrefsEntry
                            val s4: String = prefsEntry3.key as String
                            val bs = prefsEntry3.bytes
                            // Each deserialized value goes into the cache map and its key into
                            // keysHolder, replacing any cached value stored under the same key.
                            val prefsValue = self.valueFactory.deserialize(s4, bs)
                            prefsIO.map[s4] = prefsValue
                            (self.keysHolder.keys as MutableSet<String>).add(s4)
                        }
                    }
                } finally {
                    prefsBuilder2.unlock()
                }
                return
            }

            19 -> (target as com.yandex.metrica.i).b.a()
            20 -> {
                ((target as WaitHolder).listener as WaitListener).onWaitFinished()
                return
            }

            21 -> {
                (target as CancellableHolder).cancelable.cancel()
                return
            }

            22 -> try {
                (target as CompletionSubscriber).downstream.onComplete()
            } finally {
                (target as CompletionSubscriber).disposable.dispose()
            }

            23 -> (target as DisposableHolder).disposable.dispose()
            else -> {
                // Sets subtitleView's text from formatRange applied to the selected hour and
                // minute; selectedDay, selectedHour and selectedMinute must all be non-null, or !!
                // throws NullPointerException.
                val self: SubtitleUpdater = (this.target as SubtitleUpdater)
                val textView: TextView = self.layout.subtitleView
                val timeWheelSubtitleBuilder = self.layout.subtitleBuilder
                self.layout.selectedDay!!
                val text: CharSequence = timeWheelSubtitleBuilder.formatRange(self.layout.selectedHour!!, self.layout.selectedMinute!!)
                textView.text = text
            }
        }
    }
}
