package unnamed;

import java.util.Locale;

/** The storage of an [AppLocaleList]: the platform's locale list, or a plain array on old releases. */
public interface LocaleListBackend {

    /** The locale at [index]. */
    Locale get(int index);
}
