/*
 * Reacts to a broadcast by fetching the server time through TimeRepository. On each receive it
 * looks itself up in componentRegistry, which yields a TimeComponent. It takes the repository from
 * that component's graph, then starts fetchServerTime on the io scheduler and observes on the main
 * thread, dropping both the result and any error. getState runs the provider's componentFactory on
 * the shared instance, if one is set, before reading its component.
 */
package ru.garrotor.federal.timechangedreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.DisposableBag
import unnamed.StatefulComponent
import unnamed.TimeComponent
import unnamed.TimeComponentProvider
import unnamed.TimeRepository
import unnamed.UiSchedulers
import unnamed.componentRegistry
import unnamed.getClassName

internal class TimeChangedReceiver : BroadcastReceiver(), StatefulComponent<TimeComponent> {

    companion object {
        const val ZERO = 0
    }

    private val disposables: DisposableBag = DisposableBag(ZERO)

    @Inject
    lateinit var timeRepository: TimeRepository

    override fun setState(t: TimeComponent) {
        timeRepository = t.graph.timeRepositoryProvider.get()
    }

    override fun getState(): TimeComponent {
        TimeComponentProvider.componentFactory?.invoke(TimeComponentProvider.instance)

        return TimeComponentProvider.instance.component
    }

    private fun TimeComponent.inject() {
        timeRepository = graph.timeRepositoryProvider.get()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // This must run before the fetch, because timeRepository is lateinit and reading it before
        // it is assigned throws.
        componentRegistry().get(this).inject()

        disposables.add(
            timeRepository.fetchServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                    { /* Nothing */ },
                    { /* Nothing */ }
                )
        )
    }

    override fun getComponentKey(): String = this.getClassName()
}
