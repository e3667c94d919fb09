package model

/** A note of a couple, table note; date is written as yyyy-MM-dd HH:mm. */
data class Note(
    @JvmField var id: Int = 0,
    @JvmField var anyId: Int? = null,
    @JvmField var title: String? = null,
    @JvmField var description: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var date: String? = null,
    @JvmField var width: Int? = null,
    @JvmField var height: Int? = null,
)
