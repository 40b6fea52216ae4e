@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * A node of a lock-free doubly linked list: kotlinx.coroutines' own LockFreeLinkedListNode, under the
 * name the carried coroutine copies (SequenceEnd, BaseSession, JobNode) extend it by.
 */
open class SequenceNode : LockFreeLinkedListNode()
