/*
 * Relays a swipe-to-refresh gesture to the given MatchLoader, whose refreshData call does the
 * actual reloading.
 */
package app.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshForwarder implements SwipeRefreshLayout.OnRefreshListener {
        public final MatchLoader loader;

        public RefreshForwarder(MatchLoader loader) {
            this.loader = loader;
        }

        @Override
        public void onRefresh() {
            loader.refreshData();
        }
}
