/*
 * A javax.inject qualifier that tells apart injected bindings of the same type.
 */
package app.firebase;

@javax.inject.Qualifier
public @interface ClockQualifier {
}
