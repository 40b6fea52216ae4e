/*
 * Handles one value according to _type: type 0 requires a SyncInfo, and any other type prints the
 * value as a Throwable; both paths return Unit.
 */
package unnamed

import ru.galnelio.domain.entity.syncinfo.SyncInfo

public class SyncInfoHandler(
    public val owner: MainPresenter,
    public val _type: Int,
) : Function1<Any?, Any?> {
    public override fun invoke(param0: Any?): Any? {
        when(_type) {
            0 -> {
                // Only the type of the received value is checked.
                param0 as SyncInfo
            }
            else -> {
                // A value that is not a Throwable makes this cast throw before anything is
                // printed.
                System.out.println((param0 as Throwable))
            }
        }
        return Unit
    }
}
