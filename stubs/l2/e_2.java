// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its minified member names.
package l2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void m(int index) {
        statement.bindNull(index);
    }

    public void D(String value, int index) {
        statement.bindString(index, value);
    }

    public void w(int index, long value) {
        statement.bindLong(index, value);
    }

    public long G() {
        return statement.executeInsert();
    }

    public int i() {
        return statement.executeUpdateDelete();
    }
}
