/*
 * The saved-note observer is NoteUpdatedObserver itself, so saving pops back just as an update
 * does.
 */
package inputnote

typealias NoteSavedObserver = observers.NoteUpdatedObserver
