package data.local.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets url_avatar_boy for one anyModel row, and a null url stores NULL. Parameters are bound
 * before beginTransaction(). The statement is returned in finally even if the update throws.
 */
public final class UpdateAvatarBoyCallable implements Callable<Unit> {
    public final AnyDaoImpl dao;
    public final String avatarUrl;
    public final int anyId;

    public UpdateAvatarBoyCallable(AnyDaoImpl dao, String url, int anyId) {
        this.dao = dao;
        this.avatarUrl = url;
        this.anyId = anyId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement acquire = dao.updateAvatarBoyQuery.acquire();
        if (avatarUrl == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, avatarUrl);
        }
        acquire.bindLong(2, anyId);
        dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.updateAvatarBoyQuery.release(acquire);
        }
    }
}
