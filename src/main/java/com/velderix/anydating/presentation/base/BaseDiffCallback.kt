/*
 * Base for item diff callbacks restricted to non-null item types; it adds nothing to
 * DiffUtil.ItemCallback.
 */
package com.velderix.anydating.presentation.base

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffCallback<T : Any> : DiffUtil.ItemCallback<T>()
