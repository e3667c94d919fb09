// Stands in for the Fragment, Lifecycle and ActivityResultLauncher members that SelectPhotoHelper
// calls under minified names: V() = requireContext, W = lifecycle, Lifecycle.a = addObserver,
// T(callback, contract) = registerForActivityResult, launcher.a = launch.
package com.velderix.anydating.util.system

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Fragment.V() = requireContext()

val Fragment.W get() = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun <I, O> Fragment.T(callback: (O) -> Unit, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
    registerForActivityResult(contract) { result -> callback(result) }

@Suppress("UNCHECKED_CAST")
fun <I> ActivityResultLauncher<I>.a(input: I?) = launch(input as I)
