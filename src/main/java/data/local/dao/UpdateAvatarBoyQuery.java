/*
 * A shared statement that sets url_avatar_boy by id. Parameter 1 is the url, which may be NULL,
 * and parameter 2 is the anyModel id.
 */
package data.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class UpdateAvatarBoyQuery extends SharedSQLiteStatement {
    public UpdateAvatarBoyQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE anyModel SET url_avatar_boy=? WHERE id =?";
    }
}
