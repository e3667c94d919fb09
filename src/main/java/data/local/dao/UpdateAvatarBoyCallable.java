package data.local.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets url_avatar_boy for one anyModel row, and a null url stores NULL. Parameters are bound
 * before c(). The statement is returned in finally even if the update throws.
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
        l2.e_2 acquire = dao.updateAvatarBoyQuery.a();
        if (avatarUrl == null) {
            acquire.m(1);
        } else {
            acquire.D(avatarUrl, 1);
        }
        acquire.w(2, anyId);
        dao.database.c();
        try {
            acquire.i();
            dao.database.n();
            return Unit.INSTANCE;
        } finally {
            dao.database.j();
            dao.updateAvatarBoyQuery.c(acquire);
        }
    }
}
