/*
 * Robolectric tests of the home screen's two match lists, run against a local ApiServer. Each test
 * starts the server, writes its address to the static AdConfig.baseUrl before the home activity is
 * created, and waits with Await for the background loads to land. The tests cover upcoming rows
 * and their rebinding, pull-to-refresh online and offline, paging of results through
 * MatchRefreshHandler, and opening a result's scorecard with both teams' batters. The row and
 * loaded helpers let rows be checked without scrolling, and let image loads be awaited.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA.Ardhabindudhara_MultiHomeActivity_AA;
import com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA.Ardhabindudhara_ScoreCardActivity_AA;
import com.cyrovel.fastcrickguruline.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import apiserver.ApiServer;
import app.ads.AdConfig;
import app.ui.adapter.MatchListAdapter;
import app.ui.adapter.PlayerListAdapter;
import testing.Await;

@RunWith(RobolectricTestRunner.class)
public class MatchDataTest {
    ApiServer server;
    Ardhabindudhara_MultiHomeActivity_AA home;

    @Before
    public void openHome() throws Exception {
        // Port 0 here, so the address is known only through baseUrl(). It is set before
        // setupActivity so that the loads started by the home screen go to this server.
        server = new ApiServer(0);
        AdConfig.baseUrl = server.baseUrl();
        home = Robolectric.setupActivity(Ardhabindudhara_MultiHomeActivity_AA.class);
    }

    @After
    public void stopServer() {
        // Each test gets its own server. AdConfig.baseUrl still holds the stopped server's address
        // until the next @Before overwrites it.
        server.stop();
    }

    // Binds one row of a list through the adapter set on it.
    @SuppressWarnings("unchecked")
    static <H extends RecyclerView.ViewHolder> H row(RecyclerView list, int position) {
        // The unchecked cast lets the caller pick the holder type by assigning the result, and
        // view type 0 is used for every row.
        RecyclerView.Adapter<H> adapter = (RecyclerView.Adapter<H>) list.getAdapter();
        // createViewHolder followed by bindViewHolder gives a fresh holder that is not attached to
        // the list, so any position can be checked without scrolling to it.
        H holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    // Waits until Glide has finished the load it started into the view, and returns what it left there.
    static Drawable loaded(ImageView view) throws InterruptedException {
        // Whatever drawable is present before the wait is taken as the placeholder, and any change
        // to the view's drawable ends the wait.
        Drawable placeholder = view.getDrawable();
        Await.until(() -> view.getDrawable() != placeholder);
        return view.getDrawable();
    }

    static void pause() throws InterruptedException {
        // Gives background work 300 ms and then runs whatever it posted to the main looper, so a
        // test can then assert that nothing changed.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void upcomingListsMatchesReloadsOnPullAndSaysWhenOffline() throws Exception {
        // getItem(0) is the upcoming page, and the server returns three matches for it.
        MatchLoader loader = (MatchLoader) home.adapter.getItem(0);
        Await.until(() -> loader.adapter != null);
        assertEquals(3, loader.adapter.getItemCount());
        MatchListAdapter.MatchViewHolder first = row(loader.recyclerView, 0);
        assertEquals("1st T20I, India vs England", first.titleView.getText().toString());
        assertEquals("Eden Gardens, Kolkata", first.venueView.getText().toString());
        assertEquals("2026-12-20 19:00", first.matchTimeView.getText().toString());
        assertEquals("India", first.teamANameView.getText().toString());
        assertEquals("England", first.teamBNameView.getText().toString());
        // Row 0 hides its result line, row 1 shows text in it, and row 2 hides it again, so
        // visibility is decided row by row from the data.
        assertEquals(View.GONE, first.resultView.getVisibility());
        MatchListAdapter.MatchViewHolder second = row(loader.recyclerView, 1);
        assertEquals(View.VISIBLE, second.resultView.getVisibility());
        assertEquals("Match starts in 2 days", second.resultView.getText().toString());
        assertEquals(View.GONE, ((MatchListAdapter.MatchViewHolder) row(loader.recyclerView, 2)).resultView.getVisibility());
        // a recycled row shows the new match's result, and no logo of the old match
        Drawable logo = loaded(second.teamAImageView);
        loader.adapter.matches.get(0).teamAImage = null;
        loader.adapter.bindViewHolder(second, 0);
        assertEquals(View.GONE, second.resultView.getVisibility());
        assertNotSame(logo, second.teamAImageView.getDrawable());
        loader.adapter.bindViewHolder(first, 1);
        assertEquals(View.VISIBLE, first.resultView.getVisibility());

        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it lets
        // the test fire a refresh without a touch gesture.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(loader.swipeRefreshLayout, "mListener");
        MatchListAdapter loaded = loader.adapter;
        // An online refresh installs a new adapter, which is how the test detects that the refresh
        // finished, and the spinner ends up stopped.
        pull.onRefresh();
        Await.until(() -> loader.adapter != loaded);
        assertFalse(loader.swipeRefreshLayout.isRefreshing());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a refresh only shows a toast. After pause() the adapter is still
        // the same object, so no reload happened.
        shadowOf(cm).setActiveNetworkInfo(null);
        MatchListAdapter reloaded = loader.adapter;
        pull.onRefresh();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        pause();
        assertSame(reloaded, loader.adapter);
    }

    @Test
    public void resultsListTenRowsThenPullingUpAppendsTheNextPages() throws Exception {
        // getItem(1) is the results page, and its first load brings ten rows with ids 1 to 10.
        MatchResultFragment results = (MatchResultFragment) home.adapter.getItem(1);
        Await.until(() -> results.matches.size() == 10);
        assertEquals("Match 1, India vs New Zealand", results.matches.get(0).getTitle());
        assertEquals("10", results.matches.get(9).matchId);
        assertEquals(AdConfig.imageBaseUrl, results.adapter.matches.get(0).getImageUrl());
        // Only pulls at the bottom are enabled, which matches MatchRefreshHandler, since it loads
        // only for BOTTOM.
        assertEquals(SwipyRefreshLayoutDirection.BOTTOM, results.refreshLayout.getDirection());

        SwipyRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(results.refreshLayout, "mListener");
        // With 10 rows shown, the handler asks for rows 11 to 20 (shown + 1 up to shown +
        // pageSize), and they are added after the first page rather than replacing it.
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        Await.until(() -> results.matches.size() == 20);
        assertEquals("11", results.matches.get(10).matchId);
        assertEquals("20", results.matches.get(19).matchId);
        assertEquals(20, results.adapter.getItemCount());
        assertFalse(results.refreshLayout.isRefreshing());

        // The server holds 23 results. From 20 rows the request is 21 to 30 and only three come
        // back. The next pull asks for 24 to 33, gets none, and the count stays at 23.
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        Await.until(() -> results.matches.size() == 23);
        assertEquals("23", results.matches.get(22).matchId);
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        pause();
        assertEquals(23, results.matches.size());
    }

    @Test
    public void tappingAResultOpensItsScorecardWithEachTeamsBatters() throws Exception {
        MatchResultFragment results = (MatchResultFragment) home.adapter.getItem(1);
        Await.until(() -> results.recyclerView.getChildCount() > 0);
        // Scrolls to the top and waits until the first child is adapter position 0, so the tap
        // lands on match 1.
        results.recyclerView.scrollToPosition(0);
        Await.until(() -> results.recyclerView.getChildAdapterPosition(results.recyclerView.getChildAt(0)) == 0);
        View first = results.recyclerView.getChildAt(0);
        float x = first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms apart, at the middle of the first child, make a tap.
        // The scorecard intent it starts carries the tapped match's id.
        results.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        results.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Ardhabindudhara_ScoreCardActivity_AA.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("matchId"));

        // The scorecard is built from that same intent, so matchId 1 decides which teams and
        // players it loads.
        Ardhabindudhara_ScoreCardActivity_AA card = Robolectric.buildActivity(Ardhabindudhara_ScoreCardActivity_AA.class, intent).setup().get();
        assertEquals("India", card.adapter.getPageTitle(0));
        assertEquals("New Zealand", card.adapter.getPageTitle(1));
        // Team one has four batters and team two has two, loaded separately in the background, so
        // the wait covers both counts.
        Await.until(() -> card.teamOneFragment.adapter.getItemCount() == 4 && card.teamTwoFragment.adapter.getItemCount() == 2);
        assertSame(card.teamOneFragment.adapter, card.teamOneFragment.teamList.getAdapter());
        assertSame(card.teamTwoFragment.adapter, card.teamTwoFragment.teamList.getAdapter());

        // Batters who are out are drawn in colorWhite. Not-out batters are drawn in random, with
        // an asterisk after the name.
        int white = card.getResources().getColor(R.color.colorWhite), random = card.getResources().getColor(R.color.random);
        PlayerListAdapter.PlayerViewHolder out = row(card.teamOneFragment.teamList, 0);
        assertEquals("Rohan Mehta", out.playerNameView.getText().toString());
        assertEquals(white, out.playerNameView.getCurrentTextColor());
        assertEquals("c Smith b Cummins", out.outByView.getText().toString());
        assertEquals(View.VISIBLE, out.outByView.getVisibility());
        assertEquals("45", out.scoreView.getText().toString());
        assertEquals("150", out.strikeRateView.getText().toString());
        PlayerListAdapter.PlayerViewHolder notOut = row(card.teamOneFragment.teamList, 1);
        assertEquals("Vikram Rao*", notOut.playerNameView.getText().toString());
        assertEquals(random, notOut.playerNameView.getCurrentTextColor());
        assertEquals("141.2", notOut.strikeRateView.getText().toString());
        PlayerListAdapter.PlayerViewHolder duck = row(card.teamOneFragment.teamList, 2);
        // Row 2 shows its strike rate as 0.00, while rows 0 and 1 show 150 and 141.2.
        assertEquals("0.00", duck.strikeRateView.getText().toString());
        assertEquals(View.GONE, ((PlayerListAdapter.PlayerViewHolder) row(card.teamOneFragment.teamList, 3)).outByView.getVisibility());
        // a recycled row shows neither the strike rate nor the photo of the player bound before
        PlayerListAdapter team = card.teamOneFragment.adapter;
        // Pointing imageBaseUrl at the server lets photos load. The test can then check that
        // rebinding the same holder to rows 2 and 3 replaces the earlier photo and, for row 3, the
        // strike rate.
        team.imageBaseUrl = server.baseUrl() + "images/";
        team.bindViewHolder(out, 0);
        Drawable photo = loaded(out.playerImageView);
        team.bindViewHolder(out, 2);
        assertNotSame(photo, out.playerImageView.getDrawable());
        team.bindViewHolder(out, 0);
        photo = loaded(out.playerImageView);
        team.bindViewHolder(out, 3);
        assertEquals("0.00", out.strikeRateView.getText().toString());
        assertNotSame(photo, out.playerImageView.getDrawable());
        assertEquals("Noah Hughes*", ((PlayerListAdapter.PlayerViewHolder) row(card.teamTwoFragment.teamList, 1)).playerNameView.getText().toString());
    }

    @Test
    public void createApiServiceRefusesABaseUrlWithoutTrailingSlash() {
        // Retrofit rejects a base URL whose path does not end in a slash, so createApiService
        // throws for the address ending in /api and succeeds once the slash is added.
        assertThrows(IllegalArgumentException.class, () -> new MatchResultFragment().createApiService("http://127.0.0.1:8080/api"));
        assertTrue(new MatchResultFragment().createApiService("http://127.0.0.1:8080/api/") != null);
    }
}
