package data.local.dao;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

import model.AgeData;

/**
 * Insert statement for AgeData. Bind indexes 1 to 11 must follow the column list in b() exactly.
 */
public final class AnyModelInsertAdapter extends h2.c_2 {
    public AnyModelInsertAdapter(AppDataBaseHelper database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) turns an id of 0 into NULL, so that row gets a new id. OR REPLACE makes a
        // conflicting id overwrite the existing row.
        return "INSERT OR REPLACE INTO `anyModel` (`id`,`name_boy`,`age_boy`,`zodiac_boy`,`url_avatar_boy`,`name_girl`,`age_girl`,`zodiac_girl`,`url_avatar_girl`,`date_meet`,`url_background`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(l2.e_2 statement, Object item) {
        AgeData entity = (AgeData) item;
        // id is bound as a plain int, so it is never NULL at bind time; only nullif in the SQL can
        // make it NULL.
        statement.w(1, entity.id);
        if (entity.nameBoy == null) {
            statement.m(2);
        } else {
            statement.D(entity.nameBoy, 2);
        }
        if (entity.ageBoy == null) {
            statement.m(3);
        } else {
            statement.D(entity.ageBoy, 3);
        }
        if (entity.zodiacBoy == null) {
            statement.m(4);
        } else {
            statement.D(entity.zodiacBoy, 4);
        }
        if (entity.urlAvatarBoy == null) {
            statement.m(5);
        } else {
            statement.D(entity.urlAvatarBoy, 5);
        }
        if (entity.nameGirl == null) {
            statement.m(6);
        } else {
            statement.D(entity.nameGirl, 6);
        }
        if (entity.ageGirl == null) {
            statement.m(7);
        } else {
            statement.D(entity.ageGirl, 7);
        }
        if (entity.zodiacGirl == null) {
            statement.m(8);
        } else {
            statement.D(entity.zodiacGirl, 8);
        }
        if (entity.urlAvatarGirl == null) {
            statement.m(9);
        } else {
            statement.D(entity.urlAvatarGirl, 9);
        }
        if (entity.dateMeet == null) {
            statement.m(10);
        } else {
            statement.D(entity.dateMeet, 10);
        }
        if (entity.urlBackground == null) {
            statement.m(11);
        } else {
            statement.D(entity.urlBackground, 11);
        }
    }
}
