package unnamed

import kotlin.reflect.KVariance

/**
 * variance takes the kotlin.reflect KVariance values INVARIANT, IN and OUT.
 */
interface TypeParameter : TypeClassifier {
    // Name of the parameter
    val name: String
    // Upper bounds of this type parameter
    val upperBounds: List<FunctionCall>
    // Variance of this parameter
    val variance: KVariance
}
