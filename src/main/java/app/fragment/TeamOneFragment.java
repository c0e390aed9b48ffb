/*
 * Builds a fragment screen holding one vertical list of players. The list shows whatever
 * PlayerListAdapter sits in the public adapter field when the view is created. This fragment does
 * no loading of its own.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PlayerListAdapter;
import com.cyrovel.fastcrickguruline.R;

public class TeamOneFragment extends BaseNetworkFragment {
    /**
     * Assigned from outside. It is read only once, in onCreateView, so assigning a new adapter
     * later does not change what the list shows.
     */
    public PlayerListAdapter adapter;
    public RecyclerView teamList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ardhabindudhara_fragment_team, container, false);
            teamList=root.findViewById(R.id.recyclerTeamA);
            // getActivity is non-null here because onCreateView runs while the fragment is
            // attached.
            teamList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
            teamList.setItemAnimator(new DefaultItemAnimator());
            teamList.setAdapter(adapter);
            // Inflated with attachToRoot false at the start, since the fragment framework attaches
            // this returned view itself.
            return root;
    }
}
