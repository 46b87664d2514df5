/*
 * Empty annotation with no members; lacking @Retention, it has the default CLASS retention.
 */
package annotations;

public @interface SourceMarkerF { }
