// Stands in for the Fragment, FragmentManager, DialogFragment and NavHostFragment members that
// app/fragments/AppUtils.kt calls under obfuscated names: y() = isAdded, r() =
// parentFragmentManager, x = primaryNavigationFragment, E = parentFragment, O = view, q0 = dialog,
// f0 = navController.
package app.fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

fun Fragment.y() = isAdded

fun Fragment.r() = parentFragmentManager

val FragmentManager.x get() = primaryNavigationFragment

val Fragment.E get() = parentFragment

val Fragment.O get() = view

val DialogFragment.q0 get() = dialog

val NavHostFragment.f0 get() = navController
