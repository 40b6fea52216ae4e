/*
 * Function object copying an IntValue's value into an IntHolder.
 */
package unnamed

object IntSetterLambda : Function2<IntHolder, IntValue, Unit> {
        override fun invoke(holder: IntHolder, intValue: IntValue) {
            holder.value = intValue.value
        }
    }
