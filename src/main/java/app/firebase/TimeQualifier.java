/*
 * Another javax.inject qualifier that marks a separate binding of an injected type.
 */
package app.firebase;

@javax.inject.Qualifier
public @interface TimeQualifier {
}
