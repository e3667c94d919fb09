package data.local.dao;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class UpdateBackgroundQuery extends h2.l_2 {
    public UpdateBackgroundQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String b() {
        // Parameter 1 is the new url and parameter 2 the row id. No match changes nothing.
        return "UPDATE anyModel  SET url_background=? WHERE id=?";
    }
}
