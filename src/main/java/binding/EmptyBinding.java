package binding;

/**
 * This binding type carries no state at all.
 */
public final class EmptyBinding implements Binding {
}
