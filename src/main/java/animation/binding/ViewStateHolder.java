package animation.binding;

/**
 * The state a ViewBinder keeps for its bound object while it is bound.
 */
public class ViewStateHolder<T> {
}
