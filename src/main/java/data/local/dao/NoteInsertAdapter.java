/*
 * Provides the INSERT OR REPLACE statement for note rows and binds a Note into it. insertNote
 * reaches it through EntityInsertionAdapter.insert.
 */
package data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

import model.Note;

public final class NoteInsertAdapter extends EntityInsertionAdapter<Note> {
    public NoteInsertAdapter(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // An id of 0 is sent as NULL through nullif, and an existing row with the same key is
        // replaced.
        return "INSERT OR REPLACE INTO `note` (`id`,`any_id`,`title`,`description`,`image_url`,`date`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Note entity) {
        statement.bindLong(1, entity.id);
        // anyId, width and height are nullable Integer fields. Each becomes NULL when absent;
        // otherwise it is unboxed and bound as a long.
        if (entity.anyId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.anyId.intValue());
        }
        if (entity.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.title);
        }
        if (entity.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.description);
        }
        if (entity.imageUrl == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.imageUrl);
        }
        if (entity.date == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.date);
        }
        // updateNote always binds width and height as ints, but an insert can store NULL for
        // either.
        if (entity.width == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.width.intValue());
        }
        if (entity.height == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.height.intValue());
        }
    }
}
