/*
 * Exposes ResourceLoader.loadResource as a Kotlin function reference bound to a receiver. Invoking
 * it calls loadResource on that receiver with the argument cast to String.
 */
package reflect.resources

import functions.CardTypeClickHandler
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class LoadResourceReference(arity: Int, receiver: Any?) :
    FunctionReference(arity, receiver), CardTypeClickHandler {
    override fun getName() = "loadResource"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)

    /**
     * In this JVM descriptor, the function takes one String parameter and returns an InputStream.
     */
    override fun getSignature() = "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

    override fun invoke(p1: Any?) = (receiver as ResourceLoader).loadResource(p1 as String)
}
