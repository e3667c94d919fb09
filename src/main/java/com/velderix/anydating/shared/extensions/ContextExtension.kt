/*
 * Thin Kotlin wrappers that pass every argument on to ContextExtensions unchanged.
 */
package com.velderix.anydating.shared.extensions

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import zodiac.IconText

/** The Kotlin forms of ContextExtensions' functions, as the screens call them. */
fun Context.createCommonListPopupWindow(anchorView: View, itemsName: List<IconText>, onItemSelected: (String) -> Unit) =
    ContextExtensions.createCommonListPopupWindow(this, anchorView, itemsName, onItemSelected)

/**
 * A null calendar or maxDate is handed on as null; ContextExtensions decides what it means.
 */
fun showDatePickerDialog(context: Context, calendar: Calendar?, maxDate: Long?, onDateSelected: (Calendar) -> Unit) =
    ContextExtensions.showDatePickerDialog(context, calendar, maxDate, onDateSelected)

/**
 * Callable on a null activity; the null is passed on as it is.
 */
fun FragmentActivity?.showSnackbar(message: String) = ContextExtensions.showSnackbar(this, message)

/**
 * The same call as showSnackbar under another name.
 */
fun FragmentActivity?.showMessage(message: String) = showSnackbar(message)
