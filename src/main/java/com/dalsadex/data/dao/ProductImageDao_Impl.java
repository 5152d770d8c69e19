/*
 * Stores and reads ProductImage rows in the Room table product_image: single-entity insert, update
 * and delete, deleting every image of a product, and loading a product's images. On write, each
 * entity's ImageSource is flattened into the original_* columns. On read, those columns are
 * rebuilt into an ImageSource, with GalleryPictureSource kept as its constant name through the two
 * private converters. The four write methods each run their SQL inside a transaction on the shared
 * RoomDatabase, and all five DAO methods assert they are not inside a suspending transaction.
 * Pooled statements are acquired per call and released in finally blocks.
 */
package com.dalsadex.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsadex.data.domain.GalleryPictureSource;
import com.dalsadex.data.model.ImageSource;
import com.dalsadex.data.model.ProductImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProductImageDao_Impl implements ProductImageDao {
  private final RoomDatabase __db;

  /**
   * Inserts with OR REPLACE, so a row that clashes on a unique key is replaced rather than causing
   * an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductImage;

  /**
   * Matches rows by id alone; no other field of the entity affects which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductImage;

  /**
   * Locates the row by id and rewrites all eight columns; OR ABORT makes a constraint violation
   * fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductImage;

  /**
   * One statement reused across calls through acquire and release, removing all images of one
   * product id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  public ProductImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductImage = new EntityInsertionAdapter<ProductImage>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity not yet given an id is written without
        // one, while an id of 7 is written as 7.
        return "INSERT OR REPLACE INTO `product_image` (`product_id`,`id`,`original_type`,`original_album_id`,`original_image_id`,`original_file_path`,`original_create_time`,`original_select_time`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductImage value) {
        stmt.bindLong(1, value.getProductId());
        stmt.bindLong(2, value.getId());
        final ImageSource _tmpSource = value.getSource();
        // The enum is stored by name, e.g. GOOGLE_PHOTOS becomes "GOOGLE_PHOTOS"; a null type
        // makes the switch in the converter throw NullPointerException.
        stmt.bindString(3, __GalleryPictureSource_enumToString(_tmpSource.getType()));
        // Album id and create time are optional and written as SQL NULL when absent; select time
        // is a primitive long and always has a value.
        if (_tmpSource.getAlbumId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpSource.getAlbumId());
        }
        stmt.bindString(5, _tmpSource.getImageId());
        stmt.bindString(6, _tmpSource.getFilePath());
        if (_tmpSource.getImageCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmpSource.getImageCreateTime());
        }
        stmt.bindLong(8, _tmpSource.getSelectTime());
      }
    };
    this.__deletionAdapterOfProductImage = new EntityDeletionOrUpdateAdapter<ProductImage>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `product_image` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductImage value) {
        // Only the id is bound, so the rest of the entity may hold any values.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProductImage = new EntityDeletionOrUpdateAdapter<ProductImage>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `product_image` SET `product_id` = ?,`id` = ?,`original_type` = ?,`original_album_id` = ?,`original_image_id` = ?,`original_file_path` = ?,`original_create_time` = ?,`original_select_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductImage value) {
        stmt.bindLong(1, value.getProductId());
        stmt.bindLong(2, value.getId());
        final ImageSource _tmpSource = value.getSource();
        stmt.bindString(3, __GalleryPictureSource_enumToString(_tmpSource.getType()));
        if (_tmpSource.getAlbumId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpSource.getAlbumId());
        }
        stmt.bindString(5, _tmpSource.getImageId());
        stmt.bindString(6, _tmpSource.getFilePath());
        if (_tmpSource.getImageCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmpSource.getImageCreateTime());
        }
        stmt.bindLong(8, _tmpSource.getSelectTime());
        // Parameter 9 is the WHERE id, and it equals the id set in parameter 2, so an update never
        // moves a row to another id.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM `product_image` WHERE `product_id` = ?";
        return _query;
      }
    };
  }

  @Override
  public long create(final ProductImage productImage) {
    // Throws if called from inside a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfProductImage.insertAndReturnId(productImage);
      // Without this mark, endTransaction rolls the insert back, which is what happens when the
      // insert throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductImage productImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id has no row changes nothing and raises no error.
      __deletionAdapterOfProductImage.handle(productImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductImage productImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row is left unwritten and raises no error.
      __updateAdapterOfProductImage.handle(productImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProduct(final long productId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. The outer finally returns it to the
    // shared pool even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public List<ProductImage> loadByProduct(final long productId) {
    final String _sql = "SELECT * FROM `product_image` WHERE `product_id` = ?";
    // Takes a pooled query object sized for one bind argument; it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result, so a schema mismatch fails
      // before any row is read.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_type");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_album_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfImageCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_create_time");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_select_time");
      // Presized to the row count; a product with no images yields an empty list, not null.
      final List<ProductImage> _result = new ArrayList<ProductImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductImage _item;
        final GalleryPictureSource _tmpType;
        // An unrecognised or NULL type string throws here and aborts the whole load, so no partial
        // list is returned.
        _tmpType = __GalleryPictureSource_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        final String _tmpImageId;
        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final Long _tmpImageCreateTime;
        if (_cursor.isNull(_cursorIndexOfImageCreateTime)) {
          _tmpImageCreateTime = null;
        } else {
          _tmpImageCreateTime = _cursor.getLong(_cursorIndexOfImageCreateTime);
        }
        final long _tmpSelectTime;
        _tmpSelectTime = _cursor.getLong(_cursorIndexOfSelectTime);
        final ImageSource _tmpSource;
        _tmpSource = new ImageSource(_tmpType,_tmpAlbumId,_tmpImageId,_tmpFilePath,_tmpImageCreateTime,_tmpSelectTime);
        // The constructor takes only the source, so the product id and row id are set afterwards
        // from their own columns.
        _item = new ProductImage(_tmpSource);
        _item.setProductId(_cursor.getLong(_cursorIndexOfProductId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps each of the six listed constants to its own name; any other value throws
   * IllegalArgumentException.
   */
  private String __GalleryPictureSource_enumToString(GalleryPictureSource _value) {
    switch (_value) {
      case PHONE: return "PHONE";
      case FACEBOOK: return "FACEBOOK";
      case INSTAGRAM: return "INSTAGRAM";
      case GOOGLE_PHOTOS: return "GOOGLE_PHOTOS";
      case GOOGLE_PHOTOS_SHARED: return "GOOGLE_PHOTOS_SHARED";
      case DROPBOX: return "DROPBOX";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the mapping above; the text must match a constant name exactly, case included.
   */
  private GalleryPictureSource __GalleryPictureSource_stringToEnum(String _value) {
    switch (_value) {
      case "PHONE": return GalleryPictureSource.PHONE;
      case "FACEBOOK": return GalleryPictureSource.FACEBOOK;
      case "INSTAGRAM": return GalleryPictureSource.INSTAGRAM;
      case "GOOGLE_PHOTOS": return GalleryPictureSource.GOOGLE_PHOTOS;
      case "GOOGLE_PHOTOS_SHARED": return GalleryPictureSource.GOOGLE_PHOTOS_SHARED;
      case "DROPBOX": return GalleryPictureSource.DROPBOX;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list because the enum mapping above is done without type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
