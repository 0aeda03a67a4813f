/*
 * Stand-in for the DJI UX SDK Beta: the gimbal-yaw view that the compass layout places. The app
 * calls none of its members; it is a plain view.
 */
package dji.ux.beta.core.widget.compass

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GimbalYawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
