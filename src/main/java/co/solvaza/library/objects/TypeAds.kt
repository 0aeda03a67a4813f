/*
 * Five constants; their ordinals follow declaration order, from BANNER at 0 to REWARD at 4.
 */
package co.solvaza.library.objects

/** Ad formats. */
enum class TypeAds {
    BANNER,
    INTER,
    NATIVE,
    OPEN,
    REWARD,
}
