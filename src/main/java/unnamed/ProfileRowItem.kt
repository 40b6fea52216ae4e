package unnamed

import android.view.View

/**
 * A row of the profile list: its [title] and, under it, the [value] it shows (none for a plain
 * link or button). A tap hands the row's [params] with its [clickId] to [clickListener]; the id
 * says which row it was (editPhone, selectPhoto, fieldName, fieldNameSpecify, fieldEmail,
 * fieldEmailSpecify, ButtonLogout).
 */
data class ProfileRowItem(
    val clickId: String,
    val title: String,
    val value: String?,
    val params: Any?,
    val clickListener: GrantPayClickListener2,
) : ListItem(clickId.hashCode()) {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemTextBinding
        binding.textView.text = if (value.isNullOrEmpty()) title else title + "\n" + value
        binding.root.setOnClickListener { clickListener.onClick(params, clickId) }
    }
}
