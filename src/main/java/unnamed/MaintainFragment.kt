package unnamed

import androidx.fragment.app.Fragment

/** A fragment a screen keeps across state saves, and how to create it again. */
class MaintainFragment(var fragment: Fragment?, val creator: () -> Fragment)
