/*
 * Empty javax.inject qualifier that tells apart injected dependencies sharing one type.
 */
package annotations;
import javax.inject.Qualifier;

@Qualifier
public @interface ProxyAnnotatedMarker { }
