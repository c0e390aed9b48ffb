/*
 * Robolectric tests of ViewBinder: binding annotated fields, arguments and listeners onto an
 * inflated row, entry animations chosen by AnimationSpec, and clear() guarded by ClearOnDestroy.
 * Each test wraps one small annotated fixture class in a new ViewBinder, calls it, and checks the
 * views or fields it changed. The animation tests let the paused main looper run, so the end state
 * can be read without real waiting.
 */
package animation.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrovel.fastcrickguruline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import animation.binding.annotation.AnimationSpec;
import animation.binding.annotation.AutoInvoke;
import animation.binding.annotation.BindView;
import animation.binding.annotation.ClearOnDestroy;
import animation.binding.annotation.InjectArg;
import animation.binding.annotation.LayoutRes;
import animation.binding.annotation.OnClick;
import animation.binding.annotation.OnLongClick;
import app.ui.adapter.PlayerDetail;
import app.ui.adapter.PlayerSummary;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {
    final Context context = RuntimeEnvironment.getApplication();

    @LayoutRes(R.layout.ardhabindudhara_adapter_player_item)
    static class PlayerRow {
        @BindView(R.id.txtPlayerName) TextView name;
        @InjectArg int position;
        int clicks, longClicks, setups;

        @OnClick(R.id.txtPlayerName) void open() { clicks++; }
        @OnLongClick(R.id.txtPlayerScore) void share() { longClicks++; }
        @AutoInvoke void setUp() { setups++; }
    }

    /**
     * Each spec class carries only an AnimationSpec value. The tests below check the offset or
     * scale each one starts from, and that the view settles back within 500 ms.
     */
    @AnimationSpec(value = 1) static class SlideIn {}
    @AnimationSpec(value = 8) static class RiseAccelerating {}
    @AnimationSpec(value = 9) static class Grow {}
    @AnimationSpec(value = 19) static class DropHalf {}
    @AnimationSpec(value = 21) static class RiseHalf {}
    @AnimationSpec(value = 22) static class RiseHalfAccelerating {}

    /**
     * Mixes two object fields, a String and a TextView, with a primitive int, so clear() can be
     * shown to null only references and to leave count at 3.
     */
    @ClearOnDestroy static class Holder {
        String label = "Match 1";
        TextView view;
        int count = 3;
    }

    /**
     * Has the same String field but no ClearOnDestroy, as the control case where clear() must
     * change nothing.
     */
    static class Keeper {
        String label = "Match 1";
    }

    @Test
    public void bindViewsSetsViewsArgumentsListenersAndRunsAutoInvoke() {
        View row = LayoutInflater.from(context).inflate(R.layout.ardhabindudhara_adapter_player_item, null);
        PlayerRow item = new PlayerRow();
        ViewBinder<PlayerRow, View> binder = new ViewBinder<>(item);
        // The 7 passed here ends up in the @InjectArg field position, and setUp runs once during
        // this call.
        binder.bindViews(row, 7);
        assertEquals(R.layout.ardhabindudhara_adapter_player_item, binder.layoutRes);
        assertSame(row.findViewById(R.id.txtPlayerName), item.name);
        assertEquals(7, item.position);
        assertEquals(1, item.setups);
        item.name.performClick();
        assertEquals(1, item.clicks);
        // performLongClick returns true because LongClickDispatcher forwards to the click
        // dispatcher and then consumes the long click.
        assertTrue(row.findViewById(R.id.txtPlayerScore).performLongClick());
        assertEquals(1, item.longClicks);

        // layoutRes is also read from the adapter classes PlayerDetail and PlayerSummary, each
        // built with a null second argument, and each gives a different resource.
        assertEquals(R.layout.mtrl_layout_snackbar_include, new ViewBinder<>(new PlayerDetail(context, null)).layoutRes);
        assertEquals(R.layout.ardhabindudhara_adsprogresslay, new ViewBinder<>(new PlayerSummary(context, null)).layoutRes);
    }

    @Test
    public void applyAnimationMovesTheViewFromItsOffsetBack() {
        View slid = new View(context), risen = new View(context), grown = new View(context);
        // The offsets go in as x then y: SlideIn gets 120 on x and RiseAccelerating gets 80 on y,
        // and right after the call each view sits at that offset. Grow gets no offset and starts
        // at half scale.
        new ViewBinder<>(new SlideIn()).applyAnimation(120, 0, slid);
        new ViewBinder<>(new RiseAccelerating()).applyAnimation(0, 80, risen);
        new ViewBinder<>(new Grow()).applyAnimation(0, 0, grown);
        assertEquals(120f, slid.getTranslationX(), 0.01f);
        assertEquals(80f, risen.getTranslationY(), 0.01f);
        assertEquals(0f, risen.getTranslationX(), 0.01f);
        assertEquals(0.5f, grown.getScaleX(), 0.01f);
        assertEquals(0.5f, grown.getScaleY(), 0.01f);

        // Advancing the main looper by 500 ms runs the animations to their end, so the asserts
        // pass only if each one finishes within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, slid.getTranslationX(), 0.01f);
        assertEquals(0f, risen.getTranslationY(), 0.01f);
        assertEquals(1f, grown.getScaleX(), 0.01f);
        assertEquals(1f, grown.getScaleY(), 0.01f);
    }

    @Test
    public void halfHeightSlidesStartAndEndOnTheVerticalAxis() {
        View dropped = new View(context), risen = new View(context), accelerated = new View(context);
        for (View v : new View[] {dropped, risen, accelerated}) {
            // Laid out 100 pixels tall so the half-height specs have a height to work from, and
            // moved 40 on x to show that these vertical slides leave x alone.
            v.layout(0, 0, 100, 100);
            v.setTranslationX(40);
        }
        new ViewBinder<>(new DropHalf()).applyAnimation(0, 0, dropped);
        new ViewBinder<>(new RiseHalf()).applyAnimation(0, 0, risen);
        new ViewBinder<>(new RiseHalfAccelerating()).applyAnimation(0, 0, accelerated);
        // With a height of 100, DropHalf starts at -50 and both rise specs start at +50, that is,
        // half the height, even though 0, 0 was passed as the offset.
        assertEquals(-50f, dropped.getTranslationY(), 0.01f);
        assertEquals(50f, risen.getTranslationY(), 0.01f);
        assertEquals(50f, accelerated.getTranslationY(), 0.01f);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (View v : new View[] {dropped, risen, accelerated}) {
            assertEquals(0f, v.getTranslationY(), 0.01f);
            assertEquals(40f, v.getTranslationX(), 0.01f);
        }
    }

    @Test
    public void clearNullsObjectFieldsOnlyWhenClearOnDestroy() {
        Holder holder = new Holder();
        holder.view = new TextView(context);
        ViewBinder<Holder, View> binder = new ViewBinder<>(holder);
        // clear() nulls label and view, keeps the int, and also drops the binder's own reference
        // to its target.
        binder.clear();
        assertNull(holder.label);
        assertNull(holder.view);
        assertEquals(3, holder.count);
        assertNull(binder.target);

        Keeper keeper = new Keeper();
        ViewBinder<Keeper, View> keeping = new ViewBinder<>(keeper);
        // Without ClearOnDestroy the same call leaves both the field and binder.target as they
        // were.
        keeping.clear();
        assertEquals("Match 1", keeper.label);
        assertSame(keeper, keeping.target);
    }
}
