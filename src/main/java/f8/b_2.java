package f8;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * The OK-button listener of the app's showDatePickerDialog (ContextExtensions): reads the date shown by the
 * dialog's picker and hands it on as a Calendar.
 */
public final class b_2 implements DialogInterface.OnClickListener {
    private final DatePickerDialog dialog;
    private final Function1<? super Calendar, ?> function;

    public b_2(DatePickerDialog dialog, Function1<? super Calendar, ?> function) {
        this.dialog = dialog;
        this.function = function;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        DatePicker picker = dialog.getDatePicker();
        new a_2(function).onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
    }
}
