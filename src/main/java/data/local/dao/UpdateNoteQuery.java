package data.local.dao;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class UpdateNoteQuery extends h2.l_2 {
    public UpdateNoteQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String b() {
        // Four strings, then width and height, then the note id. any_id is never changed.
        return "UPDATE note SET title=?, description =?,image_url =?, date =?,width =? , height =?  WHERE id =? ";
    }
}
