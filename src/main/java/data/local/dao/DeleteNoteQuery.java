/*
 * Holds the shared delete statement that deleteNote reuses. Its single parameter is the note id,
 * and an unknown id deletes nothing.
 */
package data.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class DeleteNoteQuery extends SharedSQLiteStatement {
    public DeleteNoteQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM note WHERE id=?";
    }
}
