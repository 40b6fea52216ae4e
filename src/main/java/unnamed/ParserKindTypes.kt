package unnamed

/*
 * The dependencies of the classes that ParserKindHolder's kinds stand for (16-29): each of its
 * constructors takes one of them, and the type picks the kind.
 */

interface Parser

interface UserTagCache

interface OuterActionHandler

interface CallbackPoint

interface Pusher

interface ExecutorFactory

interface CardHolderProvider

interface TaskDescriptor

interface InternalBottomSheetApi

interface ParamsBuilder

interface ActiveExecutors

interface EventDescriptor
