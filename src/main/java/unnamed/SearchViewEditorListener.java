package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewEditorListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchViewEditorListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles every editor action alike, whatever the actionId or event: the query is submitted.
        this.searchView.setQuery(this.searchView.getQuery(), true);
        // Returns true so the action counts as consumed.
        return true;
    }
}
