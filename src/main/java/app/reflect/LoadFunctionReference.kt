/*
 * Function reference of arity 2 standing for MemberDeserializer.loadFunction, so it can be passed
 * as a two-argument function while still reporting its name, owner class and signature to
 * reflection. Invoking it calls loadFunction on the given deserializer with the given proto.
 */
package app.reflect

import app.metadata.deserialize.MemberDeserializer
import app.metadata.proto.FunctionProto
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object LoadFunctionReference : FunctionReference(2), (MemberDeserializer, FunctionProto) -> Any? {

    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    }

    override fun getSignature(): String {
        // JVM method descriptor: takes a ProtoBuf Function and returns a SimpleFunctionDescriptor.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    override fun invoke(deserializer: MemberDeserializer, function: FunctionProto): Any? {
        return deserializer.loadFunction(function)
    }
}
