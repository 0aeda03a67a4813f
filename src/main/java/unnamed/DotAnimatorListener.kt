/*
 * Animator listener with an empty body, so it inherits the adapter's no-op callbacks and ignores
 * every animation event.
 */
package unnamed

import android.animation.AnimatorListenerAdapter

class DotAnimatorListener : AnimatorListenerAdapter()
