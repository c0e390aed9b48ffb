/*
 * Shows a scrollable list of match results fetched from a remote API, with pull-to-refresh.
 * onCreateView builds the list, hands this fragment to a tap handler and a refresh handler, sets
 * the first window to 1 and 10, and requests it at once. loadMatches sends that window as "start"
 * and "end" request parameters through Retrofit. On an HTTP 200 reply with at least one match, it
 * appends the matches to the shared matches list, rebuilds the adapter over that list and scrolls
 * to the start index. Other statuses are ignored and failures are only logged.
 */
package app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.ui.adapter.MatchResultAdapter;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Model_AA.MatchResultModel;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Utility_AA.Ardhabindudhara_RecyclerTouchListener_AA;
import com.cyrovel.fastcrickguruline.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchResultFragment extends BaseNetworkFragment {
    public View rootView;
    public RecyclerView recyclerView;
    public MatchResultAdapter adapter;
    /**
     * Recreated empty in onCreateView and only appended to afterwards, so it holds every match
     * fetched since the view was built.
     */
    public ArrayList<MatchResultModel.AllMatch> matches;
    /**
     * Set to 1 and 10 before the first load and passed to loadMatches as its start and end
     * arguments.
     */
    public int page;
    public int pageSize;
    public SwipyRefreshLayout refreshLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ardhabindudhara_fragment_match_result, container, false);
        matches = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // MatchClickHandler receives this fragment, which gives it access to the public fields
        // above when a row is tapped.
        recyclerView.addOnItemTouchListener(new Ardhabindudhara_RecyclerTouchListener_AA(getActivity(), recyclerView, new MatchClickHandler(this)));
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // The refresh handler also receives this fragment, so it can reach the same list, paging
        // values and loadMatches.
        refreshLayout.setOnRefreshListener(new MatchRefreshHandler(this));
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        page = 1;
        pageSize = 10;
        // The request only starts here, and results arrive later in the Retrofit callback, so the
        // list stays empty until the first reply.
        loadMatches(page, pageSize);
        return rootView;
    }

    /**
     * start and end are sent as decimal strings; for example, 1 and 10 become "1" and "10".
     * Nothing is sent without a network, and any exception while building the call is printed and
     * dropped.
     */
    public void loadMatches(final int start, final int end) {
        try {
            if (isNetworkAvailable()) {
                Map<String, String> listReq = new HashMap<>();
                listReq.put("start", "" + start);
                listReq.put("end", "" + end);
                // enqueue runs the request in the background, and on Android Retrofit delivers
                // onResponse and onFailure on the main thread, which lets them update views
                // directly.
                Call<MatchResultModel> call = createApiService(AdConfig.baseUrl).getAllMatchesResult(listReq);
                call.enqueue(new Callback<MatchResultModel>() {
                    @Override
                    public void onResponse(Call<MatchResultModel> call, Response<MatchResultModel> response) {
                        // The try makes a missing body or any other error inside the callback get
                        // printed instead of thrown.
                        try {
                            // Only HTTP 200 is handled; any other status falls through the switch
                            // and leaves the list untouched.
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    // An empty page skips both the append and the adapter rebuild.
                                    if (response.body().getAllMatch().size() > 0) {
                                        for (int i = 0; i < response.body().getAllMatch().size(); i++)
                                            matches.add(response.body().getAllMatch().get(i));
                                        Log.e(" dataMatches ", "" + matches.size());

                                        // A new adapter is built over the same list object on each
                                        // non-empty page, so it shows all pages loaded so far.
                                        adapter = new MatchResultAdapter(getActivity(), matches
                                                , AdConfig.imageBaseUrl);
                                        recyclerView.setAdapter(adapter);
                                        // The list scrolls to the index of the requested start;
                                        // for the first load, start is 1, so it lands on the
                                        // second row.
                                        recyclerView.scrollToPosition(start);

                                        adapter.notifyDataSetChanged();
                                    }

                                    adapter.notifyDataSetChanged();
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchResultModel> call, Throwable t) {
                        // Network or parsing failures are only logged, and the list keeps whatever
                        // it already had.
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
