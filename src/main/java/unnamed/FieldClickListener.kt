/*
 * Maps each click to a profile field event by key, sending a field name and an optional value to
 * the adapter's click listener.
 */
package unnamed

import android.view.View

class FieldClickListener(val value: ProfileAdapter, val key: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (key) {
            0, 1 -> value.clickListener.onFieldClick(null, "fieldName")
            2, 3 -> value.clickListener.onFieldClick(null, "fieldNameSpecify")
            // Only these keys pass a value, the account user's email; all other keys pass null.
            4, 5, 6 -> value.clickListener.onFieldClick(value.account.user.email, "fieldEmail")
            7, 8, 9 -> value.clickListener.onFieldClick(null, "fieldEmailSpecify")
            else -> value.clickListener.onFieldClick(null, "selectPhoto")
        }
    }
}
