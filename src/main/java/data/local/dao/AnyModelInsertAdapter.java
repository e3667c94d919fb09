/*
 * Supplies the INSERT OR REPLACE statement for AgeData and the code that binds an entity into it;
 * insertAnyModel acquires, fills and runs that statement. EntityInsertionAdapter provides acquire
 * and release, and calls bind with the statement compiled from createQuery.
 */
package data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

import model.AgeData;

/**
 * Insert statement for AgeData. Bind indexes 1 to 11 must follow the column list in createQuery() exactly.
 */
public final class AnyModelInsertAdapter extends EntityInsertionAdapter<AgeData> {
    public AnyModelInsertAdapter(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity built with id 0 is inserted
        // without an explicit key. OR REPLACE means a row with a matching key is replaced as a
        // whole, not merged.
        return "INSERT OR REPLACE INTO `anyModel` (`id`,`name_boy`,`age_boy`,`zodiac_boy`,`url_avatar_boy`,`name_girl`,`age_girl`,`zodiac_girl`,`url_avatar_girl`,`date_meet`,`url_background`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, AgeData entity) {
        // id is a primitive and is always bound as a number, so 0, not NULL, is what reaches
        // nullif.
        statement.bindLong(1, entity.id);
        // Each String field is bound as NULL when null, because bindString rejects null. Positions
        // 2 to 11 follow the column list.
        if (entity.nameBoy == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.nameBoy);
        }
        if (entity.ageBoy == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.ageBoy);
        }
        if (entity.zodiacBoy == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.zodiacBoy);
        }
        if (entity.urlAvatarBoy == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.urlAvatarBoy);
        }
        if (entity.nameGirl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.nameGirl);
        }
        if (entity.ageGirl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.ageGirl);
        }
        if (entity.zodiacGirl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.zodiacGirl);
        }
        if (entity.urlAvatarGirl == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.urlAvatarGirl);
        }
        if (entity.dateMeet == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.dateMeet);
        }
        if (entity.urlBackground == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.urlBackground);
        }
    }
}
