package app.firebase;

/**
 * Injection qualifier that tells apart bindings of the same clock type.
 */
@inject.Qualifier
public @interface ClockQualifier {
}
