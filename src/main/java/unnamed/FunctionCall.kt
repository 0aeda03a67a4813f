/*
 * Describes a call by its target and its list of arguments.
 */
package unnamed

interface FunctionCall : Annotated {
    val function: CallTarget
    val arguments: List<CallArgument>
}
