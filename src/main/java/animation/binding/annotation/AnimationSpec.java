/*
 * Marks a class with three optional settings, read through reflection at runtime.
 */
package animation.binding.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is what keeps it visible to getAnnotation on the class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnimationSpec {
    int value() default 1;

    float factor() default 0.3f;

    int duration() default 300;
}
