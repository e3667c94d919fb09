/*
 * Gives coroutine callers read and write access to anyModel rows and their notes through Room.
 * Each public method packs its work into a Callable and hands it to CoroutinesRoom.execute,
 * returning the Object that a Kotlin suspend function compiles to. Writes bind values by position
 * into an insertion adapter or a shared statement held in the fields, then run between
 * beginTransaction and endTransaction, marking success only after the statement finishes.
 * getAnyWithNotes reads one anyModel row, collects its ids into a LongSparseArray, and lets
 * attachNotes fill each id's list from the note table before wrapping both in an AgeWrapper.
 */
package data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.AgeData;
import model.AgeWrapper;
import model.Note;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnyDaoImpl implements AnyDao {
    /**
     * Built once in the constructor and reused by every call. UpdateAvatarBoyCallable and
     * UpdateAvatarGirlCallable reach database and their avatar statements through these public
     * fields.
     */
    public final AppDataBaseHelper database;
    public final AnyModelInsertAdapter anyModelInsertAdapter;
    public final NoteInsertAdapter noteInsertAdapter;
    public final UpdateInfoQuery updateInfoQuery;
    public final UpdateBackgroundQuery updateBackgroundQuery;
    public final UpdateAvatarBoyQuery updateAvatarBoyQuery;
    public final UpdateAvatarGirlQuery updateAvatarGirlQuery;
    public final UpdateDateMeetQuery updateDateMeetQuery;
    public final UpdateNoteQuery updateNoteQuery;
    public final DeleteNoteQuery deleteNoteQuery;


    /**
     * Builds every statement holder against the one database passed in. SharedSQLiteStatement and
     * EntityInsertionAdapter compile their SQL only when first acquired, so construction runs no
     * queries.
     */
    public AnyDaoImpl(AppDataBaseHelper database) {
        this.database = database;
        this.anyModelInsertAdapter = new AnyModelInsertAdapter(database);
        this.noteInsertAdapter = new NoteInsertAdapter(database);
        this.updateInfoQuery = new UpdateInfoQuery(database);
        this.updateBackgroundQuery = new UpdateBackgroundQuery(database);
        this.updateAvatarBoyQuery = new UpdateAvatarBoyQuery(database);
        this.updateAvatarGirlQuery = new UpdateAvatarGirlQuery(database);
        this.updateDateMeetQuery = new UpdateDateMeetQuery(database);
        this.updateNoteQuery = new UpdateNoteQuery(database);
        this.deleteNoteQuery = new DeleteNoteQuery(database);
    }

    /**
     * Inserts or replaces one AgeData row and resumes the caller with the rowid that executeInsert
     * reports for the written row. Unlike the update methods, this one acquires and binds the
     * statement inside the transaction.
     */
    @Override
    public final Object insertAnyModel(final AgeData anyItem, Continuation<? super Long> continuation) {
        // Passing true for inTransaction makes Room run the block on its transaction dispatcher.
        // Every method in this class passes true.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction begins before the statement is acquired, so endTransaction in
                // the outer finally runs after the inner finally has already released the
                // statement.
                AnyDaoImpl.this.database.beginTransaction();
                try {
                    AnyModelInsertAdapter adapter = AnyDaoImpl.this.anyModelInsertAdapter;
                    SupportSQLiteStatement statement = adapter.acquire();
                    long insertedId;
                    try {
                        adapter.bind(statement, anyItem);
                        insertedId = statement.executeInsert();
                    } finally {
                        // Runs even when binding throws, so the adapter always gets its statement
                        // back. setTransactionSuccessful() is then skipped, and endTransaction() in
                        // the outer finally still runs.
                        adapter.release(statement);
                    }
                    // Reached only if executeInsert returned. An exception skips this line, and
                    // endTransaction then rolls the insert back.
                    AnyDaoImpl.this.database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    AnyDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts or replaces one note. EntityInsertionAdapter.insert acquires, binds, executes and
     * releases the statement itself. The row id it produces is dropped, so callers only learn that
     * the write finished.
     */
    @Override
    public final Object insertNote(final Note note, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AnyDaoImpl.this.database.beginTransaction();
                try {
                    AnyDaoImpl.this.noteInsertAdapter.insert(note);
                    AnyDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnyDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Sets date_meet for the anyModel row with the given id. A null dateMeet stores NULL.
     */
    @Override
    public final Object updateDateMeet(final int anyId, final String dateMeet, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Parameters are bound before beginTransaction() is called. Index 1 is the value
                // and index 2 the id, matching the order in UpdateDateMeetQuery.
                SupportSQLiteStatement acquire = AnyDaoImpl.this.updateDateMeetQuery.acquire();
                if (dateMeet == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, dateMeet);
                }
                acquire.bindLong(2, anyId);
                AnyDaoImpl.this.database.beginTransaction();
                try {
                    // The affected-row count from executeUpdateDelete is discarded, so an id that
                    // matches no row completes without error.
                    acquire.executeUpdateDelete();
                    AnyDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnyDaoImpl.this.database.endTransaction();
                    // Release comes after endTransaction() in the same finally, so the statement
                    // is returned whether or not the update threw.
                    AnyDaoImpl.this.updateDateMeetQuery.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Rewrites every editable column of one note, found by note id. The four text values may be
     * null and become NULL, while width and height are plain ints and so are always stored as
     * numbers. any_id is not in the statement, so this method cannot move a note to another
     * anyModel row.
     */
    @Override
    public final Object updateNote(final int noteId, final String title, final String description, final String urlImage, final String dateNote, final int width, final int height, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Positions 1 to 7 follow the SQL of UpdateNoteQuery: title, description,
                // image_url, date, width, height, then the id in the WHERE clause. Reordering
                // either side writes values into the wrong columns.
                SupportSQLiteStatement acquire = updateNoteQuery.acquire();
                if (title == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, title);
                }
                if (description == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, description);
                }
                if (urlImage == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, urlImage);
                }
                if (dateNote == null) {
                    acquire.bindNull(4);
                } else {
                    acquire.bindString(4, dateNote);
                }
                acquire.bindLong(5,width);
                acquire.bindLong(6,height);
                acquire.bindLong(7,noteId);
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateNoteQuery.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Removes the note row with the given id. A missing id deletes nothing and still returns
     * normally. Other notes of the same anyModel row are left alone.
     */
    @Override
    public final Object deleteNote(final int noteId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = deleteNoteQuery.acquire();
                acquire.bindLong(1,noteId);
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteNoteQuery.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Replaces the six name, age and zodiac columns of one anyModel row in a single statement.
     * Each null argument writes NULL, so a caller that wants to keep a value must pass its current
     * one back. Avatar urls, date_meet and url_background are not touched.
     */
    @Override
    public final Object updateInfo(final int anyId, final String nameBoy, final String ageBoy, final String zodiacBoy, final String nameGirl, final String ageGirl, final String zodiacGirl, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Positions 1 to 6 match the SET order in UpdateInfoQuery (the boy's name, age and
                // zodiac, then the girl's), and position 7 is the id.
                SupportSQLiteStatement acquire = AnyDaoImpl.this.updateInfoQuery.acquire();
                if (nameBoy == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, nameBoy);
                }
                if (ageBoy == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, ageBoy);
                }
                if (zodiacBoy == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, zodiacBoy);
                }
                if (nameGirl == null) {
                    acquire.bindNull(4);
                } else {
                    acquire.bindString(4, nameGirl);
                }
                if (ageGirl == null) {
                    acquire.bindNull(5);
                } else {
                    acquire.bindString(5, ageGirl);
                }
                if (zodiacGirl == null) {
                    acquire.bindNull(6);
                } else {
                    acquire.bindString(6, zodiacGirl);
                }
                acquire.bindLong(7, anyId);
                AnyDaoImpl.this.database.beginTransaction();
                try {
                    // As in the other updates, the changed-row count is ignored, so an unknown id
                    // changes nothing and raises nothing.
                    acquire.executeUpdateDelete();
                    AnyDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnyDaoImpl.this.database.endTransaction();
                    AnyDaoImpl.this.updateInfoQuery.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Sets url_background for one anyModel row. A null url stores NULL, and an unknown id changes
     * nothing.
     */
    @Override
    public final Object updateBackground(final int anyId, final String urlBackground, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = AnyDaoImpl.this.updateBackgroundQuery.acquire();
                if (urlBackground == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, urlBackground);
                }
                acquire.bindLong(2, anyId);
                AnyDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    AnyDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnyDaoImpl.this.database.endTransaction();
                    AnyDaoImpl.this.updateBackgroundQuery.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Loads the anyModel row with the given id together with its notes. It resumes with an
     * AgeWrapper, or with null when no row matches. The parent query and the note query run inside
     * one transaction.
     */
    @Override
    public final Object getAnyWithNotes(final int anyId, Continuation<? super AgeWrapper> continuation) {
        // The query is taken from Room's pool and bound on the calling thread before the block
        // runs. It is released in the inner finally after the cursor closes, and must not be used
        // after that.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM anyModel WHERE id=?", 1);
        acquire.bindLong(1, anyId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, true, cancellationSignal, new Callable<AgeWrapper>() {
            @Override
            public AgeWrapper call() throws Exception {
                int _cursorIndexOfId;
                int _cursorIndexOfNameBoy;
                int _cursorIndexOfAgeBoy;
                int _cursorIndexOfZodiacBoy;
                int _cursorIndexOfUrlAvatarBoy;
                int _cursorIndexOfNameGirl;
                int _cursorIndexOfAgeGirl;
                int _cursorIndexOfZodiacGirl;
                int _cursorIndexOfUrlAvatarGirl;
                int _cursorIndexOfDateMeet;
                int _cursorIndexOfUrlBackground;
                AnyDaoImpl.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(AnyDaoImpl.this.database, acquire, true, null);
                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the result
                        // lacks one of these columns. A renamed column therefore fails here
                        // instead of leaving a field silently null.
                        _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        _cursorIndexOfNameBoy = CursorUtil.getColumnIndexOrThrow(_cursor, "name_boy");
                        _cursorIndexOfAgeBoy = CursorUtil.getColumnIndexOrThrow(_cursor, "age_boy");
                        _cursorIndexOfZodiacBoy = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiac_boy");
                        _cursorIndexOfUrlAvatarBoy = CursorUtil.getColumnIndexOrThrow(_cursor, "url_avatar_boy");
                        _cursorIndexOfNameGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "name_girl");
                        _cursorIndexOfAgeGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "age_girl");
                        _cursorIndexOfZodiacGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiac_girl");
                        _cursorIndexOfUrlAvatarGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_avatar_girl");
                        _cursorIndexOfDateMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "date_meet");
                        _cursorIndexOfUrlBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "url_background");
                        // First pass: every row's id becomes a key mapped to an empty list. The
                        // null check keeps a repeated id from replacing a list already stored. All
                        // ids are collected, even though only the first row becomes the result.
                        final LongSparseArray<ArrayList<Note>> noteCollection = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            final long tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (noteCollection.get(tmpKey, null) == null) {
                                ArrayList<Note> _tmpNotesCollection = new ArrayList<Note>();
                                noteCollection.put(tmpKey, _tmpNotesCollection);
                            }
                        }
                        // Rewinds the cursor to before the first row. The moveToFirst call below
                        // repositions it for reading.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in noteCollection in place. The list read back below for
                        // the first row's id is the same object that attachNotes appended to.
                        AnyDaoImpl.this.attachNotes(noteCollection);
                        final AgeWrapper _result;
                        // Only the first row is read. With no row, the result is null and the note
                        // lists go unused.
                        if (_cursor.moveToFirst()) {
                            final AgeData _tmpAgeData;
                            // AgeData is null only when all eleven columns are NULL. The wrapper
                            // is still built, carrying that null and the note list.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNameBoy) && _cursor.isNull(_cursorIndexOfAgeBoy) && _cursor.isNull(_cursorIndexOfZodiacBoy) && _cursor.isNull(_cursorIndexOfUrlAvatarBoy) && _cursor.isNull(_cursorIndexOfNameGirl) && _cursor.isNull(_cursorIndexOfAgeGirl) && _cursor.isNull(_cursorIndexOfZodiacGirl) && _cursor.isNull(_cursorIndexOfUrlAvatarGirl) && _cursor.isNull(_cursorIndexOfDateMeet) && _cursor.isNull(_cursorIndexOfUrlBackground)) {
                                _tmpAgeData = null;
                            } else {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpNameBoy;
                                // Each text column is checked for NULL first, so a NULL cell
                                // becomes a null field rather than going through getString.
                                if (_cursor.isNull(_cursorIndexOfNameBoy)) {
                                    _tmpNameBoy = null;
                                } else {
                                    _tmpNameBoy = _cursor.getString(_cursorIndexOfNameBoy);
                                }
                                final String _tmpAgeBoy;
                                if (_cursor.isNull(_cursorIndexOfAgeBoy)) {
                                    _tmpAgeBoy = null;
                                } else {
                                    _tmpAgeBoy = _cursor.getString(_cursorIndexOfAgeBoy);
                                }
                                final String _tmpZodiacBoy;
                                if (_cursor.isNull(_cursorIndexOfZodiacBoy)) {
                                    _tmpZodiacBoy = null;
                                } else {
                                    _tmpZodiacBoy = _cursor.getString(_cursorIndexOfZodiacBoy);
                                }
                                final String _tmpUrlAvatarBoy;
                                if (_cursor.isNull(_cursorIndexOfUrlAvatarBoy)) {
                                    _tmpUrlAvatarBoy = null;
                                } else {
                                    _tmpUrlAvatarBoy = _cursor.getString(_cursorIndexOfUrlAvatarBoy);
                                }
                                final String _tmpNameGirl;
                                if (_cursor.isNull(_cursorIndexOfNameGirl)) {
                                    _tmpNameGirl = null;
                                } else {
                                    _tmpNameGirl = _cursor.getString(_cursorIndexOfNameGirl);
                                }
                                final String _tmpAgeGirl;
                                if (_cursor.isNull(_cursorIndexOfAgeGirl)) {
                                    _tmpAgeGirl = null;
                                } else {
                                    _tmpAgeGirl = _cursor.getString(_cursorIndexOfAgeGirl);
                                }
                                final String _tmpZodiacGirl;
                                if (_cursor.isNull(_cursorIndexOfZodiacGirl)) {
                                    _tmpZodiacGirl = null;
                                } else {
                                    _tmpZodiacGirl = _cursor.getString(_cursorIndexOfZodiacGirl);
                                }
                                final String _tmpUrlAvatarGirl;
                                if (_cursor.isNull(_cursorIndexOfUrlAvatarGirl)) {
                                    _tmpUrlAvatarGirl = null;
                                } else {
                                    _tmpUrlAvatarGirl = _cursor.getString(_cursorIndexOfUrlAvatarGirl);
                                }
                                final String _tmpDateMeet;
                                if (_cursor.isNull(_cursorIndexOfDateMeet)) {
                                    _tmpDateMeet = null;
                                } else {
                                    _tmpDateMeet = _cursor.getString(_cursorIndexOfDateMeet);
                                }
                                final String _tmpUrlBackground;
                                if (_cursor.isNull(_cursorIndexOfUrlBackground)) {
                                    _tmpUrlBackground = null;
                                } else {
                                    _tmpUrlBackground = _cursor.getString(_cursorIndexOfUrlBackground);
                                }
                                // The arguments are passed in the same order the eleven columns
                                // were read above.
                                _tmpAgeData = new AgeData(_tmpId, _tmpNameBoy, _tmpAgeBoy, _tmpZodiacBoy, _tmpUrlAvatarBoy, _tmpNameGirl, _tmpAgeGirl, _tmpZodiacGirl, _tmpUrlAvatarGirl, _tmpDateMeet, _tmpUrlBackground);
                            }
                            ArrayList<Note> _tmpNotesCollection_1 = null;
                            final long _tmpKey_1;
                            // Uses the same long key as the first pass, so the lookup finds the
                            // list that attachNotes filled.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpNotesCollection_1 = noteCollection.get(_tmpKey_1, null);
                            // Falls back to a new list if none is stored for this key, so the
                            // wrapper gets an empty list rather than null.
                            if (_tmpNotesCollection_1 == null) {
                                _tmpNotesCollection_1 = new ArrayList<Note>();
                            }
                            _result = new AgeWrapper(_tmpAgeData, _tmpNotesCollection_1);
                        } else {
                            _result = null;
                        }
                        // Marked successful while the cursor is still open. The inner finally then
                        // closes the cursor and releases the query, and only after that does the
                        // outer finally end the transaction.
                        AnyDaoImpl.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        acquire.release();
                    }
                } finally {
                    AnyDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs UpdateAvatarBoyCallable, which binds the url (null as NULL) and the id, then executes
     * updateAvatarBoyQuery in its own transaction.
     */
    @Override
    public final Object updateAvatarBoy(final int anyId, final String url, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new UpdateAvatarBoyCallable(this, url, anyId), continuation);
    }

    /**
     * Runs UpdateAvatarGirlCallable, which binds the url (null as NULL) and the id, then executes
     * updateAvatarGirlQuery in its own transaction.
     */
    @Override
    public final Object updateAvatarGirl(final int anyId, final String url, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new UpdateAvatarGirlCallable(this, url, anyId), continuation);
    }

    /**
     * Appends to each list in map the note rows whose any_id equals that list's key. Keys are
     * anyModel ids, and the lists are filled in place, so the caller keeps its references. Lists
     * that already hold notes are appended to, not cleared. An empty map returns at once without
     * running a query.
     */
    public final void attachNotes(final LongSparseArray<ArrayList<Note>> map) {
        if (map.size() == 0) {
            return;
        }
        // Splits large key sets into batches of 999 and queries each batch.
        if (map.size() > 999) {
            // With 2500 keys, recursive calls flush batches of 999 and 999, and the remaining 502
            // are flushed after the loop. Each batch holds the original list objects, so the notes
            // still land in the caller's map. A batch of 999 keeps each IN list within SQLite's
            // common limit on host parameters per statement.
            LongSparseArray<ArrayList<Note>> _tmpInnerMap = new LongSparseArray<ArrayList<Note>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            while (_mapIndex < map.size()) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    attachNotes(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Note>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                attachNotes(_tmpInnerMap);
            }
            return;
        }
        // The column order here fixes the cursor positions 0 to 7 used below. Adding or reordering
        // a column means changing those constants too.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT ");
        _stringBuilder.append("`id`");
        _stringBuilder.append(",");
        _stringBuilder.append("`any_id`");
        _stringBuilder.append(",");
        _stringBuilder.append("`title`");
        _stringBuilder.append(",");
        _stringBuilder.append("`description`");
        _stringBuilder.append(",");
        _stringBuilder.append("`image_url`");
        _stringBuilder.append(",");
        _stringBuilder.append("`date`");
        _stringBuilder.append(",");
        _stringBuilder.append("`width`");
        _stringBuilder.append(",");
        _stringBuilder.append("`height`");
        _stringBuilder.append(" FROM `note` WHERE `any_id` IN (");
        // There is one placeholder per key: three keys give IN (?,?,?), bound at indexes 1 to 3 in
        // keyAt order.
        final int _inputSize = map.size();
        for (int _placeholderIndex = 0; _placeholderIndex < _inputSize; _placeholderIndex++) {
            _stringBuilder.append("?");
            if (_placeholderIndex < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < map.size(); _mapIndex++) {
            _stmt.bindLong(_argIndex, map.keyAt(_mapIndex));
            _argIndex++;
        }
        // Runs directly on the database without opening a transaction of its own. getAnyWithNotes
        // calls this method inside the transaction it opened.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // If the result has no any_id column, the lists stay as they are and the method
            // returns. The finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "any_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfAnyId = 1;
            final int _cursorIndexOfTitle = 2;
            final int _cursorIndexOfDescription = 3;
            final int _cursorIndexOfImageUrl = 4;
            final int _cursorIndexOfDate = 5;
            final int _cursorIndexOfWidth = 6;
            final int _cursorIndexOfHeight = 7;
            while (_cursor.moveToNext()) {
                // Rows are matched to lists by any_id. A row whose any_id is not a key in map is
                // skipped.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<Note> _tmpRelation = map.get(_tmpKey, null);
                if (_tmpRelation != null) {
                    final Note _item;
                    final int _tmpId;
                    // id is read without a NULL check. The remaining columns map NULL to null,
                    // matching the nullable Integer and String fields of Note.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final Integer _tmpAnyId;
                    if (_cursor.isNull(_cursorIndexOfAnyId)) {
                        _tmpAnyId = null;
                    } else {
                        _tmpAnyId = _cursor.getInt(_cursorIndexOfAnyId);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpImageUrl;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _tmpDate;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                    }
                    final Integer _tmpWidth;
                    if (_cursor.isNull(_cursorIndexOfWidth)) {
                        _tmpWidth = null;
                    } else {
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                    }
                    final Integer _tmpHeight;
                    if (_cursor.isNull(_cursorIndexOfHeight)) {
                        _tmpHeight = null;
                    } else {
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                    }
                    // Notes are appended in cursor order. The query has no ORDER BY, so a key's
                    // notes come in whatever order SQLite returns them.
                    _item = new Note(_tmpId, _tmpAnyId, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpDate, _tmpWidth, _tmpHeight);
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
