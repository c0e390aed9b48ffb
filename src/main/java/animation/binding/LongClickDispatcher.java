package animation.binding;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Calls an @OnLongClick method of the bound object when its view is long-clicked, and consumes the long click.
 */
public class LongClickDispatcher implements View.OnLongClickListener {
    public final ClickDispatcher dispatcher;

    public LongClickDispatcher(ViewBinder binder, Method method, Object target) {
        this.dispatcher = new ClickDispatcher(binder, method, target);
    }

    @Override
    public boolean onLongClick(View v) {
        dispatcher.onClick(v);
        return true;
    }
}
