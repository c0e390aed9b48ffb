/*
 * Forwards a view click to a method on the target object, called by reflection; any failure is
 * printed rather than thrown.
 */
package animation.binding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls an @OnClick method of the bound object when its view is clicked.
 */
public class ClickDispatcher implements View.OnClickListener {
    public final ViewBinder binder;
    public final Method method;
    public final Object target;

    public ClickDispatcher(ViewBinder binder, Method method, Object target) {
        this.binder = binder;
        this.method = method;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        try {
            method.setAccessible(true);
            // The method is called with no arguments, so it must declare no parameters, and the
            // clicked view is not passed on.
            method.invoke(target);
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
