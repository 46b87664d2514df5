package app.annotations6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import markers.TypeQualifierMarker;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierMarker
public @interface TypeUseOnly {
}
