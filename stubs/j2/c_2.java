// Stands in for androidx.room.util.CursorUtil: a() = getColumnIndex(), b() =
// getColumnIndexOrThrow().
package j2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class c_2 {
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
