/*
 * Navigation directions for the home-to-name action. They pass a single isBoy flag in the argument
 * Bundle and compare, hash and print by that flag only.
 */
package app.ui.home;

import android.os.Bundle;

import com.velderix.anydating.R;

import androidx.navigation.NavDirections;

public final class ActionHomeToName implements NavDirections {

    public final boolean isBoy;

    public ActionHomeToName(boolean isBoy) {
        this.isBoy = isBoy;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is made on every call, so changes a caller makes to it stay out of this
        // object.
        Bundle outBundle = new Bundle();
        outBundle.putBoolean("isBoy", this.isBoy);
        return outBundle;
    }

    @Override
    public final int getActionId() {
        // The action id has to exist in the navigation graph for navigating with these directions
        // to work.
        return R.id.action_home_to_name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionHomeToName)) {
            return false;
        }
        ActionHomeToName actionHomeToName = (ActionHomeToName) o;
        return this.isBoy == actionHomeToName.isBoy;
    }

    @Override
    public final int hashCode() {
        // Gives 1 or 0, so two directions with the same flag hash alike, as equals requires.
        return this.isBoy ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionHomeToName(isBoy=");
        builder.append(this.isBoy);
        builder.append(')');
        return builder.toString();
    }
}
