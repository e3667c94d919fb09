/*
 * Sends the OK button through DateSetListener, so the OK path and the picker's own date-set path
 * build the Calendar the same way.
 */
package com.velderix.anydating.shared.extensions;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * The OK-button listener of the app's showDatePickerDialog (ContextExtensions): reads the date shown by the
 * dialog's picker and hands it on as a Calendar.
 */
public final class DatePickerOkListener implements DialogInterface.OnClickListener {
    /**
     * The dialog is kept so the picker's values are read when OK is clicked, not when this
     * listener is created.
     */
    private final DatePickerDialog dialog;
    private final Function1<? super Calendar, ?> function;

    public DatePickerOkListener(DatePickerDialog dialog, Function1<? super Calendar, ?> function) {
        this.dialog = dialog;
        this.function = function;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        DatePicker picker = dialog.getDatePicker();
        // getMonth is zero-based, as Calendar.set expects, so the month passes through unchanged.
        new DateSetListener(function).onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
    }
}
