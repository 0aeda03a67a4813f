/*
 * Joins two float values into a pair, keeping argument order.
 */
package com.solrilin.djidrone.ui.drone.map

internal object HeadingPairCreator: (Float, Float) -> Pair<Float, Float> {

    override fun invoke(first: Float, second: Float): Pair<Float, Float> {
        return first to second
    }

}
