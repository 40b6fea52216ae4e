/*
 * Shows the libraries screen as a list. Each rendered state refills the adapter. The toolbar arrow
 * and the back press both dispatch PartAppender.ToAccount through the view controller. The view
 * controller is taken from the component through getState and setState, and it must be set before
 * onCreate registers it as a lifecycle observer.
 */
package ru.garrotor.fedfeatureaboutapp.libraries.internal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.garrotor.fedfeatureaboutapp.libraries.internal.viewcontroller.LibrariesViewController
import unnamed.StateRenderer
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.LibrariesBinding
import unnamed.PartAppender
import unnamed.LibrariesComponent
import unnamed.LibrariesComponentHolder
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.TypeChecks
import unnamed.getClassName

class LibrariesFragment : BaseFragment<LibrariesBinding>(), StatefulComponent<Any?>, ComponentKeyProvider,StateRenderer<Any?>{
    @Inject
    lateinit var viewController: LibrariesViewController
    /**
     * The fragment creates the adapter once and puts it on each new view, so items set by
     * renderState belong to the fragment, not to one view.
     */
    internal val adapter = BankCardsAdapter()
    private val backClickListener = View.OnClickListener {
        viewController.dispatch(PartAppender.ToAccount)
    }
    override fun onBackPressed(): Boolean {
        viewController.dispatch(PartAppender.ToAccount)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController is lateinit, so this line throws if setState has not run yet.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view, StringRes.libraries, null, DrawableRes.ic_arrow_back, backClickListener)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
    }
    override fun getRootView(): View? {
        return binding?.root
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibrariesBinding {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = LibrariesBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun getComponentKey() = getClassName()

    /** The state is the list of the libraries' rows, which the list shows. */
    override fun renderState(state: Any?, old: Any?) {
        TypeChecks.checkCast(state)
        // A state that is not a List fails here with a ClassCastException.
        adapter.setItems(state as List<*>)
    }
    override fun getState(): Any {
        // If the holder has an initializer, it runs against the holder before the component is
        // read.
        LibrariesComponentHolder.initializer.get()?.invoke(LibrariesComponentHolder)
        return LibrariesComponentHolder.component
    }

    /** Takes the view controller from the component; runs when the screen is attached, before onCreate. */
    override fun setState(t: Any?) {
        TypeChecks.checkCast(t)
        // Input that is not a LibrariesComponent throws here.
        viewController = (t as LibrariesComponent).viewController()
    }

}
