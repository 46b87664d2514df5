package annotations;

@QualifierMarker
public @interface ProxyAnnotatedMarkerW { }
