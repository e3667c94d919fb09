package data.local.dao;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

import model.Note;

public final class NoteInsertAdapter extends h2.c_2 {
    public NoteInsertAdapter(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String b() {
        // Same id rule as the anyModel insert: 0 becomes NULL through nullif, and a matching id
        // replaces the note.
        return "INSERT OR REPLACE INTO `note` (`id`,`any_id`,`title`,`description`,`image_url`,`date`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(l2.e_2 statement, Object item) {
        Note entity = (Note) item;
        statement.w(1, entity.id);
        // Boxed any_id, width and height are stored as NULL when absent, unlike updateNote, which
        // always writes numbers.
        if (entity.anyId == null) {
            statement.m(2);
        } else {
            statement.w(2, entity.anyId.intValue());
        }
        if (entity.title == null) {
            statement.m(3);
        } else {
            statement.D(entity.title, 3);
        }
        if (entity.description == null) {
            statement.m(4);
        } else {
            statement.D(entity.description, 4);
        }
        if (entity.imageUrl == null) {
            statement.m(5);
        } else {
            statement.D(entity.imageUrl, 5);
        }
        if (entity.date == null) {
            statement.m(6);
        } else {
            statement.D(entity.date, 6);
        }
        if (entity.width == null) {
            statement.m(7);
        } else {
            statement.w(7, entity.width.intValue());
        }
        if (entity.height == null) {
            statement.m(8);
        } else {
            statement.w(8, entity.height.intValue());
        }
    }
}
