/*
 * Implements ShippingAddressDao over a RoomDatabase. Three adapters hold the insert, delete and
 * update statements, and each write method runs its adapter inside a transaction that commits only
 * once setTransactionSuccessful is reached. One private __bind fills the 14 columns that insert
 * and update share, so the column order in both SQL strings must stay in step with it.
 * loadAllOrdered walks a cursor and builds a new ShippingAddress per row, looking up columns by
 * name.
 */
package com.dalsadex.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsadex.data.model.ShippingAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShippingAddressDao_Impl implements ShippingAddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShippingAddress> __insertionAdapterOfShippingAddress;

  private final EntityDeletionOrUpdateAdapter<ShippingAddress> __deletionAdapterOfShippingAddress;

  private final EntityDeletionOrUpdateAdapter<ShippingAddress> __updateAdapterOfShippingAddress;

  public ShippingAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE matches the REPLACE conflict rule of BaseDao.create, so a row with an
    // existing id is replaced instead of failing.
    this.__insertionAdapterOfShippingAddress = new EntityInsertionAdapter<ShippingAddress>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the id: an address with
        // id 0 becomes a new row, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `shipping_address` (`api_id`,`first_name`,`last_name`,`address1`,`address2`,`postal_code`,`city`,`state`,`country`,`phone`,`latitude`,`longitude`,`create_date`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShippingAddress value) {
        // Shares the binding with the update statement, whose first 14 placeholders are in the
        // same order.
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfShippingAddress = new EntityDeletionOrUpdateAdapter<ShippingAddress>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is used, so the other fields of the object play no part in the delete.
        return "DELETE FROM `shipping_address` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShippingAddress value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShippingAddress = new EntityDeletionOrUpdateAdapter<ShippingAddress>(__db) {
      @Override
      protected String createQuery() {
        // With UPDATE OR ABORT, a constraint failure throws before setTransactionSuccessful, so
        // ending the transaction rolls it back.
        return "UPDATE OR ABORT `shipping_address` SET `api_id` = ?,`first_name` = ?,`last_name` = ?,`address1` = ?,`address2` = ?,`postal_code` = ?,`city` = ?,`state` = ?,`country` = ?,`phone` = ?,`latitude` = ?,`longitude` = ?,`create_date` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShippingAddress value) {
        __bind(stmt, value);
        // Placeholder 15 is the WHERE id, taken from the same object as placeholder 14, so an
        // update rewrites the row with the object's own id and cannot move it to another id.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  // Binds the 14 columns in the order of the insert and update statements above.
  private static void __bind(SupportSQLiteStatement stmt, ShippingAddress value) {
    // apiId is the only number here with a null branch; the other numeric columns are bound as
    // plain values.
    if (value.getApiId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getApiId());
    }
    // Each nullable text column goes through the helper, which binds NULL for a null string.
    __bindNullableString(stmt, 2, value.getFirstName());
    __bindNullableString(stmt, 3, value.getLastName());
    __bindNullableString(stmt, 4, value.getAddress1());
    __bindNullableString(stmt, 5, value.getAddress2());
    __bindNullableString(stmt, 6, value.getPostalCode());
    __bindNullableString(stmt, 7, value.getCity());
    __bindNullableString(stmt, 8, value.getState());
    __bindNullableString(stmt, 9, value.getCountry());
    __bindNullableString(stmt, 10, value.getPhone());
    stmt.bindDouble(11, value.getLatitude());
    stmt.bindDouble(12, value.getLongitude());
    stmt.bindLong(13, value.getCreateDate());
    stmt.bindLong(14, value.getId());
  }

  // Binds NULL for a null value and the string itself otherwise, at the given 1-based index.
  private static void __bindNullableString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long create(final ShippingAddress address) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The finally block always ends the transaction, and without setTransactionSuccessful that end
    // rolls back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row, which create passes back to the
      // caller.
      long _result = __insertionAdapterOfShippingAddress.insertAndReturnId(address);
      // Reached only when the insert did not throw; an exception skips this line, so nothing is
      // committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShippingAddress address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShippingAddress.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShippingAddress address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShippingAddress.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ShippingAddress> loadAllOrdered() {
    // Same SQL as the query declared on ShippingAddressDao.loadAllOrdered, giving the oldest
    // create_date first.
    final String _sql = "SELECT * FROM `shipping_address` ORDER BY `create_date`";
    // Takes a statement with 0 arguments from Room's pool; finally releases it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passes no copy flag and no cancellation signal, so the cursor is read in place and closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, and a missing column throws here.
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count, so an empty table gives an empty list rather than null.
      final List<ShippingAddress> _result = new ArrayList<ShippingAddress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row fills a fresh object through setters, which needs ShippingAddress to have a
        // no-argument constructor.
        final ShippingAddress _item = new ShippingAddress();
        // Checks for NULL first, so a missing apiId comes back as null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfApiId)) {
          _item.setApiId(null);
        } else {
          _item.setApiId(_cursor.getLong(_cursorIndexOfApiId));
        }
        _item.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        _item.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        _item.setAddress1(_cursor.isNull(_cursorIndexOfAddress1) ? null : _cursor.getString(_cursorIndexOfAddress1));
        _item.setAddress2(_cursor.isNull(_cursorIndexOfAddress2) ? null : _cursor.getString(_cursorIndexOfAddress2));
        _item.setPostalCode(_cursor.isNull(_cursorIndexOfPostalCode) ? null : _cursor.getString(_cursorIndexOfPostalCode));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
        // latitude, longitude, createDate and id are read without a null check.
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then releases the statement, whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO needs; it uses none, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
