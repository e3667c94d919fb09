/*
 * Holds one couple record in mutable fields, with each text field readable under up to three
 * names.
 */
package model

/**
 * The couple's record, table anyModel. The data layer reads and writes the fields under their
 * column names (nameBoy ... urlBackground, in column order); the screens use the other names below
 * for the same fields.
 */
class AgeData(
    @JvmField var id: Int = 0,
    interestedIn: String? = null,
    yourAge: String? = null,
    zodiac: String? = null,
    @JvmField var urlAvatarBoy: String? = null,
    GirlYourAge: String? = null,
    GirlInterestedIn: String? = null,
    GirlZodiac: String? = null,
    @JvmField var urlAvatarGirl: String? = null,
    @JvmField var dateMeet: String? = null,
    @JvmField var urlBackground: String? = null,
) {
    /**
     * The constructor parameters set fields with other names: interestedIn sets nameBoy, yourAge
     * sets ageBoy, zodiac sets zodiacBoy, GirlYourAge sets nameGirl, GirlInterestedIn sets
     * ageGirl, and GirlZodiac sets zodiacGirl.
     */
    @JvmField var nameBoy: String? = interestedIn
    @JvmField var ageBoy: String? = yourAge
    @JvmField var zodiacBoy: String? = zodiac
    @JvmField var nameGirl: String? = GirlYourAge
    @JvmField var ageGirl: String? = GirlInterestedIn
    @JvmField var zodiacGirl: String? = GirlZodiac

    /**
     * Each alias reads its field live. After nameBoy = "A", both interestedIn and boyName return
     * "A".
     */
    val interestedIn get() = nameBoy
    val yourAge get() = ageBoy
    val zodiac get() = zodiacBoy
    val GirlYourAge get() = nameGirl
    val GirlInterestedIn get() = ageGirl
    val GirlZodiac get() = zodiacGirl
    /**
     * No boyZodiac or girlZodiac alias exists; use zodiac or GirlZodiac.
     */
    val boyName get() = nameBoy
    val boyAge get() = ageBoy
    val girlName get() = nameGirl
    val girlAge get() = ageGirl
}
