/*
 * A shared statement that updateDateMeet binds. Parameter 1 is the new date_meet, which may be
 * NULL, and parameter 2 is the anyModel id.
 */
package data.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class UpdateDateMeetQuery extends SharedSQLiteStatement {
    public UpdateDateMeetQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE anyModel SET date_meet=? WHERE id =?";
    }
}
