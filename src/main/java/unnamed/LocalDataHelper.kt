/*
 * Holds four untyped slots that each constructor fills with a different set of collaborators, and
 * each method assumes the matching constructor filled them. The Room constructor stores a
 * database, an insert adapter and two statements, which insert, delete and deleteAll use inside
 * transactions. The work-scope constructor stores a channel and a counter, which offer uses to
 * queue messages and start a single consuming loop. The remaining constructors store trackers,
 * pools, an emoji trie built from flat-table metadata, or just their arguments.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.SparseArray
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ClosedSendChannelException
import ru.galnelio.domain.entity.mapitem.MapItem

/**
 * Holds four untyped slots whose meaning depends on the constructor that filled them.
 */
class LocalDataHelper {
  var first: Any? = null
  var second: Any? = null
  var third: Any? = null
  var fourth: Any? = null

  /**
   * The InitArgs, InitOptions and Any? constructors leave all four slots null.
   */
  constructor(args: InitArgs) {}

  constructor(options: InitOptions) {}

  constructor(value: Any?) {}

  constructor(owner: Any?, source: Any?, payload: Serializable?, item: MapItem?) {
    first = owner
    second = source
    third = payload
    fourth = item
  }

  constructor(builder: ComponentBuilder) {
    first = builder.componentClass as Class<*>
    second = builder.factory as ComponentFactory
    third = builder.entry as Map.Entry<*, *>
    fourth = builder.options as ComponentOptions
  }

  constructor(kind: Int) {
    // Kinds 4 and 6 have their own layouts. Any other value, including 0 or a negative number,
    // gets three pools of 256 and a 32-entry array.
    when (kind) {
      4 -> {
        first = ViewMap()
        second = SparseArray<Any?>()
        third = ItemIdMap()
        fourth = ViewMap()
      }
      6 -> {
        first = null
        second = ArrayList<Any?>()
        third = null
        fourth = ""
      }
      else -> {
        first = ObjectPool(256, 0)
        second = ObjectPool(256, 0)
        third = ObjectPool(256, 0)
        fourth = arrayOfNulls<IndexedVariable>(32)
      }
    }
  }

  constructor(database: RoomDatabase) {
    first = database
    // insert uses the adapter in second, delete uses the statement in third and deleteAll uses the
    // statement in fourth, all against the database in first.
    second = EntityInsertAdapter(this, database, 4)
    third = ProgressStatement(database, 0)
    fourth = ProgressStatement(database, 1)
  }

  constructor(
      scope: WorkScope,
      onComplete: CompletionCallback,
      onUndeliveredElement: UndeliveredCallback,
      consumeMessage: MessageConsumer
  ) {
    first = scope
    second = consumeMessage
    third = ChannelFactory.create(Int.MAX_VALUE, null, 6)
    // The counter in fourth counts messages passed to offer, so that only the first one starts the
    // loop.
    fourth = AtomicInteger(0)
    val job = scope.coroutineContext[ContextKeys.jobKey]
    // If the scope's context has no job, no completion listener is registered.
    job?.invokeOnCompletion(CompletionListener(onComplete, this, onUndeliveredElement, 0))
  }

  constructor(context: Context, taskExecutor: WorkExecutor) {
    val batteryChargingTracker = BroadcastTracker(context.applicationContext, taskExecutor, 0)
    val batteryNotLowTracker = BroadcastTracker(context.applicationContext, taskExecutor, 1)
    // API 24 (N) and later track the network with a callback tracker, and older versions use a
    // broadcast tracker.
    val networkStateTracker: StateTracker =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          NetworkCallbackTracker(context.applicationContext, taskExecutor)
        } else {
          NetworkBroadcastTracker(context.applicationContext, taskExecutor)
        }
    val storageNotLowTracker = BroadcastTracker(context.applicationContext, taskExecutor, 2)
    first = batteryChargingTracker
    second = batteryNotLowTracker
    third = networkStateTracker
    fourth = storageNotLowTracker
  }

  constructor(typeface: Typeface, metadataList: MetadataList) {
    fourth = typeface
    first = metadataList
    third = TrieNode(1024)
    // Each metadata entry gets two chars, so its id codepoint is written at index * 2. A
    // supplementary codepoint fills both chars and a BMP codepoint fills only the first.
    second = CharArray(listLength(first as MetadataList) * 2)
    val count = listLength(first as MetadataList)
    for (index in 0 until count) {
      val entry = EmojiEntry(this, index)
      val table = entry.table()
      val idOffset = table.fieldOffset(4)
      // If field 4 is absent, the codepoint written is 0.
      Character.toChars(
          if (idOffset != 0) (table.buffer as ByteBuffer).getInt(idOffset + table.position) else 0,
          second as CharArray,
          index * 2)
      // An entry with no codepoints fails the check before it is added to the trie.
      Checks.checkArgument(entry.codepointsLength() > 0, "invalid metadata codepoint length")
      (third as TrieNode).put(entry, 0, entry.codepointsLength() - 1)
    }
  }

  constructor(source: ValueSource, sink: ValueSink) {
    first = source
    second = sink
    third = null
    fourth = null
  }

  /** Reads the length of the vector stored in field slot 6 of the table. */
  private fun listLength(list: FlatTable): Int {
    val offset = list.fieldOffset(6)
    // If field 6 is absent, the list counts as empty.
    if (offset == 0) {
      return 0
    }
    val vectorPosition = offset + list.position
    // The slot holds a relative offset to the vector, and the vector's first int is its length.
    // For example, a field at position 100 that stores 8 puts the vector at 108, so the length is
    // read at 108.
    val start = (list.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
    return (list.buffer as ByteBuffer).getInt(start)
  }

  fun delete(id: String?) {
    val database = first as RoomDatabase
    val statement = third as SharedStatement
    // This must run off the main thread. The compiled statement is released in finally, even when
    // the update throws.
    database.assertNotMainThread()
    val compiled = statement.acquire()
    // A null id binds SQL NULL to parameter 1.
    if (id == null) {
      compiled.bindNull(1)
    } else {
      compiled.bindString(1, id)
    }
    database.beginTransaction()
    try {
      compiled.executeUpdateDelete()
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
      statement.release(compiled)
    }
  }

  fun deleteAll() {
    val database = first as RoomDatabase
    val statement = fourth as SharedStatement
    database.assertNotMainThread()
    val compiled = statement.acquire()
    database.beginTransaction()
    try {
      compiled.executeUpdateDelete()
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
      statement.release(compiled)
    }
  }

  fun insert(record: ProgressRecord) {
    val database = first as RoomDatabase
    database.assertNotMainThread()
    database.beginTransaction()
    try {
      (second as InsertAdapter).insert(record)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  fun offer(message: QueuedMessage) {
    val result = (third as MessageChannel).trySend(message)
    if (result is ClosedResult) {
      // A closed channel rethrows its close cause, or a ClosedSendChannelException if it closed
      // without one.
      throw result.cause ?: ClosedSendChannelException("Channel was closed normally")
    }
    // Any other failed send throws IllegalStateException.
    check(result !is FailedResult)
    // Only the first pending message starts the consuming loop.
    if ((fourth as AtomicInteger).getAndIncrement() == 0) {
      CommonUtils.launch(first as WorkScope, null, 0, MessageLoop(this, null), 3)
    }
  }
}
