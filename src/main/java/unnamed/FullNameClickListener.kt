package unnamed

import android.view.View

import ru.garrotor.fedfeatureaccount.fullname.internal.view.EditFullNameFragment

class FullNameClickListener : View.OnClickListener {

    private val caseIndex: Int
    private val fragment: EditFullNameFragment

    constructor(fragment: EditFullNameFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }

    /**
     * caseIndex 0 closes the screen; any other value saves the three name fields.
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                fragment.getViewController().dispatch(CloseFullNameClick)
            }

            else -> {
                val controller = fragment.getViewController()
                val firstName =
                    (fragment.binding as EditFullNameBinding?)?.firstNameEdit?.text.toString().trim()
                val lastName =
                    (fragment.binding as EditFullNameBinding?)?.lastNameEdit?.text.toString().trim()
                val middleName =
                    (fragment.binding as EditFullNameBinding?)?.middleNameEdit?.text.toString().trim()
                controller.dispatch(SaveFullNameClick(firstName, lastName, middleName))
            }
        }
    }
}
