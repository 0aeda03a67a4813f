/*
 * Holds a fragment, which may be null, alongside a function that builds one.
 */
package com.solrilin.djidrone.objects

import androidx.fragment.app.Fragment

class FragmentMaintain(var fragment: Fragment?, var creator: () -> Fragment)
