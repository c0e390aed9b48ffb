/*
 * Shows the upcoming matches in a list. Building the view wires the pull-down gesture to a
 * RefreshForwarder for this fragment and runs a first load at once. refreshData checks the
 * connection, shows the spinner and fetches the matches asynchronously from AdConfig.baseUrl. The
 * reply stops the spinner and swaps in an adapter built from the reply.
 */
package app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.Ardhabindudhara_Newclasss_AA.GetUpcomingMatchesPojo;
import com.cyrovel.fastcrickguruline.R;

import app.ads.AdConfig;
import app.ui.adapter.MatchListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The upcoming matches page: pull down to reload.
 */
public class MatchLoader extends BaseNetworkFragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MatchListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ardhabindudhara_fragment_upcoming, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshUpcoming);
        swipeRefreshLayout.setOnRefreshListener(new RefreshForwarder(this));
        // This runs only after both views are assigned, because refreshData and its callbacks use
        // them.
        refreshData();
        return rootView;
    }

    public void refreshData() {
        // When offline, the spinner is stopped in case a pull started it, and no request is sent.
        if (!isNetworkAvailable()) {
            stopRefreshing(swipeRefreshLayout);
            showToast(context, "No internet connection");
            return;
        }
        startRefreshing(swipeRefreshLayout);
        createApiService(AdConfig.baseUrl).getUpcomingMatches().enqueue(new Callback<GetUpcomingMatchesPojo>() {
            @Override
            public void onResponse(Call<GetUpcomingMatchesPojo> call, Response<GetUpcomingMatchesPojo> response) {
                stopRefreshing(swipeRefreshLayout);
                // A reply with no body, such as an error status, leaves the current list as it
                // was.
                if (response.body() != null) {
                    // Each successful load builds a new adapter, so the list is replaced rather
                    // than appended to.
                    adapter = new MatchListAdapter(getActivity(), response.body().getAllMatch(), false);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<GetUpcomingMatchesPojo> call, Throwable t) {
                // A failure is only logged, and the list keeps what it already showed.
                stopRefreshing(swipeRefreshLayout);
                Log.e("onFailure ", "" + t.getMessage());
            }
        });
    }
}
