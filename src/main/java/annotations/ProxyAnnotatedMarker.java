package annotations;

@QualifierMarker
public @interface ProxyAnnotatedMarker { }
