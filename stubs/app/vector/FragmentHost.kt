// Stand-in for androidx.fragment's SpecialEffectsController (its container) under the renamed name app.vector.FragmentHost.
package app.vector

import android.view.ViewGroup

class FragmentHost(val container: ViewGroup)
