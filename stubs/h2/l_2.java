// Stands in for androidx.room.SharedSQLiteStatement: b() = createQuery(), a() = acquire(), c() =
// release().
package h2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class l_2 extends SharedSQLiteStatement {
    public l_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public l2.e_2 a() {
        return new l2.e_2(acquire());
    }

    public void c(l2.e_2 statement) {
        release(statement.statement);
    }
}
