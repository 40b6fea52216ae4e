package unnamed

import android.content.res.AssetManager
import android.view.View
import android.widget.TextView
import org.json.JSONArray

/**
 * A row of the third-party libraries screen: the library's [name] and its [license].
 */
class LibraryItem(val name: String, val license: String) : DiffItem() {

    override fun getLayout(): Int = R.layout.item_library

    override fun createBinding(view: View): ViewBinding = Binding(
        view,
        ViewFinder.requireChildViewById(view, R.id.tv_library_name),
        ViewFinder.requireChildViewById(view, R.id.tv_license)
    )

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        (viewBinding as Binding).name.text = name
        viewBinding.license.text = license
    }

    override fun isSameItem(other: DiffItem): Boolean = other is LibraryItem && other.name == name

    override fun isSameContent(other: DiffItem): Boolean = other is LibraryItem && other.name == name && other.license == license

    /** The row's views. */
    class Binding(private val rootView: View, val name: TextView, val license: TextView) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        /** The libraries that the app uses, as the app's asset [FILE] lists them (objects of name and license). */
        const val FILE = "libraries.json"

        fun readAll(assets: AssetManager): List<LibraryItem> {
            val list = JSONArray(assets.open(FILE).bufferedReader().use { it.readText() })
            return (0 until list.length()).map { list.getJSONObject(it).let { o -> LibraryItem(o.getString("name"), o.getString("license")) } }
        }
    }
}
