/*
 * Holds the screen state for one record and its notes, and turns each UI action into a use case
 * call. Each public method launches a coroutine in the inherited scope and calls runCancellable
 * with an init block that sets callbacks. The callbacks post the result to LiveData. infoResult
 * and anyList keep the loaded record and its note items. The other observables carry a success
 * flag or id. Only getAnyInfo sets an onFailure callback, so the other actions post nothing when
 * they fail.
 */
package com.velderix.anydating

import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import com.velderix.anydating.domain.usecase.DeleteSingleNoteUseCase
import com.velderix.anydating.domain.usecase.InsertNoteUseCase
import com.velderix.anydating.domain.usecase.UpdateAnyModelUseCase
import com.velderix.anydating.domain.usecase.UpdateDateMeetUseCase
import com.velderix.anydating.domain.usecase.UpdateNoteUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlAvatarBoyUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlAvatarGirlUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlBackgroundUseCase
import event.SingleLiveEvent
import kotlinx.coroutines.launch
import mapper.NoteMapper
import model.AgeData
import model.AgeWrapper
import model.Note
import params.EmptyInput
import resource.ResourceWrapper
import resource.Status
import ui.DetailItem
import usecase.GetAnyIdUseCase
import usecase.GetAnyInfoUseCase
import usecase.InsertAnyInfoUseCase
import usecase.SaveAnyIdUseCase

/**
 * All use cases come in through the constructor. saveAnyIdUseCase is exposed as a public JVM
 * field, and no method here calls it.
 */
class MainViewModel(
    private val insertAnyInfoUseCase: InsertAnyInfoUseCase,
    private val getAnyInfoUseCase: GetAnyInfoUseCase,
    @JvmField val saveAnyIdUseCase: SaveAnyIdUseCase,
    private val getAnyIdUseCase: GetAnyIdUseCase,
    private val updateAnyModelUseCase: UpdateAnyModelUseCase,
    private val updateUrlAvatarBoyUseCase: UpdateUrlAvatarBoyUseCase,
    private val updateUrlAvatarGirlUseCase: UpdateUrlAvatarGirlUseCase,
    private val updateDateMeetUseCase: UpdateDateMeetUseCase,
    private val noteMapper: NoteMapper,
    private val insertNoteUseCase: InsertNoteUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
    private val deleteSingleNoteUseCase: DeleteSingleNoteUseCase,
    private val updateUrlBackgroundUseCase: UpdateUrlBackgroundUseCase,
) : BaseViewModel() {

    /**
     * Holds the latest load outcome: SUCCESS carries the AgeWrapper (possibly null), and ERROR
     * carries only the exception.
     */
    val infoResult: MutableLiveData<ResourceWrapper<AgeWrapper>> =
        MutableLiveData<ResourceWrapper<AgeWrapper>>()
    /**
     * Receives the id returned by insertAnyInfoUseCase. It is set only when the insert succeeds.
     */
    val insertedId = SingleLiveEvent<Long>()
    /**
     * This and the other Done events are only ever set to true, from an onSuccess callback, so a
     * failed action never changes them.
     */
    val updateAnyModelDone = SingleLiveEvent<Boolean>()
    val updateUrlAvatarBoyDone = SingleLiveEvent<Boolean>()
    val updateUrlAvatarGirlDone = SingleLiveEvent<Boolean>()
    val updateDateMeetDone = SingleLiveEvent<Boolean>()
    /**
     * A var, so the reference itself can be replaced. It holds the record's notes mapped to
     * DetailItem by noteMapper.
     */
    var anyList = MutableLiveData<List<DetailItem>>()
    val insertNoteDone = SingleLiveEvent<Boolean>()
    val updateNoteDone = SingleLiveEvent<Boolean>()
    val deleteNoteDone = SingleLiveEvent<Boolean>()
    val updateUrlBackgroundDone = SingleLiveEvent<Boolean>()

    // Created but never read.
    private val unusedEvent = SingleLiveEvent<Boolean>()

    fun getAnyInfo(anyId: Int) {
        scope.launch {
            // On success anyList is set before infoResult, so an observer reacting to infoResult
            // already finds the matching items. A null wrapper or null notes list gives an empty
            // list rather than null; for example, a wrapper with three notes yields three items.
            getAnyInfoUseCase.runCancellable(
                param = GetAnyInfoUseCase.GetAnyInfoInput(anyId), init = {
                    onSuccess = {
                        anyList.value = it?.notes?.map { note ->
                            noteMapper.mapFrom(note)
                        } ?: listOf()
                        infoResult.value = ResourceWrapper(Status.SUCCESS, it)
                    }
                    onFailure = {
                        infoResult.value = ResourceWrapper(Status.ERROR, exception = it)
                    }
                }
            )
        }
    }


    /**
     * The AgeData is wrapped unchanged in InsertAnyInfoInput. Nothing is posted when the insert
     * fails.
     */
    fun insertAnyInfo(item: AgeData) {
        scope.launch {
            insertAnyInfoUseCase.runCancellable(param = InsertAnyInfoUseCase.InsertAnyInfoInput(item), init = {
                onSuccess = {
                    insertedId.value = it
                }
            })
        }
    }

    /**
     * Posts true to insertNoteDone after a successful insert. It does not reload anyList, so the
     * list changes only on a later getAnyInfo.
     */
    fun insertNote(note: Note) {
        scope.launch {
            insertNoteUseCase.runCancellable(
                param = InsertNoteUseCase.Input(
                    note
                ), init = {
                    onSuccess = {
                        insertNoteDone.value = true
                    }
                })
        }
    }

    /**
     * A getter with no backing field. Every read calls getAnyIdUseCase directly on the caller's
     * thread with EmptyInput, and it may return null.
     */
    val anyId: Int? get() {
        return getAnyIdUseCase(param = EmptyInput)
    }


    /**
     * The seven values are passed positionally to UpdateAnyModelUseCase.Input in this order.
     * Swapping two same-typed String arguments would compile but store them in the wrong fields.
     */
    fun updateAnyModel(
        id: Int,
        interestedIn: String,
        yourAge: String,
        zodiac: String,
        GirlYourAge: String,
        GirlInterestedIn: String,
        GirlZodiac: String
    ) {
        scope.launch {
            updateAnyModelUseCase.runCancellable(
                param = UpdateAnyModelUseCase.Input(
                    id,
                    interestedIn,
                    yourAge,
                    zodiac,
                    GirlYourAge,
                    GirlInterestedIn,
                    GirlZodiac
                ), init = {
                    onSuccess = {
                        updateAnyModelDone.value = true
                    }
                }
            )

        }
    }

    /**
     * url is nullable and is forwarded unchanged with the record id.
     */
    fun updateUrlAvatarBoy(url: String?, id: Int) {
        scope.launch {
            updateUrlAvatarBoyUseCase.runCancellable(
                param = UpdateUrlAvatarBoyUseCase.Input(
                    url,
                    id
                ), init = {
                    onSuccess = {
                        updateUrlAvatarBoyDone.value = true
                    }
                }
            )
        }
    }

    /**
     * Same flow as updateUrlAvatarBoy, but it uses its own use case and posts to
     * updateUrlAvatarGirlDone.
     */
    fun updateUrlAvatarGirl(url: String?, id: Int) {
        scope.launch {
            updateUrlAvatarGirlUseCase.runCancellable(
                param = UpdateUrlAvatarGirlUseCase.Input(
                    url,
                    id
                ), init = {
                    onSuccess = {
                        updateUrlAvatarGirlDone.value = true
                    }
                }
            )
        }
    }

    /**
     * time is a nullable String forwarded as is. Any parsing or formatting happens outside this
     * class.
     */
    fun updateDateMeet(time: String?, id: Int) {
        scope.launch {
            updateDateMeetUseCase.runCancellable(
                param = UpdateDateMeetUseCase.Input(time, id), init = {
                    onSuccess = {
                        updateDateMeetDone.value = true
                    }
                }
            )
        }
    }

    /**
     * imageUrl is non-null while title, description and date may be null. The values are passed
     * in this order to UpdateNoteUseCase.Input.
     */
    fun updateNote(
        noteId: Int,
        title: String?,
        description: String?,
        imageUrl: String,
        date: String?,
        width: Int,
        height: Int
    ) {
        // width and height are forwarded with the other values, unchecked.
        scope.launch {
            updateNoteUseCase.runCancellable(
                param = UpdateNoteUseCase.Input(
                    noteId, title, description, imageUrl, date, width, height
                ), init = {
                    onSuccess = {
                        updateNoteDone.value = true
                    }
                }
            )
        }
    }

    /**
     * id identifies the note to delete. On success only deleteNoteDone is posted, and anyList is
     * not changed here.
     */
    fun deleteSingleNote(id: Int) {
        scope.launch {
            deleteSingleNoteUseCase.runCancellable(
                param = DeleteSingleNoteUseCase.Input(
                    id
                ), init = {
                    onSuccess = {
                        deleteNoteDone.value = true
                    }
                }
            )
        }
    }

    /**
     * Same pattern as the avatar updates: a nullable url plus the record id, with
     * updateUrlBackgroundDone posted on success.
     */
    fun updateUrlBackground(url: String?, id: Int) {
        scope.launch {
            updateUrlBackgroundUseCase.runCancellable(
                param = UpdateUrlBackgroundUseCase.Input(
                    url,
                    id
                ), init = {
                    onSuccess = {
                        updateUrlBackgroundDone.value = true
                    }
                }
            )
        }
    }
}
