package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velderix.anydating.R

/** From the home screen to the menu. */
class ActionHomeToMenu : NavDirections by ActionOnlyNavDirections(R.id.action_home_to_menu)
