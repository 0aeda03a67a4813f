/*
 * Extension properties on compiler KotlinType that each unwrap the type first, then return a
 * flexible type's bounds or the simple type itself for both bounds. asFlexibleType casts, so it
 * throws ClassCastException when the unwrapped type isn't flexible.
 */
package unnamed

import org.jetbrains.kotlin.types.FlexibleType
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.SimpleType

val KotlinType.lowerBound: SimpleType
    get() = when (val unwrapped = this.unwrap()) {
        is FlexibleType -> unwrapped.lowerBound
        is SimpleType -> unwrapped
    }

val KotlinType.upperBound: SimpleType
    get() = when (val unwrapped = this.unwrap()) {
        is FlexibleType -> unwrapped.upperBound
        is SimpleType -> unwrapped
    }

val KotlinType.asFlexibleType: FlexibleType
    get() = this.unwrap() as FlexibleType

val KotlinType.isFlexible: Boolean
    get() = this.unwrap() is FlexibleType
