package app.fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Pulling up at the bottom of the results loads the next page after the rows shown.
 */
public class MatchRefreshHandler implements SwipyRefreshLayout.OnRefreshListener {
    public final MatchResultFragment fragment;

    public MatchRefreshHandler(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            int shown = fragment.matches.size();
            fragment.loadMatches(shown + 1, shown + fragment.pageSize);
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
