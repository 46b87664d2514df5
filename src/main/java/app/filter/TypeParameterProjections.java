/*
 * Immutable holder tying a type parameter to its in- and out-projection types; the constructor
 * passes each argument to b0_2.g with its name before storing it.
 */
package app.filter;

import i3.b0_2;

import k8.h1_2;

import types.d0_2;

public final class TypeParameterProjections {
    public final h1_2 typeParameter;
    public final d0_2 inProjection;
    public final d0_2 outProjection;

    public TypeParameterProjections(h1_2 typeParameter, d0_2 inProjection, d0_2 outProjection) {
        b0_2.g(typeParameter, "typeParameter");
        b0_2.g(inProjection, "inProjection");
        b0_2.g(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
