/*
 * A shared statement that updateInfo binds. Parameters 1 to 6 set the name, age and zodiac columns
 * and parameter 7 is the id; avatars, date_meet and the background stay unchanged.
 */
package data.local.dao;

import androidx.room.SharedSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

public final class UpdateInfoQuery extends SharedSQLiteStatement {
    public UpdateInfoQuery(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE anyModel SET name_boy=?,age_boy=?,zodiac_boy=?,name_girl=?,age_girl=?,zodiac_girl=? WHERE id=? ";
    }
}
