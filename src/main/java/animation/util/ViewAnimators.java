/*
 * Each method first sets a view's translation or scale to the start value at once, then animates
 * it to the end value through the view's ViewPropertyAnimator. The motion follows a decelerating
 * or accelerating curve of the given factor and lasts the given number of milliseconds. Because
 * the start value is set before animate() is called, the motion begins at from rather than
 * wherever the view currently sits.
 */
package animation.util;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Puts a view at a start translation or scale and animates it to an end one.
 */
public class ViewAnimators {

    /**
     * A factor of 1 gives the standard curve, and larger factors make the easing stronger.
     */
    public static void slideXDecelerate(View v, float from, float to, float factor, int duration) {
        v.setTranslationX(from);
        start(v.animate().translationX(to), new DecelerateInterpolator(factor), duration);
    }

    public static void slideXAccelerate(View v, float from, float to, float factor, int duration) {
        v.setTranslationX(from);
        start(v.animate().translationX(to), new AccelerateInterpolator(factor), duration);
    }

    public static void slideYDecelerate(View v, float from, float to, float factor, int duration) {
        v.setTranslationY(from);
        start(v.animate().translationY(to), new DecelerateInterpolator(factor), duration);
    }

    public static void slideYAccelerate(View v, float from, float to, float factor, int duration) {
        v.setTranslationY(from);
        start(v.animate().translationY(to), new AccelerateInterpolator(factor), duration);
    }

    /**
     * Both axes get the same start and end values, so the scale stays uniform; a value of 1 is the
     * view's natural size.
     */
    public static void scaleDecelerate(View v, float from, float to, float factor, int duration) {
        v.setScaleX(from);
        v.setScaleY(from);
        start(v.animate().scaleX(to).scaleY(to), new DecelerateInterpolator(factor), duration);
    }

    public static void scaleAccelerate(View v, float from, float to, float factor, int duration) {
        v.setScaleX(from);
        v.setScaleY(from);
        start(v.animate().scaleX(to).scaleY(to), new AccelerateInterpolator(factor), duration);
    }

    private static void start(ViewPropertyAnimator animator, TimeInterpolator interpolator, int duration) {
        animator.setInterpolator(interpolator).setDuration(duration).start();
    }
}
