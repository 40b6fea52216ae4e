/*
 * Plain holder for one LifecycleRepository, without data-class value equality.
 */
package unnamed

class LifecycleRepositoryHolder(
    val lifecycleRepository: LifecycleRepository
)
