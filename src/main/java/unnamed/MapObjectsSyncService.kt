/*
 * A Task2 whose run only syncs parkings; stop does nothing.
 */
package unnamed

class MapObjectsSyncService(val fedBootStrapMapObjectsSynchronizer: FedBootstrapMapObjectsSynchronizer) : Task2 {
    override fun run() {
        fedBootStrapMapObjectsSynchronizer.syncParkings()
    }

    override fun stop() {}
}
