/*
 * An ImageButton that remembers the visibility last set through setVisibility.
 * setVisibilityInternal with isUser false changes visibility without updating that record.
 */
package app.sheet;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {

    /**
     * Starts at 0, the value of View.VISIBLE, until a user-level set occurs.
     */
    public int userSetVisibility;

    public final void setVisibilityInternal(int visibility, boolean isUser) {
        // The visibility is applied in every case; only the record depends on isUser.
        super.setVisibility(visibility);
        if (isUser) {
            userSetVisibility = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    public final int getUserSetVisibility() {
        // Returns the last visibility set with isUser true, which may differ from the current
        // visibility.
        return userSetVisibility;
    }

    protected VisibilityImageButton() {
        super(null);
    }
}
