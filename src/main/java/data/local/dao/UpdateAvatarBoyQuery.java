package data.local.dao;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class UpdateAvatarBoyQuery extends h2.l_2 {
    public UpdateAvatarBoyQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String b() {
        // Parameter 1 is the url and parameter 2 the row id. Other columns stay as they are.
        return "UPDATE anyModel SET url_avatar_boy=? WHERE id =?";
    }
}
