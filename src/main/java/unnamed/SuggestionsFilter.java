/*
 * Filters search suggestions for a SearchSuggestionsAdapter. performFiltering queries a Cursor for
 * the typed prefix, publishResults hands a new cursor to the adapter, and convertResultToString
 * turns a row back into text. The adapter must be a SearchSuggestionsAdapter that is also a
 * CursorListAdapter, or the casts throw.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
    public final AdapterBase adapter;

    public SuggestionsFilter(AdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence prefix) {
        SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) this.adapter;
        // A null prefix is queried as the empty string.
        String query = prefix == null ? "" : prefix.toString();
        View searchView = suggestionsAdapter.searchView;
        Cursor cursor = null;
        // No query runs while the search view or its window is hidden; the result then has count 0
        // and null values.
        boolean visible = searchView.getVisibility() == View.VISIBLE && searchView.getWindowVisibility() == View.VISIBLE;
        if (visible) {
            try {
                cursor = suggestionsAdapter.getSuggestions(suggestionsAdapter.searchable, query);
                if (cursor != null) {
                    // Touches the cursor so the query runs here, inside the try.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged and treated as no results rather than rethrown.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        AdapterBase adapterBase = this.adapter;
        Cursor cursor = ((CursorListAdapter) adapterBase).cursor;
        Object obj = filterResults.values;
        // A null result, or the cursor the adapter already holds, leaves the adapter unchanged, so
        // an empty result keeps the old suggestions.
        if (obj != null && obj != cursor) {
            ((SearchSuggestionsAdapter) adapterBase).changeCursor((Cursor) obj);
        }
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return ((SearchSuggestionsAdapter) this.adapter).convertToString((Cursor) obj);
    }
}
