/*
 * For index 8, builds a LoadDetailNewsBindActionSource from the news-by-id use case given by the
 * first provider and the mark-read use case given by the second. Any other index throws
 * IllegalArgumentException.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.store.bindactionsource.LoadDetailNewsBindActionSource;
import ru.galnelio.domain.usecase.news.GetNewsByIdUseCase;
import ru.galnelio.domain.usecase.news.MarkNewsReadUseCase;

/**
 * Builds the object the index picks from two providers; a new one on every call.
 */
public final class PairedProviderSwitch implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int index;

    public PairedProviderSwitch(Provider firstProvider, Provider secondProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 8:
                // Both providers are asked on each call, so whether the use cases are shared
                // depends on how those providers are bound.
                return new LoadDetailNewsBindActionSource(
                        (GetNewsByIdUseCase) firstProvider.get(), (MarkNewsReadUseCase) secondProvider.get());
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
