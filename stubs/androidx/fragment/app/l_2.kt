// Stands in for androidx.fragment.app.DialogFragment (q0 = getDialog(), in app/fragments'
// LibraryMembers.kt).
package androidx.fragment.app

typealias l_2 = DialogFragment
