package unnamed

import javax.inject.Provider

/** A provider of one binding of a component's graph: [get] gives the instance. */
interface BindingFactory<T> : Provider<T>
