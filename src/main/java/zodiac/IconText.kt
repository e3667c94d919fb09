package zodiac

import androidx.annotation.DrawableRes

/** A zodiac sign: its name and its icon. */
data class IconText(@JvmField val name: String, @JvmField @DrawableRes val icon: Int)
