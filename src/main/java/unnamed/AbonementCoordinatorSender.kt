package unnamed

/**
 * What the abonement screens' coordinator ([SelectAbonementActionHandler]) sends its results
 * through, to the coordinator above it (the opened successful screen, a chosen pay option).
 */
interface AbonementCoordinatorSender {
    fun sendToParent(action: Any)
}
