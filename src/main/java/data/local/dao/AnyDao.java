package data.local.dao;

import model.AgeData;
import model.AgeWrapper;
import model.Note;

/**
 * Rows are addressed by anyId for anyModel and by noteId for note. In the implementation a null
 * string argument is written as SQL NULL, not skipped.
 */
public interface AnyDao {

    Object insertAnyModel(AgeData ageData, l8.c_2<? super Long> continuation);

    Object insertNote(Note note, l8.c_2<? super j8.c_2> continuation);

    Object updateInfo(int anyId, String nameBoy, String ageBoy, String zodiacBoy, String nameGirl, String ageGirl, String zodiacGirl, l8.c_2<? super j8.c_2> continuation);

    Object updateBackground(int anyId, String urlBackground, l8.c_2<? super j8.c_2> continuation);

    Object updateAvatarBoy(int anyId, String url, l8.c_2 continuation);

    Object updateAvatarGirl(int anyId, String url, l8.c_2 continuation);

    Object updateDateMeet(int anyId, String dateMeet, l8.c_2<? super j8.c_2> continuation);

    Object updateNote(int noteId, String title, String description, String urlImage, String dateNote,int width,int height, l8.c_2<? super j8.c_2> continuation);

    Object deleteNote(int noteId, l8.c_2<? super j8.c_2> continuation);

    Object getAnyWithNotes(int anyId, l8.c_2<? super AgeWrapper> continuation);

}
