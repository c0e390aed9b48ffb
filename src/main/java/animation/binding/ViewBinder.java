/*
 * Uses reflection to wire an annotated target object to a root view. The constructor reads the
 * target class's @LayoutRes and @ClearOnDestroy once. bindViews fills @BindView fields, writes the
 * position argument into @InjectArg fields, hooks dispatchers to @OnClick and @OnLongClick
 * methods, then calls @AutoInvoke methods. applyAnimation plays one of 22 preset motions chosen by
 * the class's @AnimationSpec. clear, when enabled, nulls the target's reference fields and drops
 * target and state, so it belongs last.
 */
package animation.binding;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import animation.binding.annotation.AnimationSpec;
import animation.binding.annotation.AutoInvoke;
import animation.binding.annotation.BindView;
import animation.binding.annotation.ClearOnDestroy;
import animation.binding.annotation.InjectArg;
import animation.binding.annotation.LayoutRes;
import animation.binding.annotation.OnClick;
import animation.binding.annotation.OnLongClick;
import animation.util.ViewAnimators;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class ViewBinder<T, V extends View> {
    public int layoutRes;
    public boolean clearOnDestroy = false;
    /**
     * Created in the constructor and set to null by clear(); applyAnimation refuses to run once it
     * is null.
     */
    public ViewStateHolder state;

    public T target;

    public ViewBinder(T target) {
        this.target = target;
        LayoutRes layout = target.getClass().getAnnotation(LayoutRes.class);
        if (layout != null) {
            this.layoutRes = layout.value();
        }
        ClearOnDestroy clear = target.getClass().getAnnotation(ClearOnDestroy.class);
        if (clear != null) {
            this.clearOnDestroy = clear.value();
        }
        state = new ViewStateHolder<>();
    }

    public void applyAnimation(int offsetX, int offsetY, V v) {
        // Throws NullPointerException once clear() has nulled state, so a torn-down binder cannot
        // animate.
        Objects.requireNonNull(state);
        // Without @AnimationSpec on the target class the method does nothing.
        AnimationSpec spec = target.getClass().getAnnotation(AnimationSpec.class);
        if (spec != null) {
            // Odd values use the decelerating helper or interpolator and even values the
            // accelerating one, each with spec.factor() and spec.duration(); values outside 1 to
            // 22 fall to default and do nothing.
            switch (spec.value()) {
                case 1:
                    ViewAnimators.slideXDecelerate(v, offsetX, v.getTranslationX(), spec.factor(), spec.duration());
                    break;
                case 2:
                    ViewAnimators.slideXAccelerate(v, offsetX, v.getTranslationX(), spec.factor(), spec.duration());
                    break;
                case 3:
                    // Cases 3 and 4 mirror 1 and 2 by negating offsetX, so an offsetX of 100 is
                    // passed as -100.
                    ViewAnimators.slideXDecelerate(v, -offsetX, v.getTranslationX(), spec.factor(), spec.duration());
                    break;
                case 4:
                    ViewAnimators.slideXAccelerate(v, -offsetX, v.getTranslationX(), spec.factor(), spec.duration());
                    break;
                case 5:
                    // Cases 5 and 6 ignore offsetY and pass the negated view height, for example
                    // -80 for an 80-pixel-high view.
                    ViewAnimators.slideYDecelerate(v, -v.getHeight(), v.getTranslationY(), spec.factor(),
                            spec.duration());
                    break;
                case 6:
                    ViewAnimators.slideYAccelerate(v, -v.getHeight(), v.getTranslationY(), spec.factor(),
                            spec.duration());
                    break;
                case 7:
                    ViewAnimators.slideYDecelerate(v, offsetY, v.getTranslationY(), spec.factor(), spec.duration());
                    break;
                case 8:
                    ViewAnimators.slideYAccelerate(v, offsetY, v.getTranslationY(), spec.factor(), spec.duration());
                    break;
                case 9:
                    // Cases 9 to 12 pass fixed scale pairs: 0.5 with 1.0 for 9 and 10, and 1.25
                    // with 1.0 for 11 and 12.
                    ViewAnimators.scaleDecelerate(v, 0.5F, 1.0F, spec.factor(), spec.duration());
                    break;
                case 10:
                    ViewAnimators.scaleAccelerate(v, 0.5F, 1.0F, spec.factor(), spec.duration());
                    break;
                case 11:
                    ViewAnimators.scaleDecelerate(v, 1.25F, 1.0F, spec.factor(), spec.duration());
                    break;
                case 12:
                    ViewAnimators.scaleAccelerate(v, 1.25F, 1.0F, spec.factor(), spec.duration());
                    break;
                case 13: {
                    //淡入（减速）
                    float factor = spec.factor();
                    int duration = spec.duration();
                    // Alpha is forced to 0 first, so the fade starts from fully transparent
                    // whatever the view showed before.
                    v.setAlpha(0.0F);
                    v.animate().alpha(1.0F).setInterpolator(new DecelerateInterpolator(factor))
                            .setDuration(duration).start();
                    break;
                }
                case 14: {
                    //淡入（加速）
                    float factor = spec.factor();
                    int duration = spec.duration();
                    v.setAlpha(0.0F);
                    v.animate().alpha(1.0F).setInterpolator(new AccelerateInterpolator(factor))
                            .setDuration(duration).start();
                    break;
                }
                case 15: {
                    // Cases 15 and 16 add half the width to the current translation: width 200 and
                    // translationX 10 give 110 and 10.
                    ViewAnimators.slideXDecelerate(v, v.getWidth() / 2.0F + v.getTranslationX(), v.getTranslationX(),
                            spec.factor(), spec.duration());
                    break;
                }
                case 16: {
                    ViewAnimators.slideXAccelerate(v, v.getWidth() / 2.0F + v.getTranslationX(), v.getTranslationX(),
                            spec.factor(), spec.duration());
                    break;
                }
                case 17:
                    // Cases 17 and 18 subtract half the width instead: width 200 and translationX
                    // 10 give -90 and 10.
                    ViewAnimators.slideXDecelerate(v, v.getTranslationX() - v.getWidth() / 2.0F, v.getTranslationX(),
                            spec.factor(), spec.duration());
                    break;
                case 18:
                    ViewAnimators.slideXAccelerate(v, v.getTranslationX() - v.getWidth() / 2.0F, v.getTranslationX(),
                            spec.factor(), spec.duration());
                    break;
                case 19:
                    ViewAnimators.slideYDecelerate(v, v.getTranslationY() - v.getHeight() / 2.0F, v.getTranslationY(),
                            spec.factor(), spec.duration());
                    break;
                case 20:
                    ViewAnimators.slideYAccelerate(v, v.getTranslationY() - v.getHeight() / 2.0F, v.getTranslationY(),
                            spec.factor(), spec.duration());
                    break;
                case 21: {
                    ViewAnimators.slideYDecelerate(v, v.getHeight() / 2.0F + v.getTranslationY(), v.getTranslationY(),
                            spec.factor(), spec.duration());
                    break;
                }
                case 22: {
                    ViewAnimators.slideYAccelerate(v, v.getHeight() / 2.0F + v.getTranslationY(), v.getTranslationY(),
                            spec.factor(), spec.duration());
                    break;
                }
                default:
                    break;
            }
        }
    }

    public void bindViews(V v, int position) {
        //view 注解绑定
        for (Field field : target.getClass().getDeclaredFields()) {
            // getDeclaredFields covers only the target's own class, not inherited fields; private
            // fields are opened with setAccessible.
            BindView bindView = field.getAnnotation(BindView.class);
            if (bindView != null) {
                // An id absent from v makes findViewById return null, and that null is stored in
                // the field.
                View view = v.findViewById(bindView.value());
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        //参数注入
        for (Field field : target.getClass().getDeclaredFields()) {
            InjectArg injectArg = field.getAnnotation(InjectArg.class);
            if (injectArg != null) {
                try {
                    field.setAccessible(true);
                    // position is boxed to Integer; the field must be int or a compatible type,
                    // otherwise Field.set throws an uncaught IllegalArgumentException.
                    field.set(target, position);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        //注册点击事件
        for (Method method : target.getClass().getDeclaredMethods()) {
            OnClick onClick = method.getAnnotation(OnClick.class);
            if (onClick != null) {
                View view = v.findViewById(onClick.value());
                // The id must resolve inside v; a null view here throws NullPointerException and
                // stops the remaining binding steps.
                view.setOnClickListener(new ClickDispatcher(this, method, target));
            }
        }
        //注册长按事件
        for (Method method : target.getClass().getDeclaredMethods()) {
            OnLongClick onLongClick = method.getAnnotation(OnLongClick.class);
            if (onLongClick != null) {
                View view = v.findViewById(onLongClick.value());
                view.setOnLongClickListener(new LongClickDispatcher(this, method, target));
            }
        }
        //自动执行
        for (Method method : target.getClass().getDeclaredMethods()) {
            AutoInvoke autoInvoke = method.getAnnotation(AutoInvoke.class);
            if (autoInvoke != null) {
                try {
                    method.setAccessible(true);
                    // Methods are called with no arguments; exceptions they throw arrive wrapped
                    // in InvocationTargetException and are only printed.
                    method.invoke(target);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    //执行销毁
    public void clear() {
        // Does nothing unless clearOnDestroy is set, and a second call finds target null and also
        // does nothing.
        if (target != null && clearOnDestroy) {
            for (Field field : target.getClass().getDeclaredFields()) {
                try {
                    // Primitive fields are skipped because Field.set cannot assign null to them.
                    if (!field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(target, null);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
            target = null;
            state = null;
        }
    }

}
