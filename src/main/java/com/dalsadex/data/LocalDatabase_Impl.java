/*
 * Room's implementation of LocalDatabase, tying the three entity tables to SQLite.
 * createOpenHelper wraps a RoomOpenHelper delegate, which creates the product, product_image and
 * shipping_address tables on a new file, drops them for a destructive upgrade, checks them against
 * the entity schema and wires up invalidation on open. createInvalidationTracker lets observers
 * hear changes to those same three tables, and clearAllTables empties them in one transaction. The
 * DAO getters build each DAO once and hand the same one to every later caller.
 */
package com.dalsadex.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalsadex.data.dao.ProductDao;
import com.dalsadex.data.dao.ProductDao_Impl;
import com.dalsadex.data.dao.ProductImageDao;
import com.dalsadex.data.dao.ProductImageDao_Impl;
import com.dalsadex.data.dao.ShippingAddressDao;
import com.dalsadex.data.dao.ShippingAddressDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Each DAO is built on first request by its getter; volatile lets the unlocked first read see a
  // DAO that another thread assigned under the lock.
  private volatile ProductDao _productDao;

  private volatile ProductImageDao _productImageDao;

  private volatile ShippingAddressDao _shippingAddressDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 9 becomes the helper's version, so it must equal LocalDatabase.VERSION; SQLite compares
    // it with the version stored in the file to decide whether to create, upgrade or downgrade.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column list, types, NOT NULL marks and the autoincrementing id here describe the
        // same schema that onValidateSchema expects below; changing one without the other makes
        // validation fail on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`unique_id` TEXT NOT NULL, `preview_file_path` TEXT, `modified_file_path` TEXT, `title` TEXT, `message` TEXT, `count` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `extra` INTEGER NOT NULL, `group_order_index` INTEGER NOT NULL, `parent_id` INTEGER, `font` INTEGER, `bg_color_code` TEXT, `frame_color_code` TEXT, `orientation` INTEGER, `layout` TEXT, `paper_type` TEXT, `border_size` REAL, `border_color` TEXT, `is_project` INTEGER NOT NULL, `is_edit` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catalog_sku` TEXT NOT NULL, `group_sku` TEXT NOT NULL, `sku` TEXT NOT NULL, `original_catalog_sku` TEXT NOT NULL, `original_group_sku` TEXT NOT NULL, `original_sku` TEXT NOT NULL, `original_type` TEXT, `original_album_id` TEXT, `original_image_id` TEXT, `original_file_path` TEXT, `original_create_time` INTEGER, `original_select_time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_image` (`product_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `original_type` TEXT NOT NULL, `original_album_id` TEXT, `original_image_id` TEXT NOT NULL, `original_file_path` TEXT NOT NULL, `original_create_time` INTEGER, `original_select_time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shipping_address` (`api_id` INTEGER, `first_name` TEXT, `last_name` TEXT, `address1` TEXT, `address2` TEXT, `postal_code` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `phone` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `create_date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table keeps one row holding the schema's identity hash; RoomOpenHelper reads
        // it on open and compares it with the first hash passed after this delegate, so that
        // argument and the literal in the next statement must stay identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2242092098e884fb7265b6a64bc685d6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the three tables so that RoomOpenHelper can recreate them through createAllTables;
        // the registered callbacks hear onDestructiveMigration only once every drop has run.
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `product_image`");
        db.execSQL("DROP TABLE IF EXISTS `shipping_address`");
        // mCallbacks holds the callbacks given to the database builder and may be null, hence the
        // check here and in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables has built a new file and forwards the event to each
        // registered callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the opened connection before anything else uses it, then sets up the invalidation
        // tracker on it, so change observation is ready before the callbacks' onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before migrations run, drops any full-text sync triggers Room created; none of the three
        // entities here is a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, since without full-text tables there are no sync triggers to put back after
      // migrating.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table in the file against the schema the entities expect, in the order
      // product, product_image, shipping_address, and returns at the first mismatch with a message
      // that holds both descriptions; RoomOpenHelper treats a false result as a failed open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected product columns give name, SQL type, NOT NULL flag and position in the
        // primary key, where 0 means not part of it; 33 is the map's initial size, one per column.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(33);
        _columnsProduct.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("preview_file_path", new TableInfo.Column("preview_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("modified_file_path", new TableInfo.Column("modified_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("extra", new TableInfo.Column("extra", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("group_order_index", new TableInfo.Column("group_order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("font", new TableInfo.Column("font", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bg_color_code", new TableInfo.Column("bg_color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("frame_color_code", new TableInfo.Column("frame_color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("orientation", new TableInfo.Column("orientation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("paper_type", new TableInfo.Column("paper_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("border_size", new TableInfo.Column("border_size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("border_color", new TableInfo.Column("border_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("is_project", new TableInfo.Column("is_project", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("is_edit", new TableInfo.Column("is_edit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the one column with primary key position 1, mirroring its INTEGER PRIMARY KEY
        // AUTOINCREMENT declaration; every other column has 0.
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("catalog_sku", new TableInfo.Column("catalog_sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("group_sku", new TableInfo.Column("group_sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_catalog_sku", new TableInfo.Column("original_catalog_sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_group_sku", new TableInfo.Column("original_group_sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_sku", new TableInfo.Column("original_sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_type", new TableInfo.Column("original_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_album_id", new TableInfo.Column("original_album_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_image_id", new TableInfo.Column("original_image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_file_path", new TableInfo.Column("original_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_create_time", new TableInfo.Column("original_create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_select_time", new TableInfo.Column("original_select_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entities declare no foreign keys or indices, so empty sets are what the file's
        // tables are expected to have.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        // Reads the product table as it really is in the open file: its columns, foreign keys and
        // indices.
        final TableInfo _existingProduct = TableInfo.read(db, "product");
        // Example: a file whose product table lacks original_select_time reads back 32 columns, so
        // the two descriptions differ and the open fails with the Expected and Found text below,
        // before the other tables are looked at.
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.dalsadex.data.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // product_image expects 8 columns; unlike in product, original_type, original_image_id,
        // original_file_path and original_select_time are NOT NULL here.
        final HashMap<String, TableInfo.Column> _columnsProductImage = new HashMap<String, TableInfo.Column>(8);
        _columnsProductImage.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_type", new TableInfo.Column("original_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_album_id", new TableInfo.Column("original_album_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_image_id", new TableInfo.Column("original_image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_file_path", new TableInfo.Column("original_file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_create_time", new TableInfo.Column("original_create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_select_time", new TableInfo.Column("original_select_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductImage = new TableInfo("product_image", _columnsProductImage, _foreignKeysProductImage, _indicesProductImage);
        final TableInfo _existingProductImage = TableInfo.read(db, "product_image");
        if (!_infoProductImage.equals(_existingProductImage)) {
          return new RoomOpenHelper.ValidationResult(false, "product_image(com.dalsadex.data.model.ProductImage).\n"
                  + " Expected:\n" + _infoProductImage + "\n"
                  + " Found:\n" + _existingProductImage);
        }
        // shipping_address expects 14 columns, with latitude, longitude and create_date as the
        // only NOT NULL ones besides id.
        final HashMap<String, TableInfo.Column> _columnsShippingAddress = new HashMap<String, TableInfo.Column>(14);
        _columnsShippingAddress.put("api_id", new TableInfo.Column("api_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingAddress = new TableInfo("shipping_address", _columnsShippingAddress, _foreignKeysShippingAddress, _indicesShippingAddress);
        final TableInfo _existingShippingAddress = TableInfo.read(db, "shipping_address");
        if (!_infoShippingAddress.equals(_existingShippingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "shipping_address(com.dalsadex.data.model.ShippingAddress).\n"
                  + " Expected:\n" + _infoShippingAddress + "\n"
                  + " Found:\n" + _existingShippingAddress);
        }
        // Reached only when all three tables match their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2242092098e884fb7265b6a64bc685d6", "d1bd99db188676c8b233049be81693f7");
    // Builds the SQLite helper from the configured context, file name and this callback; the
    // factory in the configuration decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist here, so both maps are empty and the tracker
    // watches only the three named tables; a table added to the schema must also be named here for
    // its changes to reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product","product_image","shipping_address");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so either all tables are emptied or, on failure,
      // none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `product_image`");
      _db.execSQL("DELETE FROM `shipping_address`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete still closes the transaction before the
      // checkpoint and VACUUM are tried.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file; the cursor is closed at
      // once because only that effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer one; otherwise it rebuilds the file to give back the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it needs, so Room can check that each required
    // converter was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductImageDao.class, ProductImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShippingAddressDao.class, ShippingAddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty;
    // version upgrades rely on the migrations registered with the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ProductDao getProductDao() {
    // Double-checked creation: the unlocked read returns an existing DAO quickly, and the second
    // null check under the lock keeps two threads from each building one.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public ProductImageDao getProductImageDao() {
    // Same once-only creation as getProductDao, under the same lock on the database instance.
    if (_productImageDao != null) {
      return _productImageDao;
    } else {
      synchronized(this) {
        if(_productImageDao == null) {
          _productImageDao = new ProductImageDao_Impl(this);
        }
        return _productImageDao;
      }
    }
  }

  @Override
  public ShippingAddressDao getShippingAddressDao() {
    // As with the other two getters, a ShippingAddressDao is built at most once per database
    // instance.
    if (_shippingAddressDao != null) {
      return _shippingAddressDao;
    } else {
      synchronized(this) {
        if(_shippingAddressDao == null) {
          _shippingAddressDao = new ShippingAddressDao_Impl(this);
        }
        return _shippingAddressDao;
      }
    }
  }
}
