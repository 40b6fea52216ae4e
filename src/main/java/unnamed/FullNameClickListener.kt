/*
 * Click listener for the edit-full-name screen that turns each tap into a dispatch on the
 * fragment's viewController. The dispatch is either a back action or a save carrying the three
 * name fields read from the binding.
 */
package unnamed

import android.view.View

import ru.garrotor.fedfeatureaccount.fullname.internal.view.EditFullNameFragment

internal class FullNameClickListener : View.OnClickListener {

    private val caseIndex: Int
    private val fragment: EditFullNameFragment

    constructor(fragment: EditFullNameFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }

    /**
     * caseIndex 0 closes the screen (as the back key does); any other value saves the three name
     * fields.
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                fragment.viewController.dispatch(EditFullNameBackAction)
            }

            else -> {
                val controller = fragment.viewController
                // Each field is trimmed before dispatch, so input "  Anna " is sent as "Anna" and
                // a blank field as an empty string.
                val firstName =
                    (fragment.binding as EditFullNameBinding?)?.firstNameEt?.text.toString().trim()
                val lastName =
                    (fragment.binding as EditFullNameBinding?)?.lastNameEt?.text.toString().trim()
                val middleName =
                    (fragment.binding as EditFullNameBinding?)?.middleNameEt?.text.toString().trim()
                controller.dispatch(SaveFullNameClick(firstName, lastName, middleName))
            }
        }
    }
}
