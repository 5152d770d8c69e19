/*
 * Stores Product objects as rows of the `product` table in a Room database and reads them back.
 * Each Product is spread over 33 columns: its own scalar fields, two embedded SKU triples (current
 * and original) and an optional ImageSource whose six columns are all NULL when it is absent.
 * Writes go through an insertion adapter, an update adapter, a deletion adapter and a shared
 * delete statement, each run inside a transaction on the one RoomDatabase. Reads run a SELECT,
 * resolve column indexes by name and rebuild Products row by row. GalleryPictureSource values
 * travel as their constant names through pictureSourceToString and stringToPictureSource, and rows
 * link to a parent through parent_id, which both the root query and delete(long) rely on.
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
import com.dalsadex.data.model.Product;
import com.dalsadex.data.model.ProductSku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ProductDao on top of one RoomDatabase. The only state is the database and the four
 * statement holders built in the constructor, and every public method reuses them. Each write
 * wraps its statement in begin/setSuccessful/end, so a failure rolls that call back. Each read
 * acquires its own query object and releases it with the cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Shared by all methods. Each method first calls assertNotSuspendingTransaction, which guards
  // against running these blocking calls inside a coroutine transaction, and then opens its own
  // transaction or query on this database.
  private final RoomDatabase __db;

  // Writes whole Products with INSERT OR REPLACE, so a row that clashes on a key or unique
  // constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Deletes exactly the row whose id matches the given Product and leaves any rows that point to
  // it through parent_id in place.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Rewrites every column of the row whose id matches, using UPDATE OR ABORT, so a constraint
  // conflict fails the statement and the surrounding transaction is not marked successful.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Holds the SQL for delete(long). One compiled statement is reused, so each call must acquire
  // it, bind it and release it before the next caller can use it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only supplies the SQL and the binding logic for each statement here. Room compiles a statement
  // when it is first acquired, so building this object does not touch the database.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes 1 to 33 used in bind below. At position 21,
        // nullif(?, 0) turns an id of 0 into NULL. If id is the table's integer primary key,
        // SQLite then picks a fresh rowid. Any other id is kept as given, and with OR REPLACE a
        // Product with id 5 overwrites the existing row 5.
        return "INSERT OR REPLACE INTO `product` (`unique_id`,`preview_file_path`,`modified_file_path`,`title`,`message`,`count`,`create_at`,`extra`,`group_order_index`,`parent_id`,`font`,`bg_color_code`,`frame_color_code`,`orientation`,`layout`,`paper_type`,`border_size`,`border_color`,`is_project`,`is_edit`,`id`,`catalog_sku`,`group_sku`,`sku`,`original_catalog_sku`,`original_group_sku`,`original_sku`,`original_type`,`original_album_id`,`original_image_id`,`original_file_path`,`original_create_time`,`original_select_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindString(1, value.getUniqueId());
        if (value.getPreviewFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPreviewFilePath());
        }
        if (value.getModifiedFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModifiedFilePath());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        // These four getters return primitives, so they are bound directly and never stored as
        // NULL.
        stmt.bindLong(6, value.getCount());
        stmt.bindLong(7, value.getCreateAt());
        stmt.bindLong(8, value.getExtra());
        stmt.bindLong(9, value.getGroupOrderIndex());
        // parent_id NULL marks a root row. That is what loadAllRootProducts selects on, and
        // delete(long) matches children through it.
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentId());
        }
        if (value.getFont() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFont());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBgColor());
        }
        if (value.getFrameColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFrameColor());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOrientation());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLayout());
        }
        if (value.getPaperType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaperType());
        }
        // Border size is the only floating-point column and is bound with bindDouble. On read,
        // getDouble restores it.
        if (value.getBorderSize() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getBorderSize());
        }
        if (value.getBorderColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBorderColor());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read side treats
        // any nonzero value as true.
        final int _tmp;
        _tmp = value.isProject() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEdit() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        // The raw id goes in here. The nullif in the SQL converts 0 to NULL, so a new Product with
        // the default id of 0 gets a key assigned by the database.
        stmt.bindLong(21, value.getId());
        // Both SKU objects are dereferenced without a check, so getSku and getOriginalSku must not
        // return null when a Product is written.
        final ProductSku _tmpSku = value.getSku();
        stmt.bindString(22, _tmpSku.getCatalogSku());
        stmt.bindString(23, _tmpSku.getGroupSku());
        stmt.bindString(24, _tmpSku.getVariantSku());
        final ProductSku _tmpOriginalSku = value.getOriginalSku();
        stmt.bindString(25, _tmpOriginalSku.getCatalogSku());
        stmt.bindString(26, _tmpOriginalSku.getGroupSku());
        stmt.bindString(27, _tmpOriginalSku.getVariantSku());
        // The embedded ImageSource fills columns 28 to 33. When it is null, all six are bound as
        // NULL. The loaders use "all six NULL" as the sign that no image source exists.
        final ImageSource _tmpImageSource = value.getImageSource();
        if (_tmpImageSource != null) {
          final String _tmp_2;
          // The enum is stored as its constant name, for example PHONE as "PHONE", so the text
          // column stays readable by stringToPictureSource.
          _tmp_2 = ProductDao_Impl.this.pictureSourceToString(_tmpImageSource.getType());
          stmt.bindString(28, _tmp_2);
          if (_tmpImageSource.getAlbumId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpImageSource.getAlbumId());
          }
          stmt.bindString(30, _tmpImageSource.getImageId());
          stmt.bindString(31, _tmpImageSource.getFilePath());
          // Create time is a nullable Long and may be NULL even when an ImageSource is present.
          // The loaders keep that NULL as null.
          if (_tmpImageSource.getImageCreateTime() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmpImageSource.getImageCreateTime());
          }
          // Select time is a primitive long, so a present ImageSource always writes a number here.
          // This keeps at least one of the six columns non-NULL.
          stmt.bindLong(33, _tmpImageSource.getSelectTime());
        } else {
          // Writing NULL to all six columns is what lets the loaders rebuild the Product with a
          // null ImageSource.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // The WHERE clause matches on id only. Child rows keep their parent_id pointing at the removed
    // row; delete(long) is the variant that also removes children.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Only the id is read from the Product. Its other fields play no part in which row is
        // deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    // The SET list repeats the insert's 33 columns in the same order, and one extra placeholder at
    // index 34 selects the row. Unlike the insert, id is bound as is with no nullif, so a Product
    // with id 0 targets a row with id 0.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `product` SET `unique_id` = ?,`preview_file_path` = ?,`modified_file_path` = ?,`title` = ?,`message` = ?,`count` = ?,`create_at` = ?,`extra` = ?,`group_order_index` = ?,`parent_id` = ?,`font` = ?,`bg_color_code` = ?,`frame_color_code` = ?,`orientation` = ?,`layout` = ?,`paper_type` = ?,`border_size` = ?,`border_color` = ?,`is_project` = ?,`is_edit` = ?,`id` = ?,`catalog_sku` = ?,`group_sku` = ?,`sku` = ?,`original_catalog_sku` = ?,`original_group_sku` = ?,`original_sku` = ?,`original_type` = ?,`original_album_id` = ?,`original_image_id` = ?,`original_file_path` = ?,`original_create_time` = ?,`original_select_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Indexes 1 to 33 follow the same order and null rules as the insertion adapter's bind. A
        // change to one column list needs the same change in both bind methods and in the loaders.
        stmt.bindString(1, value.getUniqueId());
        if (value.getPreviewFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPreviewFilePath());
        }
        if (value.getModifiedFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModifiedFilePath());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        stmt.bindLong(6, value.getCount());
        stmt.bindLong(7, value.getCreateAt());
        stmt.bindLong(8, value.getExtra());
        stmt.bindLong(9, value.getGroupOrderIndex());
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentId());
        }
        if (value.getFont() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFont());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBgColor());
        }
        if (value.getFrameColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFrameColor());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOrientation());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLayout());
        }
        if (value.getPaperType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaperType());
        }
        if (value.getBorderSize() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getBorderSize());
        }
        if (value.getBorderColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBorderColor());
        }
        // Booleans become 1 or 0 exactly as on insert, so a later load turns them back into the
        // same values.
        final int _tmp;
        _tmp = value.isProject() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEdit() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        // Binding the Product's own id both as the new value and, at 289, as the WHERE key leaves
        // the row's key unchanged.
        stmt.bindLong(21, value.getId());
        final ProductSku _tmpSku = value.getSku();
        stmt.bindString(22, _tmpSku.getCatalogSku());
        stmt.bindString(23, _tmpSku.getGroupSku());
        stmt.bindString(24, _tmpSku.getVariantSku());
        final ProductSku _tmpOriginalSku = value.getOriginalSku();
        stmt.bindString(25, _tmpOriginalSku.getCatalogSku());
        stmt.bindString(26, _tmpOriginalSku.getGroupSku());
        stmt.bindString(27, _tmpOriginalSku.getVariantSku());
        // Same embedded handling as on insert: a null ImageSource clears all six image columns of
        // the existing row.
        final ImageSource _tmpImageSource = value.getImageSource();
        if (_tmpImageSource != null) {
          final String _tmp_2;
          _tmp_2 = ProductDao_Impl.this.pictureSourceToString(_tmpImageSource.getType());
          stmt.bindString(28, _tmp_2);
          if (_tmpImageSource.getAlbumId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpImageSource.getAlbumId());
          }
          stmt.bindString(30, _tmpImageSource.getImageId());
          stmt.bindString(31, _tmpImageSource.getFilePath());
          if (_tmpImageSource.getImageCreateTime() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmpImageSource.getImageCreateTime());
          }
          stmt.bindLong(33, _tmpImageSource.getSelectTime());
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // The WHERE key. If no row has this id, the update affects nothing and raises no error.
        stmt.bindLong(34, value.getId());
      }
    };
    // The same id is bound to both placeholders. This removes the row itself plus every row whose
    // parent_id equals it in a single statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `product` WHERE `id` = ? OR `parent_id` = ?";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction and returns the id reported by insertAndReturnId, which
  // is SQLite's rowid for the inserted row. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction in the finally block rolls it back.
  @Override
  public long create(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a replaced row still yields the rowid of the newly written row.
      final long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the Product's id inside a transaction. The count of affected rows that handle
  // returns is dropped, so deleting a Product with no stored row is a silent no-op.
  @Override
  public void delete(final Product project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProduct.handle(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of the Product over the row with the same id, inside a transaction. As with
  // delete, a Product with no matching row changes nothing and gives no signal.
  @Override
  public void update(final Product project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handle(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with this id and its direct children in one statement. For id 7, it deletes
  // row 7 and every row whose parent_id is 7. A row whose parent is one of those children keeps
  // its now-dangling parent_id.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the shared compiled statement. The outer finally returns it, even when the
    // delete throws, so later calls are not left waiting on a held statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The inner try controls the transaction and the outer one controls the statement. A failed
    // delete is rolled back first, then the statement is released.
    try {
      __db.beginTransaction();
      try {
        // The count that executeUpdateDelete returns is not used, so an id with no rows simply
        // deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every row with no parent, oldest create_at first, as a new list that is empty when no
  // rows match. The SQL uses IS NULL because "= NULL" never matches in SQLite.
  @Override
  public List<Product> loadAllRootProducts() {
    final String _sql = "SELECT * FROM `product` WHERE `parent_id` IS NULL ORDER BY `create_at`";
    // Zero bind arguments, since this query has no placeholders. The pooled query object is handed
    // back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false runs the query directly on the database cursor instead of copying it into
    // memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and reused for every row. If
      // the table lacks any of these columns, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfPreviewFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_path");
      final int _cursorIndexOfModifiedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_file_path");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfGroupOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order_index");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_code");
      final int _cursorIndexOfFrameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_color_code");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
      final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatalogSku = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_sku");
      final int _cursorIndexOfGroupSku = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sku");
      final int _cursorIndexOfVariantSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOriginalCatalogSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_catalog_sku");
      final int _cursorIndexOfOriginalGroupSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_group_sku");
      final int _cursorIndexOfOriginalVariantSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_sku");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_type");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_album_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfImageCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_create_time");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_select_time");
      // Pre-sizes the list to the row count so adding rows does not grow it.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmpCatalogSku;
        final String _tmpGroupSku;
        final String _tmpVariantSku;
        // The current and original SKUs are rebuilt first from their three columns each. These are
        // read without a null check, mirroring the write side, which never stores them as NULL.
        _tmpCatalogSku = _cursor.getString(_cursorIndexOfCatalogSku);
        _tmpGroupSku = _cursor.getString(_cursorIndexOfGroupSku);
        _tmpVariantSku = _cursor.getString(_cursorIndexOfVariantSku);
        final ProductSku _tmpSku = new ProductSku(_tmpCatalogSku,_tmpGroupSku,_tmpVariantSku);
        final String _tmpCatalogSku_1;
        final String _tmpGroupSku_1;
        final String _tmpVariantSku_1;
        _tmpCatalogSku_1 = _cursor.getString(_cursorIndexOfOriginalCatalogSku);
        _tmpGroupSku_1 = _cursor.getString(_cursorIndexOfOriginalGroupSku);
        _tmpVariantSku_1 = _cursor.getString(_cursorIndexOfOriginalVariantSku);
        final ProductSku _tmpOriginalSku = new ProductSku(_tmpCatalogSku_1,_tmpGroupSku_1,_tmpVariantSku_1);
        final ImageSource _tmpImageSource;
        // An ImageSource is built unless all six of its columns are NULL. A row written with an
        // ImageSource always has a non-NULL select time, so it comes back non-null. If
        // original_type is NULL while another image column is not, stringToPictureSource receives
        // null and its string switch throws NullPointerException.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfImageCreateTime) && _cursor.isNull(_cursorIndexOfSelectTime))) {
          final GalleryPictureSource _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          // Turns the stored name back into the enum. A name that no case lists throws
          // IllegalArgumentException and aborts the whole load.
          _tmpType = ProductDao_Impl.this.stringToPictureSource(_tmp);
          final String _tmpAlbumId;
          // Album id is optional within an ImageSource, so NULL is kept as null instead of being
          // read as a string.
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
          // The isNull check keeps a missing create time as null instead of handing a NULL column
          // to getLong.
          if (_cursor.isNull(_cursorIndexOfImageCreateTime)) {
            _tmpImageCreateTime = null;
          } else {
            _tmpImageCreateTime = _cursor.getLong(_cursorIndexOfImageCreateTime);
          }
          final long _tmpSelectTime;
          _tmpSelectTime = _cursor.getLong(_cursorIndexOfSelectTime);
          _tmpImageSource = new ImageSource(_tmpType,_tmpAlbumId,_tmpImageId,_tmpFilePath,_tmpImageCreateTime,_tmpSelectTime);
        } else {
          _tmpImageSource = null;
        }
        // The Product is built with its no-argument constructor and then filled through setters,
        // in column order.
        _item = new Product();
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpPreviewFilePath;
        // Each nullable column is checked with isNull first, so a stored NULL comes back as null
        // and is never passed to a typed getter.
        if (_cursor.isNull(_cursorIndexOfPreviewFilePath)) _tmpPreviewFilePath = null;
        else _tmpPreviewFilePath = _cursor.getString(_cursorIndexOfPreviewFilePath);
        _item.setPreviewFilePath(_tmpPreviewFilePath);
        final String _tmpModifiedFilePath;
        if (_cursor.isNull(_cursorIndexOfModifiedFilePath)) _tmpModifiedFilePath = null;
        else _tmpModifiedFilePath = _cursor.getString(_cursorIndexOfModifiedFilePath);
        _item.setModifiedFilePath(_tmpModifiedFilePath);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) _tmpTitle = null;
        else _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) _tmpMessage = null;
        else _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final int _tmpCount;
        // count, extra and group_order_index were bound as longs but are read with getInt,
        // matching the int fields they fill.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        final int _tmpExtra;
        _tmpExtra = _cursor.getInt(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final int _tmpGroupOrderIndex;
        _tmpGroupOrderIndex = _cursor.getInt(_cursorIndexOfGroupOrderIndex);
        _item.setGroupOrderIndex(_tmpGroupOrderIndex);
        // A null parent id marks a root Product. This query only selects those rows, but the
        // column is still read the general way.
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) _tmpParentId = null;
        else _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) _tmpFont = null;
        else _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        _item.setFont(_tmpFont);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) _tmpBgColor = null;
        else _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpFrameColor;
        if (_cursor.isNull(_cursorIndexOfFrameColor)) _tmpFrameColor = null;
        else _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
        _item.setFrameColor(_tmpFrameColor);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) _tmpOrientation = null;
        else _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        _item.setOrientation(_tmpOrientation);
        final String _tmpLayout;
        if (_cursor.isNull(_cursorIndexOfLayout)) _tmpLayout = null;
        else _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final String _tmpPaperType;
        if (_cursor.isNull(_cursorIndexOfPaperType)) _tmpPaperType = null;
        else _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
        _item.setPaperType(_tmpPaperType);
        // Border size comes back as a boxed Double, so NULL stays null and a stored value keeps
        // its fraction.
        final Double _tmpBorderSize;
        if (_cursor.isNull(_cursorIndexOfBorderSize)) _tmpBorderSize = null;
        else _tmpBorderSize = _cursor.getDouble(_cursorIndexOfBorderSize);
        _item.setBorderSize(_tmpBorderSize);
        final String _tmpBorderColor;
        if (_cursor.isNull(_cursorIndexOfBorderColor)) _tmpBorderColor = null;
        else _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
        _item.setBorderColor(_tmpBorderColor);
        final boolean _tmpProject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProject);
        // Any nonzero stored value counts as true. For example, 1 gives true and 0 gives false.
        _tmpProject = _tmp_1 != 0;
        _item.setProject(_tmpProject);
        final boolean _tmpEdit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp_2 != 0;
        _item.setEdit(_tmpEdit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        // The SKU and image objects built at the top of the loop are attached last, once all the
        // scalar fields are set.
        _item.setSku(_tmpSku);
        _item.setOriginalSku(_tmpOriginalSku);
        _item.setImageSource(_tmpImageSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the loop finishes or throws.
      // After that, the rows exist only in the returned list.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the children of groupId, that is the rows whose parent_id equals it, ordered by
  // group_order_index ascending. For groupId 7 with children at indexes 2, 0 and 1, the list comes
  // back as 0, 1, 2. An id with no children gives an empty list.
  @Override
  public List<Product> loadGroupProducts(final long groupId) {
    final String _sql = "SELECT * FROM `product` WHERE `parent_id` = ? ORDER BY `group_order_index`";
    // One placeholder, filled with groupId at index 1. Because the query uses "=" instead of IS
    // NULL, it never returns root rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfPreviewFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_path");
      final int _cursorIndexOfModifiedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_file_path");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfGroupOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order_index");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_code");
      final int _cursorIndexOfFrameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_color_code");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
      final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edit");
      // The row mapping from here on matches loadAllRootProducts column for column, so a new
      // column has to be added to each loader.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatalogSku = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_sku");
      final int _cursorIndexOfGroupSku = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sku");
      final int _cursorIndexOfVariantSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOriginalCatalogSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_catalog_sku");
      final int _cursorIndexOfOriginalGroupSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_group_sku");
      final int _cursorIndexOfOriginalVariantSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_sku");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_type");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_album_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfImageCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_create_time");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_select_time");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmpCatalogSku;
        final String _tmpGroupSku;
        final String _tmpVariantSku;
        _tmpCatalogSku = _cursor.getString(_cursorIndexOfCatalogSku);
        _tmpGroupSku = _cursor.getString(_cursorIndexOfGroupSku);
        _tmpVariantSku = _cursor.getString(_cursorIndexOfVariantSku);
        final ProductSku _tmpSku = new ProductSku(_tmpCatalogSku,_tmpGroupSku,_tmpVariantSku);
        final String _tmpCatalogSku_1;
        final String _tmpGroupSku_1;
        final String _tmpVariantSku_1;
        _tmpCatalogSku_1 = _cursor.getString(_cursorIndexOfOriginalCatalogSku);
        _tmpGroupSku_1 = _cursor.getString(_cursorIndexOfOriginalGroupSku);
        _tmpVariantSku_1 = _cursor.getString(_cursorIndexOfOriginalVariantSku);
        final ProductSku _tmpOriginalSku = new ProductSku(_tmpCatalogSku_1,_tmpGroupSku_1,_tmpVariantSku_1);
        final ImageSource _tmpImageSource;
        // Same image rule as the other loaders: an ImageSource is built unless all six image
        // columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfImageCreateTime) && _cursor.isNull(_cursorIndexOfSelectTime))) {
          final GalleryPictureSource _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = ProductDao_Impl.this.stringToPictureSource(_tmp);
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
          _tmpImageSource = new ImageSource(_tmpType,_tmpAlbumId,_tmpImageId,_tmpFilePath,_tmpImageCreateTime,_tmpSelectTime);
        } else {
          _tmpImageSource = null;
        }
        _item = new Product();
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpPreviewFilePath;
        if (_cursor.isNull(_cursorIndexOfPreviewFilePath)) _tmpPreviewFilePath = null;
        else _tmpPreviewFilePath = _cursor.getString(_cursorIndexOfPreviewFilePath);
        _item.setPreviewFilePath(_tmpPreviewFilePath);
        final String _tmpModifiedFilePath;
        if (_cursor.isNull(_cursorIndexOfModifiedFilePath)) _tmpModifiedFilePath = null;
        else _tmpModifiedFilePath = _cursor.getString(_cursorIndexOfModifiedFilePath);
        _item.setModifiedFilePath(_tmpModifiedFilePath);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) _tmpTitle = null;
        else _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) _tmpMessage = null;
        else _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        final int _tmpExtra;
        _tmpExtra = _cursor.getInt(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final int _tmpGroupOrderIndex;
        _tmpGroupOrderIndex = _cursor.getInt(_cursorIndexOfGroupOrderIndex);
        _item.setGroupOrderIndex(_tmpGroupOrderIndex);
        final Long _tmpParentId;
        // Every row returned here has parent_id equal to groupId, so this always yields a non-null
        // Long.
        if (_cursor.isNull(_cursorIndexOfParentId)) _tmpParentId = null;
        else _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) _tmpFont = null;
        else _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        _item.setFont(_tmpFont);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) _tmpBgColor = null;
        else _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpFrameColor;
        if (_cursor.isNull(_cursorIndexOfFrameColor)) _tmpFrameColor = null;
        else _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
        _item.setFrameColor(_tmpFrameColor);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) _tmpOrientation = null;
        else _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        _item.setOrientation(_tmpOrientation);
        final String _tmpLayout;
        if (_cursor.isNull(_cursorIndexOfLayout)) _tmpLayout = null;
        else _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final String _tmpPaperType;
        if (_cursor.isNull(_cursorIndexOfPaperType)) _tmpPaperType = null;
        else _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
        _item.setPaperType(_tmpPaperType);
        final Double _tmpBorderSize;
        if (_cursor.isNull(_cursorIndexOfBorderSize)) _tmpBorderSize = null;
        else _tmpBorderSize = _cursor.getDouble(_cursorIndexOfBorderSize);
        _item.setBorderSize(_tmpBorderSize);
        final String _tmpBorderColor;
        if (_cursor.isNull(_cursorIndexOfBorderColor)) _tmpBorderColor = null;
        else _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
        _item.setBorderColor(_tmpBorderColor);
        final boolean _tmpProject;
        final int _tmp_1;
        // Stored 1 and 0 become true and false, the same as in the other loaders.
        _tmp_1 = _cursor.getInt(_cursorIndexOfProject);
        _tmpProject = _tmp_1 != 0;
        _item.setProject(_tmpProject);
        final boolean _tmpEdit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp_2 != 0;
        _item.setEdit(_tmpEdit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setSku(_tmpSku);
        _item.setOriginalSku(_tmpOriginalSku);
        _item.setImageSource(_tmpImageSource);
        _result.add(_item);
      }
      // An empty result gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose id matches, in a list. If id is the table's primary key, the list holds
  // at most one Product, and it is empty when no row has that id.
  @Override
  public List<Product> load(final long id) {
    final String _sql = "SELECT * FROM `product` WHERE `id` = ?";
    // A single placeholder, bound to id. Unlike the insert, there is no nullif here, so 0 is
    // matched literally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfPreviewFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_path");
      final int _cursorIndexOfModifiedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_file_path");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfGroupOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order_index");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_code");
      final int _cursorIndexOfFrameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_color_code");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
      final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatalogSku = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_sku");
      final int _cursorIndexOfGroupSku = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sku");
      final int _cursorIndexOfVariantSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOriginalCatalogSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_catalog_sku");
      final int _cursorIndexOfOriginalGroupSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_group_sku");
      final int _cursorIndexOfOriginalVariantSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_sku");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_type");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_album_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfImageCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_create_time");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_select_time");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmpCatalogSku;
        final String _tmpGroupSku;
        final String _tmpVariantSku;
        _tmpCatalogSku = _cursor.getString(_cursorIndexOfCatalogSku);
        _tmpGroupSku = _cursor.getString(_cursorIndexOfGroupSku);
        _tmpVariantSku = _cursor.getString(_cursorIndexOfVariantSku);
        final ProductSku _tmpSku = new ProductSku(_tmpCatalogSku,_tmpGroupSku,_tmpVariantSku);
        final String _tmpCatalogSku_1;
        final String _tmpGroupSku_1;
        final String _tmpVariantSku_1;
        _tmpCatalogSku_1 = _cursor.getString(_cursorIndexOfOriginalCatalogSku);
        _tmpGroupSku_1 = _cursor.getString(_cursorIndexOfOriginalGroupSku);
        _tmpVariantSku_1 = _cursor.getString(_cursorIndexOfOriginalVariantSku);
        final ProductSku _tmpOriginalSku = new ProductSku(_tmpCatalogSku_1,_tmpGroupSku_1,_tmpVariantSku_1);
        final ImageSource _tmpImageSource;
        // Same all-NULL check as the other loaders, so a Product stored without an ImageSource
        // comes back with null.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfImageCreateTime) && _cursor.isNull(_cursorIndexOfSelectTime))) {
          final GalleryPictureSource _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = ProductDao_Impl.this.stringToPictureSource(_tmp);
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
          _tmpImageSource = new ImageSource(_tmpType,_tmpAlbumId,_tmpImageId,_tmpFilePath,_tmpImageCreateTime,_tmpSelectTime);
        } else {
          _tmpImageSource = null;
        }
        _item = new Product();
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpPreviewFilePath;
        if (_cursor.isNull(_cursorIndexOfPreviewFilePath)) _tmpPreviewFilePath = null;
        else _tmpPreviewFilePath = _cursor.getString(_cursorIndexOfPreviewFilePath);
        _item.setPreviewFilePath(_tmpPreviewFilePath);
        final String _tmpModifiedFilePath;
        if (_cursor.isNull(_cursorIndexOfModifiedFilePath)) _tmpModifiedFilePath = null;
        else _tmpModifiedFilePath = _cursor.getString(_cursorIndexOfModifiedFilePath);
        _item.setModifiedFilePath(_tmpModifiedFilePath);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) _tmpTitle = null;
        else _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) _tmpMessage = null;
        else _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        final int _tmpExtra;
        _tmpExtra = _cursor.getInt(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final int _tmpGroupOrderIndex;
        _tmpGroupOrderIndex = _cursor.getInt(_cursorIndexOfGroupOrderIndex);
        _item.setGroupOrderIndex(_tmpGroupOrderIndex);
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) _tmpParentId = null;
        else _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) _tmpFont = null;
        else _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        _item.setFont(_tmpFont);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) _tmpBgColor = null;
        else _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.setBgColor(_tmpBgColor);
        final String _tmpFrameColor;
        if (_cursor.isNull(_cursorIndexOfFrameColor)) _tmpFrameColor = null;
        else _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
        _item.setFrameColor(_tmpFrameColor);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) _tmpOrientation = null;
        else _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        _item.setOrientation(_tmpOrientation);
        final String _tmpLayout;
        if (_cursor.isNull(_cursorIndexOfLayout)) _tmpLayout = null;
        else _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final String _tmpPaperType;
        if (_cursor.isNull(_cursorIndexOfPaperType)) _tmpPaperType = null;
        else _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
        _item.setPaperType(_tmpPaperType);
        final Double _tmpBorderSize;
        if (_cursor.isNull(_cursorIndexOfBorderSize)) _tmpBorderSize = null;
        else _tmpBorderSize = _cursor.getDouble(_cursorIndexOfBorderSize);
        _item.setBorderSize(_tmpBorderSize);
        final String _tmpBorderColor;
        if (_cursor.isNull(_cursorIndexOfBorderColor)) _tmpBorderColor = null;
        else _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
        _item.setBorderColor(_tmpBorderColor);
        final boolean _tmpProject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProject);
        _tmpProject = _tmp_1 != 0;
        _item.setProject(_tmpProject);
        final boolean _tmpEdit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp_2 != 0;
        _item.setEdit(_tmpEdit);
        final long _tmpId;
        // The id is read straight from the row, so a returned Product can be passed unchanged to
        // update or delete.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setSku(_tmpSku);
        _item.setOriginalSku(_tmpOriginalSku);
        _item.setImageSource(_tmpImageSource);
        _result.add(_item);
      }
      // The caller checks for emptiness to see that no row has this id. No exception is thrown for
      // a missing row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no separate converter classes. The enum is
  // converted by the two private methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the six listed constants to its exact name, which is the text stored in
  // original_type. Any other constant reaches the default branch and throws
  // IllegalArgumentException, which aborts the write. A null argument throws NullPointerException
  // from the enum switch.
  private String pictureSourceToString(final GalleryPictureSource pictureSource) {
    switch (pictureSource) {
      case PHONE:
      return "PHONE";
      case FACEBOOK:
      return "FACEBOOK";
      case INSTAGRAM:
      return "INSTAGRAM";
      case GOOGLE_PHOTOS:
      return "GOOGLE_PHOTOS";
      case GOOGLE_PHOTOS_SHARED:
      return "GOOGLE_PHOTOS_SHARED";
      case DROPBOX:
      return "DROPBOX";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + pictureSource);
    }
  }

  // The exact inverse of pictureSourceToString, so a value written by that method always reads
  // back as the same constant. Matching is case-sensitive: "phone" hits the default branch and
  // throws IllegalArgumentException. A null value throws NullPointerException from the string
  // switch.
  private GalleryPictureSource stringToPictureSource(final String value) {
    switch (value) {
      case "PHONE":
      return GalleryPictureSource.PHONE;
      case "FACEBOOK":
      return GalleryPictureSource.FACEBOOK;
      case "INSTAGRAM":
      return GalleryPictureSource.INSTAGRAM;
      case "GOOGLE_PHOTOS":
      return GalleryPictureSource.GOOGLE_PHOTOS;
      case "GOOGLE_PHOTOS_SHARED":
      return GalleryPictureSource.GOOGLE_PHOTOS_SHARED;
      case "DROPBOX":
      return GalleryPictureSource.DROPBOX;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
