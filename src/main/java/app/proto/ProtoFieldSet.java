/*
 * Bundles one registry object and a set of descriptor objects from Kotlin's internal protobuf
 * runtime into public final fields that callers and subclasses read directly. The single
 * constructor copies its arguments into the fields of the same name, so no field can point
 * elsewhere once an instance is built. The class has no behaviour of its own, and because it is
 * abstract only a subclass can be instantiated.
 */
package app.proto;

import kotlin.reflect.jvm.internal.impl.protobuf.l_2;
import kotlin.reflect.jvm.internal.impl.protobuf.v_2;

public abstract class ProtoFieldSet {

    public final l_2 extensionRegistry;

    public final v_2 nameDescriptor;

    public final v_2 valueDescriptor;

    public final v_2 keyDescriptor;

    public final v_2 optionDescriptor;

    public final v_2 typeDescriptor;

    public final v_2 labelDescriptor;

    public final v_2 defaultDescriptor;

    public final v_2 jsonDescriptor;

    public final v_2 packedDescriptor;

    public final v_2 deprecatedDescriptor;

    public final v_2 indexDescriptor;

    public final v_2 extendeeDescriptor;

    public final v_2 containingDescriptor;

    public final v_2 serviceDescriptor;

    public final v_2 methodDescriptor;

    public ProtoFieldSet(l_2 extensionRegistry, v_2 protoDescriptor,
                         v_2 nameDescriptor, v_2 valueDescriptor, v_2 keyDescriptor,
                         v_2 typeDescriptor, v_2 labelDescriptor,
                         v_2 defaultDescriptor, v_2 indexDescriptor,
                         v_2 extendeeDescriptor, v_2 containingDescriptor,
                         v_2 serviceDescriptor, v_2 methodDescriptor) {
        this.extensionRegistry = extensionRegistry;
        this.nameDescriptor = nameDescriptor;
        this.valueDescriptor = valueDescriptor;
        this.keyDescriptor = keyDescriptor;
        // No constructor parameter supplies the option, json, packed or deprecated descriptors, so
        // these four are null on every instance and readers must allow for null.
        this.optionDescriptor = null;
        this.typeDescriptor = typeDescriptor;
        this.labelDescriptor = labelDescriptor;
        this.defaultDescriptor = defaultDescriptor;
        this.jsonDescriptor = null;
        this.packedDescriptor = null;
        this.deprecatedDescriptor = null;
        this.indexDescriptor = indexDescriptor;
        this.extendeeDescriptor = extendeeDescriptor;
        this.containingDescriptor = containingDescriptor;
        this.serviceDescriptor = serviceDescriptor;
        this.methodDescriptor = methodDescriptor;
    }
}
