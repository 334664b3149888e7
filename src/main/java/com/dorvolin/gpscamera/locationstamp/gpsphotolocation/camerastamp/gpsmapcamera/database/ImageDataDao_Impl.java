/*
 * Runs the four image-row operations against the ImageDataModel table of a RoomDatabase. Writes go
 * through two SharedSQLiteStatement objects built once in the constructor and reused: each call
 * acquires the statement, binds arguments by 1-based index, runs it inside a transaction and
 * releases it in a finally block. Reads acquire a pooled RoomSQLiteQuery, run it through
 * DBUtil.query and turn the Cursor into results, closing the cursor and releasing the query even
 * when reading fails. Each method first asserts that it is not being called inside a suspending
 * transaction.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageDataDao_Impl implements ImageDataDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO around the DELETE text; acquire() lends out the compiled statement, and
   * each call has to hand it back through release(), which deleteImage does in its outer finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteImage;

  /**
   * Same acquire and release contract as the delete statement, for the three-column INSERT.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertImage;

  public ImageDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteImage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ImageDataModel WHERE image_path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertImage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "INSERT INTO ImageDataModel (image_path, latitude, longitude) VALUES (?, ?, ?)";
        return _query;
      }
    };
  }

  /**
   * Deletes every row whose image_path equals the argument; a path with no rows is a no-op. A null
   * path binds SQL NULL, and since image_path = NULL is never true in SQL, nothing is deleted
   * then.
   */
  @Override
  public void deleteImage(final String imagePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImage.acquire();
    int _argIndex = 1;
    if (imagePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imagePath);
    }
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
      // rolls the delete back instead of committing it.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Ends the transaction even when the statement throws.
        __db.endTransaction();
      }
    } finally {
      // Runs even if beginTransaction or the statement fails, so the shared statement is never
      // left held by this call.
      __preparedStmtOfDeleteImage.release(_stmt);
    }
  }

  /**
   * Adds one row per call; the id column is not in the INSERT column list, so its value is left to
   * the table.
   */
  @Override
  public void insertImage(final String imagePath, final double latitude, final double longitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertImage.acquire();
    int _argIndex = 1;
    if (imagePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imagePath);
    }
    // Bind indices follow the order of the ? marks in the INSERT: 1 is image_path, 2 latitude, 3
    // longitude; swapping 2 and 3 would store each coordinate in the other column.
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, longitude);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        // Ends the transaction even when the statement throws.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInsertImage.release(_stmt);
    }
  }

  /**
   * Reads every row into a new list with one ImageDataModel per row; there is no ORDER BY, so the
   * list follows whatever order SQLite returns.
   */
  @Override
  public List<ImageDataModel> getAll() {
    final String _sql = "SELECT * FROM ImageDataModel";
    // Zero bind arguments; the pooled query object goes back through release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once before the loop; each lookup throws if the column is missing from the
      // result, so a table without all four columns fails before any row is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<ImageDataModel> _result = new ArrayList<ImageDataModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageDataModel _item;
        _item = new ImageDataModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpImagePath;
        // image_path is the only nullable read: a NULL there becomes a null path on the model,
        // while id, latitude and longitude are read as primitives.
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmpImagePath);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose image_path equals the argument, e.g. 3 when three rows hold that path; a
   * null argument binds NULL, matches no row and gives 0.
   */
  @Override
  public int getImageCount(final String imagePath) {
    final String _sql = "SELECT COUNT(*) FROM ImageDataModel WHERE image_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imagePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imagePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even with no match, so the value sits in column 0; the else
      // branch covers a cursor that yields no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every value this DAO binds or reads is a String, int or double, so no type
   * converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
