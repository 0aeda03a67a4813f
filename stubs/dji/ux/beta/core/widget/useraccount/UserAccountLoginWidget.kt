/*
 * Stand-in for the DJI UX SDK Beta: the DJI-account login widget that the map layout places. The
 * app calls none of its members (its own preflight check logs in); it is a plain view.
 */
package dji.ux.beta.core.widget.useraccount

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class UserAccountLoginWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
