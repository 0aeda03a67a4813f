/*
 * Builds kotlin-reflect implementation objects for callable references, classes, packages and
 * lambdas. Each function or property reference becomes the matching KFunctionImpl or KProperty
 * Impl, built from its name, signature and bound receiver. getOwnerContainer resolves the owning
 * container for each of these. Lambda names prefer a rendering from reflection metadata and
 * otherwise use the superclass rendering, and renderLambdaName goes through that same path.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.jvm.ReflectLambdaKt
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.a

open class ReflectionFactoryImpl2 : rr2() {
    companion object {
        /**
         * Uses the reference's owner when it already is a KDeclarationContainerImpl; any other
         * owner, null included, falls back to a.e.
         */
        @JvmStatic
        fun getOwnerContainer(reference: CallableReference): KDeclarationContainerImpl =
            reference.owner as? KDeclarationContainerImpl ?: a.e
    }

    // Functions and properties
    override fun functionReference(reference: FunctionReference): FunctionFlags<*> = KFunctionImpl(
        getOwnerContainer(reference),
        reference.name,
        reference.signature,
        reference.boundReceiver
    )

    /**
     * Built the same way as the other reference kinds; only the implementation class differs by
     * receiver count and mutability.
     */
    override fun propertyReference0(reference: PropertyReference0): dl1<*> = KProperty0Impl<Any?>(
        getOwnerContainer(reference),
        reference.name,
        reference.signature,
        reference.boundReceiver
    )

    override fun propertyReference1(reference: PropertyReference1): PropertyAccessor<*, *> = KProperty1Impl<Any?, Any?>(
        getOwnerContainer(reference),
        reference.name,
        reference.signature,
        reference.boundReceiver
    )

    override fun mutablePropertyReference1(reference: MutablePropertyReference1): al1<*, *> = KMutableProperty1Impl<Any?, Any?>(
        getOwnerContainer(reference),
        reference.name,
        reference.signature,
        reference.boundReceiver
    )

    // Other utilities
    override fun getLambdaInterfaceName(callable: i21<*>): String {
        val descriptor = ReflectLambdaKt.a(callable)
        // If either lookup yields null, control drops to the superclass rendering instead of
        // failing.
        if (descriptor != null) {
            val methodDescriptor = KFunctions.asKFunctionImpl(descriptor)
            if (methodDescriptor != null) {
                return ReflectionObjectRenderer.a_4.e(methodDescriptor.w())
            }
        }
        return super.getLambdaInterfaceName(callable)
    }

    /**
     * Class references are obtained from ClassReferences.getOrCreateKotlinClass rather than built
     * here.
     */
    override fun classReference(c: Class<*>): nk1<*> = ClassReferences.getOrCreateKotlinClass(c)

    /**
     * A new KPackageImpl is created on every call from the Java class and module name.
     */
    override fun memberReference(jClass: Class<*>, moduleName: String): KDeclarationOwner = KPackageImpl(jClass, moduleName)

    /**
     * Passes the lambda as the callable, so it gets the same metadata lookup and fallback.
     */
    override fun renderLambdaName(lambda: Lambda<*>): String {
        return getLambdaInterfaceName(lambda)
    }
}
