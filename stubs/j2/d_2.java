// Stands in for androidx.room.util.DBUtil: b() = query(db, query, maybeCopy, null).
package j2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class d_2 {
    public static Cursor b(RoomDatabase database, h2.j_2 query, boolean maybeCopy) {
        return DBUtil.query(database, query.query, maybeCopy, null);
    }
}
