/*
 * Does nothing on click, so cancelling never reaches the date callback that the other picker
 * listeners invoke.
 */
package com.velderix.anydating.shared.extensions;

import android.content.DialogInterface;

/**
 * The Cancel-button listener of the app's showDatePickerDialog (ContextExtensions): nothing to do, the button
 * closes the dialog.
 */
public final class DatePickerCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
