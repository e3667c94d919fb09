/*
 * A shared statement that updateNote binds. Parameters 1 to 6 are title, description, image_url,
 * date, width and height, and parameter 7 is the note id; any_id is untouched.
 */
package data.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class UpdateNoteQuery extends SharedSQLiteStatement {
    public UpdateNoteQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE note SET title=?, description =?,image_url =?, date =?,width =? , height =?  WHERE id =? ";
    }
}
