/*
 * A shared statement that sets url_background for one anyModel row. Parameter 1 is the url, which
 * may be NULL, and parameter 2 is the id.
 */
package data.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class UpdateBackgroundQuery extends SharedSQLiteStatement {
    public UpdateBackgroundQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE anyModel  SET url_background=? WHERE id=?";
    }
}
