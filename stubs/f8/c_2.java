// Stands in for the R8 class of showDatePickerDialog's Cancel-button listener (ContextExtensions):
// nothing to do, the button closes the dialog.
package f8;

import android.content.DialogInterface;

public final class c_2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
