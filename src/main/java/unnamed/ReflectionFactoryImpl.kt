/*
 * Builds Kotlin reflection objects: function and property references are returned as they are,
 * since those types already implement the requested interfaces, while classes and members are
 * wrapped in ClassReferenceImpl and MemberReferenceImpl. Lambda names are rendered from the
 * lambda's first generic interface.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1

open class ReflectionFactoryImpl {
    open fun getLambdaInterfaceName(lambda: FunctionBase<*>): String {
        // Takes index 0 of the class's generic interfaces, so a lambda class with no interfaces
        // throws ArrayIndexOutOfBoundsException.
        val supertypes = lambda.javaClass.genericInterfaces
        val className = supertypes[0].toString()
        val prefix = "kotlin.jvm.functions."
        // For example "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>"; names without the prefix come back
        // unchanged.
        return if (className.startsWith(prefix)) className.substring(prefix.length) else className
    }

    open fun functionReference(f: FunctionReference): KFunction<*> {
        return f
    }

    open fun classReference(jClass: Class<*>): KClass<*> {
        return ClassReferenceImpl(jClass)
    }

    open fun memberReference(jClass: Class<*>, name: String): KDeclarationOwner {
        return MemberReferenceImpl(jClass, name)
    }

    open fun propertyReference0(reference: PropertyReference0): KProperty0<*> {
        return reference
    }

    open fun propertyReference1(reference: PropertyReference1): KProperty1<*, *> {
        return reference
    }

    open fun mutablePropertyReference1(reference: MutablePropertyReference1): KMutableProperty1<*, *> {
        return reference
    }

    open fun renderLambdaName(lambda: Lambda<*>): String {
        return getLambdaInterfaceName(lambda)
    }
}
