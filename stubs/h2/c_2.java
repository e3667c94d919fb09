// Stands in for androidx.room.EntityInsertionAdapter: b() = createQuery(), d() = bind(), a() =
// acquire(), c() = release(), e() = insert().
package h2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class c_2 extends EntityInsertionAdapter<Object> {
    public c_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(l2.e_2 statement, Object item);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object item) {
        d(new l2.e_2(statement), item);
    }

    public l2.e_2 a() {
        return new l2.e_2(acquire());
    }

    public void c(l2.e_2 statement) {
        release(statement.statement);
    }

    public void e(Object item) {
        insert(item);
    }
}
