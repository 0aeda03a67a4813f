package unnamed

/**
 * Representation of some Kotlin function.
 */
public interface FunctionFlags<out R> : ReflectCallable<R>, FunctionBase<R> {

       /**
        * `true` if the function is suspend.
        */
       override val isSuspend: Boolean

       /**
        * `true` if the function is operator.
        */
       public val isOperator: Boolean

       /**
        * `true` if the function is infix.
        */
       public val isInfix: Boolean

       /**
        * `true` if the function is inline.
        */
       public val isInline: Boolean

       /**
        * `true` if the function is external.
        */
       public val isExternal: Boolean

}
