/*
 * Pairs one record, which may be null, with its notes.
 */
package model

/** A couple's record with its notes (note.any_id = anyModel.id); the list is never null. */
class AgeWrapper(@JvmField val ageData: AgeData?, @JvmField val notes: List<Note>) {
    /**
     * Returns the same object as ageData.
     */
    val age get() = ageData
}
