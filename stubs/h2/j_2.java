// Stands in for androidx.room.RoomSQLiteQuery: d() = acquire(), w() = bindLong(), h() = release().
package h2;

import androidx.room.RoomSQLiteQuery;

public final class j_2 {
    public final RoomSQLiteQuery query;

    private j_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static j_2 d(String sql, int argCount) {
        return new j_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void w(int index, long value) {
        query.bindLong(index, value);
    }

    public void h() {
        query.release();
    }
}
