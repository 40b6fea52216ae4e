package unnamed

import javax.inject.Provider

/**
 * A provider of one dependency of a DI component, as the generated component code makes them:
 * [get] builds (or, for a scoped one, returns) the instance.
 *
 * Not generic: most implementations name it without a type argument and answer Any.
 */
interface Factory : Provider<Any?>
