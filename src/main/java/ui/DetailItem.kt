package ui

/** One row of the note list. */
data class DetailItem(
    @JvmField val id: Int,
    @JvmField val imageUrl: String?,
    @JvmField val imageWidth: Int?,
    @JvmField val imageHeight: Int?,
    @JvmField val description: String?,
    @JvmField val secondary: String?,
    @JvmField val location: String?,
)
