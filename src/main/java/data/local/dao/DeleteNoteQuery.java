package data.local.dao;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class DeleteNoteQuery extends h2.l_2 {
    public DeleteNoteQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String b() {
        // Deletes one note by id. Its anyModel row is left in place.
        return "DELETE FROM note WHERE id=?";
    }
}
