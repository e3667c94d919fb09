/*
 * Room database type that hands out the single AnyDao of the app.
 */
package com.velderix.anydating.data.repository.source.local.api.helper;

import androidx.room.RoomDatabase;

import data.local.dao.AnyDao;

public abstract class AppDataBaseHelper extends RoomDatabase {
    public abstract AnyDao getAnyDao();
}
