package unnamed

import android.os.IInterface

/**
 * The remote WorkManager's binder interface (work-multiprocess's IWorkManagerImpl, descriptor
 * "androidx.work.multiprocess.IWorkManagerImpl"): each call arrives as a transaction whose
 * arguments are parcelled bytes and whose answer goes to the caller's [RemoteWorkCallback].
 */
interface RemoteWorkManagerApi : IInterface
