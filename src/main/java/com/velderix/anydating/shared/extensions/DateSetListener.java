/*
 * Turns a picked year, month and day into a Calendar and calls the given function with it.
 */
package com.velderix.anydating.shared.extensions;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * The date-set listener of the app's showDatePickerDialog (ContextExtensions): hands the picked date on as a
 * Calendar.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private final Function1<? super Calendar, ?> function;

    public DateSetListener(Function1<? super Calendar, ?> function) {
        this.function = function;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Starts from the current time, so the hour, minute and second of now stay in the result
        // and only the date fields change.
        Calendar calendar = Calendar.getInstance();
        // month is zero-based: 0 is January, as DatePicker reports it.
        calendar.set(year, month, dayOfMonth);
        function.invoke(calendar);
    }
}
