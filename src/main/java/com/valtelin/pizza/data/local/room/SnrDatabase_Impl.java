/*
 * Builds and checks the local SQLite schema through Room: nine tables, a validation pass that
 * compares each live table against the expected layout, and one lazily created DAO per data area.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured open-helper factory; the
 * delegate creates, drops and validates the tables as the database is opened or migrated, then
 * hands the open connection to the invalidation tracker and the registered callbacks. The same
 * nine table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so any table change has to be made in all five
 * places, together with the version number and the hash strings. DAO getters share the monitor of
 * this database object and each caches its instance in a volatile field.
 */
package com.valtelin.pizza.data.local.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.local.dao.BulkOrderTrackerDao;
import app.local.dao.CategoryDao;
import app.local.dao.CategoryDaoImpl;
import app.local.dao.DeliveryLocationDao;
import app.local.dao.DeliveryLocationDaoImpl;
import app.local.dao.HomeBannersDao;
import app.local.dao.HomeBannersDaoImpl;
import app.local.dao.LocationDao;
import app.local.dao.LoginAuthDao;
import app.local.dao.LoginAuthDaoImpl;
import app.local.dao.OrderTrackerDaoImpl;
import app.local.dao.RenviNorDao;
import app.local.dao.RenviNorDao2;
import app.local.dao.ShoppingCartDao;
import app.local.dao.ShoppingCartDaoImpl;
import app.local.dao.UserDetailsDao;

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

/**
 * Concrete SnrDatabase that Room drives: it supplies the open helper, the invalidation tracker and
 * the DAOs, and it reads and writes the mCallbacks and mDatabase state inherited from
 * RoomDatabase.
 */
public final class SnrDatabase_Impl extends SnrDatabase {
    /**
     * Each volatile field caches one DAO, created on first request by its getter and then reused
     * for the lifetime of this database object. Volatile lets the unlocked fast-path read in a
     * getter see a fully published instance. A field's declared type does not always match its
     * name: _locationDao holds a UserDetailsDao, and bulkOrderTrackerDao serves the instance kept
     * in _orderTrackerDao.
     */
    public volatile RenviNorDao _renviNorDao;
    public volatile LoginAuthDaoImpl _loginAuthDao;
    public volatile UserDetailsDao _locationDao;
    public volatile DeliveryLocationDaoImpl _deliveryLocationDao;
    public volatile CategoryDaoImpl _categoriesDao;
    public volatile ShoppingCartDaoImpl _shoppingCartDao;
    public volatile OrderTrackerDaoImpl _orderTrackerDao;
    public volatile HomeBannersDaoImpl _homeBannersDao;

    /**
     * Called by RoomDatabase during initialisation; it only builds the helper, and no SQL runs
     * until a connection is first requested from that helper.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 14 is the schema version passed to the delegate; a database file stored at a different
        // version goes through migration, or through dropAllTables followed by createAllTables
        // when destructive migration applies.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Each table's id uses INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite keeps a
                // per-table counter and never reuses a deleted id, even after every row is
                // removed.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SHOP_GUEST` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shop_as_guest` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LOGIN_AUTH` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `user_email` TEXT NOT NULL, `access_token` TEXT NOT NULL, `is_verified` INTEGER)");
                // Unique index: LOGIN_AUTH can hold at most one row per user_email, and user_email
                // is NOT NULL, so every row takes part in this check.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LOGIN_AUTH_user_email` ON `LOGIN_AUTH` (`user_email`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `USER_DETAILS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `email` TEXT NOT NULL, `registration_verification_code` TEXT, `email_verified_at` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `extension_name` TEXT, `membership_number` TEXT, `membership_verified` TEXT, `mobile_number` TEXT, `mobile_verified_at` TEXT, `alt_mobile_number` TEXT, `landline_number` TEXT, `title` TEXT, `birthdate_month` INTEGER, `birthdate_day` INTEGER, `birthdate_year` INTEGER, `account_type_id` TEXT, `membership_tier_id` TEXT, `membership_type_id` TEXT, `membership_status` INTEGER, `membership_expiry` TEXT, `gender_id` INTEGER, `building` TEXT, `street` TEXT, `barangay` TEXT, `city` TEXT, `province` TEXT, `region` TEXT, `country` TEXT, `formatted_address` TEXT, `address_details` TEXT, `address_lat` TEXT, `address_lng` TEXT, `address_unit_number` TEXT, `address_building_name` TEXT, `address_street_name` TEXT, `address_village` TEXT, `address_city_id` INTEGER, `address_barangay_id` INTEGER, `address_province_id` INTEGER, `address_region_id` INTEGER, `zip_code_id` INTEGER, `image` TEXT, `is_receive_promotion_emails` INTEGER, `mrm_id` TEXT, `is_import_from_club` INTEGER, `deleted_at` TEXT, `session_settings` TEXT, `tag1` INTEGER, `note1` TEXT, `tag2` INTEGER, `note2` TEXT, `facebook_id` TEXT, `apple_id` TEXT, `created_at` TEXT, `updated_at` TEXT)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_DETAILS_email` ON `USER_DETAILS` (`email`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DELIVERY_LOCATION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `delivery_location_id` INTEGER, `delivery_location_user_id` INTEGER, `first_name` TEXT, `last_name` TEXT, `named_as` TEXT, `formatted_address` TEXT, `address_details` TEXT, `mobile_number` TEXT, `note_to_driver` TEXT, `is_default` INTEGER, `building` TEXT, `street` TEXT, `barangay` TEXT, `city` TEXT, `province` TEXT, `region` TEXT, `country` TEXT, `address_lat` TEXT, `address_lng` TEXT, `closest_store_id` TEXT, `updated_at` TEXT, `created_at` TEXT)");
                // delivery_location_id is nullable, and SQLite treats NULLs as distinct in a
                // unique index, so any number of rows without a server id may coexist while
                // non-null ids stay unique.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DELIVERY_LOCATION_delivery_location_id` ON `DELIVERY_LOCATION` (`delivery_location_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CATEGORIES` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `tags` TEXT, `image` TEXT, `product` TEXT, `created_at` TEXT, `url_slug` TEXT, `admin_id` INTEGER)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CATEGORIES_category_id` ON `CATEGORIES` (`category_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SHOPPING_CART` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT, `user_id` INTEGER, `shopping_cart` TEXT)");
                // email here is nullable as well, so the index stops duplicate non-null emails
                // only; rows with a NULL email are not limited by it.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SHOPPING_CART_email` ON `SHOPPING_CART` (`email`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BULK_ORDER_TRACKER` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `order_tracker_uuid` TEXT, `order_tracker_id` INTEGER, `order_tracker_user_id` INTEGER, `order_number_temp` TEXT, `delivery_date_time` TEXT, `payment_status` TEXT, `order_status` TEXT, `total` REAL)");
                // BULK_ORDER_TRACKER and ORDER_TRACKER each have their own unique index on
                // order_tracker_uuid, so the same uuid may appear once in each table but not twice
                // within either one.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BULK_ORDER_TRACKER_order_tracker_uuid` ON `BULK_ORDER_TRACKER` (`order_tracker_uuid`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ORDER_TRACKER` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `order_tracker_uuid` TEXT, `order_tracker_id` INTEGER, `order_number` TEXT, `delivery_date_time` TEXT, `formatted_delivery_date` TEXT, `formatted_delivery_time` TEXT, `status` TEXT, `payment_type` TEXT)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ORDER_TRACKER_order_tracker_uuid` ON `ORDER_TRACKER` (`order_tracker_uuid`)");
                // HOME_BANNERS is the only table created without an index, which is why its
                // expected index set in onValidateSchema is empty.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HOME_BANNERS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `homepage_horizontal_banners` TEXT, `homepage_square_banners` TEXT, `homepage_square_banners_mobile` TEXT)");
                // room_master_table stores the identity hash that RoomOpenHelper checks on later
                // opens; it is not listed among the nine data tables, so the drop and clear paths
                // leave it alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id makes INSERT OR REPLACE overwrite a single row, so rerunning
                // createAllTables after a destructive migration never adds a second hash row. The
                // literal must equal the first hash string passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6628c71cfe936b036b1c084df84be735')");
            }

            // Invoked only for destructive migration; it drops the nine data tables and then
            // informs callbacks, and createAllTables rebuilds them afterwards, so every stored row
            // is lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SHOP_GUEST`");
                db.execSQL("DROP TABLE IF EXISTS `LOGIN_AUTH`");
                db.execSQL("DROP TABLE IF EXISTS `USER_DETAILS`");
                db.execSQL("DROP TABLE IF EXISTS `DELIVERY_LOCATION`");
                db.execSQL("DROP TABLE IF EXISTS `CATEGORIES`");
                db.execSQL("DROP TABLE IF EXISTS `SHOPPING_CART`");
                db.execSQL("DROP TABLE IF EXISTS `BULK_ORDER_TRACKER`");
                db.execSQL("DROP TABLE IF EXISTS `ORDER_TRACKER`");
                db.execSQL("DROP TABLE IF EXISTS `HOME_BANNERS`");
                // Callbacks are told only after all drops have run, so a callback that reseeds
                // data sees empty, missing tables. mCallbacks can be null when none were
                // registered, hence the null check.
                List<? extends RoomDatabase.Callback> list = SnrDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs once, when the database file is first created; it only forwards the event to
            // the registered callbacks, because table creation has already happened in
            // createAllTables.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = SnrDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(db);
                    }
                }
            }

            // Runs on every open, after creation or migration and validation have finished.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase already points at this connection by the time internalInitInvalidationTracker
                // runs.
                SnrDatabase_Impl.this.mDatabase = db;
                // The tracker is prepared before the user callbacks run, so any writes a callback
                // makes in onOpen are already visible to observers.
                SnrDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = SnrDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(db);
                    }
                }
            }

            // Left empty: nothing that onPreMigrate removes needs to be recreated for this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before migration SQL runs, so that
                // migrations altering tables are not affected by stale triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected layout for each table in a fixed order and compares it with the
            // layout read from the live database. It returns at the first mismatch with a message
            // naming the table, its entity class, the expected layout and the found layout;
            // RoomOpenHelper then refuses to open the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map capacity equals the table's column count (2 here, 60 for USER_DETAILS),
                // and column order in the map does not matter because the comparison is by name.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                // Column arguments are name, SQLite type affinity, NOT NULL flag, position in the
                // primary key (1 for id, 0 for every other column), and default value (null means
                // no DEFAULT clause). So id reads as INTEGER, NOT NULL, first key column.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("shop_as_guest", new TableInfo.Column("shop_as_guest", "INTEGER", true, 0, null, 1));
                // SHOP_GUEST expects no foreign keys and no indices, matching its CREATE
                // statement.
                TableInfo _existingRenviNor = new TableInfo("SHOP_GUEST", hashMap, new HashSet(0), new HashSet(0));
                TableInfo _infoRenviNor = TableInfo.read(db, "SHOP_GUEST");
                // Equality covers table name, every column's type, nullability and key position,
                // the foreign keys and the indices; one added column or a changed NOT NULL is
                // enough to fail.
                if (!_existingRenviNor.equals(_infoRenviNor)) {
                    // The entity class name in the message is text only and is not resolved, so it
                    // must be edited by hand if the entity moves.
                    return new RoomOpenHelper.ValidationResult(false, "SHOP_GUEST(com.valtelin.pizza.data.local.entities.RenviNorEntity).\n Expected:\n" + _existingRenviNor + "\n Found:\n" + _infoRenviNor);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("user_email", new TableInfo.Column("user_email", "TEXT", true, 0, null, 1));
                hashMap2.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, 1));
                // is_verified is the only nullable column here, matching the CREATE statement,
                // where it is the only one without NOT NULL.
                hashMap2.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", false, 0, null, 1));
                HashSet _foreignKeysLoginAuth = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLoginAuth = new HashSet<>(1);
                // Expected index: unique, on user_email, ascending; its name must match the CREATE
                // INDEX statement exactly, or validation fails even though the columns agree.
                _indicesLoginAuth.add(new TableInfo.Index("index_LOGIN_AUTH_user_email", true, Arrays.asList("user_email"), Arrays.asList("ASC")));
                TableInfo _existingLoginAuth = new TableInfo("LOGIN_AUTH", hashMap2, _foreignKeysLoginAuth, _indicesLoginAuth);
                TableInfo _infoLoginAuth = TableInfo.read(db, "LOGIN_AUTH");
                if (!_existingLoginAuth.equals(_infoLoginAuth)) {
                    return new RoomOpenHelper.ValidationResult(false, "LOGIN_AUTH(com.valtelin.pizza.data.local.entities.LoginAuthEntity).\n Expected:\n" + _existingLoginAuth + "\n Found:\n" + _infoLoginAuth);
                }
                // USER_DETAILS has 60 columns; only id, user_id, uuid and email are NOT NULL, and
                // all other columns allow missing values.
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(60);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                hashMap3.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap3.put("registration_verification_code", new TableInfo.Column("registration_verification_code", "TEXT", false, 0, null, 1));
                hashMap3.put("email_verified_at", new TableInfo.Column("email_verified_at", "TEXT", false, 0, null, 1));
                hashMap3.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                hashMap3.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, 1));
                hashMap3.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                hashMap3.put("extension_name", new TableInfo.Column("extension_name", "TEXT", false, 0, null, 1));
                hashMap3.put("membership_number", new TableInfo.Column("membership_number", "TEXT", false, 0, null, 1));
                hashMap3.put("membership_verified", new TableInfo.Column("membership_verified", "TEXT", false, 0, null, 1));
                hashMap3.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, 1));
                hashMap3.put("mobile_verified_at", new TableInfo.Column("mobile_verified_at", "TEXT", false, 0, null, 1));
                hashMap3.put("alt_mobile_number", new TableInfo.Column("alt_mobile_number", "TEXT", false, 0, null, 1));
                hashMap3.put("landline_number", new TableInfo.Column("landline_number", "TEXT", false, 0, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap3.put("birthdate_month", new TableInfo.Column("birthdate_month", "INTEGER", false, 0, null, 1));
                hashMap3.put("birthdate_day", new TableInfo.Column("birthdate_day", "INTEGER", false, 0, null, 1));
                hashMap3.put("birthdate_year", new TableInfo.Column("birthdate_year", "INTEGER", false, 0, null, 1));
                hashMap3.put("account_type_id", new TableInfo.Column("account_type_id", "TEXT", false, 0, null, 1));
                hashMap3.put("membership_tier_id", new TableInfo.Column("membership_tier_id", "TEXT", false, 0, null, 1));
                hashMap3.put("membership_type_id", new TableInfo.Column("membership_type_id", "TEXT", false, 0, null, 1));
                hashMap3.put("membership_status", new TableInfo.Column("membership_status", "INTEGER", false, 0, null, 1));
                hashMap3.put("membership_expiry", new TableInfo.Column("membership_expiry", "TEXT", false, 0, null, 1));
                hashMap3.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", false, 0, null, 1));
                hashMap3.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, 1));
                hashMap3.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                hashMap3.put("barangay", new TableInfo.Column("barangay", "TEXT", false, 0, null, 1));
                hashMap3.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                hashMap3.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
                hashMap3.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
                hashMap3.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap3.put("formatted_address", new TableInfo.Column("formatted_address", "TEXT", false, 0, null, 1));
                hashMap3.put("address_details", new TableInfo.Column("address_details", "TEXT", false, 0, null, 1));
                hashMap3.put("address_lat", new TableInfo.Column("address_lat", "TEXT", false, 0, null, 1));
                hashMap3.put("address_lng", new TableInfo.Column("address_lng", "TEXT", false, 0, null, 1));
                hashMap3.put("address_unit_number", new TableInfo.Column("address_unit_number", "TEXT", false, 0, null, 1));
                hashMap3.put("address_building_name", new TableInfo.Column("address_building_name", "TEXT", false, 0, null, 1));
                hashMap3.put("address_street_name", new TableInfo.Column("address_street_name", "TEXT", false, 0, null, 1));
                hashMap3.put("address_village", new TableInfo.Column("address_village", "TEXT", false, 0, null, 1));
                hashMap3.put("address_city_id", new TableInfo.Column("address_city_id", "INTEGER", false, 0, null, 1));
                hashMap3.put("address_barangay_id", new TableInfo.Column("address_barangay_id", "INTEGER", false, 0, null, 1));
                hashMap3.put("address_province_id", new TableInfo.Column("address_province_id", "INTEGER", false, 0, null, 1));
                hashMap3.put("address_region_id", new TableInfo.Column("address_region_id", "INTEGER", false, 0, null, 1));
                hashMap3.put("zip_code_id", new TableInfo.Column("zip_code_id", "INTEGER", false, 0, null, 1));
                hashMap3.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap3.put("is_receive_promotion_emails", new TableInfo.Column("is_receive_promotion_emails", "INTEGER", false, 0, null, 1));
                hashMap3.put("mrm_id", new TableInfo.Column("mrm_id", "TEXT", false, 0, null, 1));
                hashMap3.put("is_import_from_club", new TableInfo.Column("is_import_from_club", "INTEGER", false, 0, null, 1));
                hashMap3.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
                hashMap3.put("session_settings", new TableInfo.Column("session_settings", "TEXT", false, 0, null, 1));
                hashMap3.put("tag1", new TableInfo.Column("tag1", "INTEGER", false, 0, null, 1));
                hashMap3.put("note1", new TableInfo.Column("note1", "TEXT", false, 0, null, 1));
                hashMap3.put("tag2", new TableInfo.Column("tag2", "INTEGER", false, 0, null, 1));
                hashMap3.put("note2", new TableInfo.Column("note2", "TEXT", false, 0, null, 1));
                hashMap3.put("facebook_id", new TableInfo.Column("facebook_id", "TEXT", false, 0, null, 1));
                hashMap3.put("apple_id", new TableInfo.Column("apple_id", "TEXT", false, 0, null, 1));
                hashMap3.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                hashMap3.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysUserDetails = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<>(1);
                // The unique index on email matches index_USER_DETAILS_email in createAllTables.
                _indicesUserDetails.add(new TableInfo.Index("index_USER_DETAILS_email", true, Arrays.asList("email"), Arrays.asList("ASC")));
                TableInfo _existingUserDetails = new TableInfo("USER_DETAILS", hashMap3, _foreignKeysUserDetails, _indicesUserDetails);
                TableInfo _infoUserDetails = TableInfo.read(db, "USER_DETAILS");
                if (!_existingUserDetails.equals(_infoUserDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "USER_DETAILS(com.valtelin.pizza.data.local.entities.UserDetailsEntity).\n Expected:\n" + _existingUserDetails + "\n Found:\n" + _infoUserDetails);
                }
                // DELIVERY_LOCATION requires email and user_id on every row; the server-side
                // delivery_location_id is optional but unique when present.
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(25);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap4.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("delivery_location_id", new TableInfo.Column("delivery_location_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("delivery_location_user_id", new TableInfo.Column("delivery_location_user_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                hashMap4.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                hashMap4.put("named_as", new TableInfo.Column("named_as", "TEXT", false, 0, null, 1));
                hashMap4.put("formatted_address", new TableInfo.Column("formatted_address", "TEXT", false, 0, null, 1));
                hashMap4.put("address_details", new TableInfo.Column("address_details", "TEXT", false, 0, null, 1));
                hashMap4.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, 1));
                hashMap4.put("note_to_driver", new TableInfo.Column("note_to_driver", "TEXT", false, 0, null, 1));
                hashMap4.put("is_default", new TableInfo.Column("is_default", "INTEGER", false, 0, null, 1));
                hashMap4.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, 1));
                hashMap4.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                hashMap4.put("barangay", new TableInfo.Column("barangay", "TEXT", false, 0, null, 1));
                hashMap4.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                hashMap4.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
                hashMap4.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
                hashMap4.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap4.put("address_lat", new TableInfo.Column("address_lat", "TEXT", false, 0, null, 1));
                hashMap4.put("address_lng", new TableInfo.Column("address_lng", "TEXT", false, 0, null, 1));
                hashMap4.put("closest_store_id", new TableInfo.Column("closest_store_id", "TEXT", false, 0, null, 1));
                hashMap4.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                hashMap4.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysDeliveryLocation = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDeliveryLocation = new HashSet<>(1);
                _indicesDeliveryLocation.add(new TableInfo.Index("index_DELIVERY_LOCATION_delivery_location_id", true, Arrays.asList("delivery_location_id"), Arrays.asList("ASC")));
                TableInfo _existingDeliveryLocation = new TableInfo("DELIVERY_LOCATION", hashMap4, _foreignKeysDeliveryLocation, _indicesDeliveryLocation);
                TableInfo _infoDeliveryLocation = TableInfo.read(db, "DELIVERY_LOCATION");
                if (!_existingDeliveryLocation.equals(_infoDeliveryLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "DELIVERY_LOCATION(com.valtelin.pizza.data.local.entities.DeliveryLocationEntity).\n Expected:\n" + _existingDeliveryLocation + "\n Found:\n" + _infoDeliveryLocation);
                }
                // CATEGORIES requires category_id, which carries the unique index, so a second row
                // with the same category id is rejected.
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(10);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap5.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap5.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                hashMap5.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap5.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, 1));
                hashMap5.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                hashMap5.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, 1));
                hashMap5.put("admin_id", new TableInfo.Column("admin_id", "INTEGER", false, 0, null, 1));
                HashSet _foreignKeysCategories = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCategories = new HashSet<>(1);
                _indicesCategories.add(new TableInfo.Index("index_CATEGORIES_category_id", true, Arrays.asList("category_id"), Arrays.asList("ASC")));
                TableInfo _existingCategories = new TableInfo("CATEGORIES", hashMap5, _foreignKeysCategories, _indicesCategories);
                TableInfo _infoCategories = TableInfo.read(db, "CATEGORIES");
                if (!_existingCategories.equals(_infoCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "CATEGORIES(com.valtelin.pizza.data.local.entities.CategoriesEntity).\n Expected:\n" + _existingCategories + "\n Found:\n" + _infoCategories);
                }
                // SHOPPING_CART is the one table whose email and user_id are both nullable, so the
                // expected columns mark them false for NOT NULL.
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(4);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                hashMap6.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
                hashMap6.put("shopping_cart", new TableInfo.Column("shopping_cart", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysShoppingCart = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesShoppingCart = new HashSet<>(1);
                _indicesShoppingCart.add(new TableInfo.Index("index_SHOPPING_CART_email", true, Arrays.asList("email"), Arrays.asList("ASC")));
                TableInfo _existingShoppingCart = new TableInfo("SHOPPING_CART", hashMap6, _foreignKeysShoppingCart, _indicesShoppingCart);
                TableInfo _infoShoppingCart = TableInfo.read(db, "SHOPPING_CART");
                if (!_existingShoppingCart.equals(_infoShoppingCart)) {
                    return new RoomOpenHelper.ValidationResult(false, "SHOPPING_CART(com.valtelin.pizza.data.local.entities.ShoppingCartEntity).\n Expected:\n" + _existingShoppingCart + "\n Found:\n" + _infoShoppingCart);
                }
                // BULK_ORDER_TRACKER has 11 columns, and total is its only REAL column.
                HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(11);
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap7.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                hashMap7.put("order_tracker_uuid", new TableInfo.Column("order_tracker_uuid", "TEXT", false, 0, null, 1));
                hashMap7.put("order_tracker_id", new TableInfo.Column("order_tracker_id", "INTEGER", false, 0, null, 1));
                hashMap7.put("order_tracker_user_id", new TableInfo.Column("order_tracker_user_id", "INTEGER", false, 0, null, 1));
                hashMap7.put("order_number_temp", new TableInfo.Column("order_number_temp", "TEXT", false, 0, null, 1));
                hashMap7.put("delivery_date_time", new TableInfo.Column("delivery_date_time", "TEXT", false, 0, null, 1));
                hashMap7.put("payment_status", new TableInfo.Column("payment_status", "TEXT", false, 0, null, 1));
                hashMap7.put("order_status", new TableInfo.Column("order_status", "TEXT", false, 0, null, 1));
                hashMap7.put("total", new TableInfo.Column("total", "REAL", false, 0, null, 1));
                HashSet _foreignKeysBulkOrderTracker = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBulkOrderTracker = new HashSet<>(1);
                _indicesBulkOrderTracker.add(new TableInfo.Index("index_BULK_ORDER_TRACKER_order_tracker_uuid", true, Arrays.asList("order_tracker_uuid"), Arrays.asList("ASC")));
                TableInfo _existingBulkOrderTracker = new TableInfo("BULK_ORDER_TRACKER", hashMap7, _foreignKeysBulkOrderTracker, _indicesBulkOrderTracker);
                TableInfo _infoBulkOrderTracker = TableInfo.read(db, "BULK_ORDER_TRACKER");
                if (!_existingBulkOrderTracker.equals(_infoBulkOrderTracker)) {
                    return new RoomOpenHelper.ValidationResult(false, "BULK_ORDER_TRACKER(com.valtelin.pizza.data.local.entities.BulkOrderTrackerEntity).\n Expected:\n" + _existingBulkOrderTracker + "\n Found:\n" + _infoBulkOrderTracker);
                }
                // ORDER_TRACKER shares email, user_id and the uuid index pattern with
                // BULK_ORDER_TRACKER, but its remaining columns differ, so the two are validated
                // separately.
                HashMap<String, TableInfo.Column> hashMap8 = new HashMap<>(11);
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap8.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap8.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                hashMap8.put("order_tracker_uuid", new TableInfo.Column("order_tracker_uuid", "TEXT", false, 0, null, 1));
                hashMap8.put("order_tracker_id", new TableInfo.Column("order_tracker_id", "INTEGER", false, 0, null, 1));
                hashMap8.put("order_number", new TableInfo.Column("order_number", "TEXT", false, 0, null, 1));
                hashMap8.put("delivery_date_time", new TableInfo.Column("delivery_date_time", "TEXT", false, 0, null, 1));
                hashMap8.put("formatted_delivery_date", new TableInfo.Column("formatted_delivery_date", "TEXT", false, 0, null, 1));
                hashMap8.put("formatted_delivery_time", new TableInfo.Column("formatted_delivery_time", "TEXT", false, 0, null, 1));
                hashMap8.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap8.put("payment_type", new TableInfo.Column("payment_type", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysOrderTracker = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesOrderTracker = new HashSet<>(1);
                _indicesOrderTracker.add(new TableInfo.Index("index_ORDER_TRACKER_order_tracker_uuid", true, Arrays.asList("order_tracker_uuid"), Arrays.asList("ASC")));
                TableInfo _existingOrderTracker = new TableInfo("ORDER_TRACKER", hashMap8, _foreignKeysOrderTracker, _indicesOrderTracker);
                TableInfo _infoOrderTracker = TableInfo.read(db, "ORDER_TRACKER");
                if (!_existingOrderTracker.equals(_infoOrderTracker)) {
                    return new RoomOpenHelper.ValidationResult(false, "ORDER_TRACKER(com.valtelin.pizza.data.local.entities.OrderTrackerEntity).\n Expected:\n" + _existingOrderTracker + "\n Found:\n" + _infoOrderTracker);
                }
                HashMap<String, TableInfo.Column> hashMap9 = new HashMap<>(4);
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap9.put("homepage_horizontal_banners", new TableInfo.Column("homepage_horizontal_banners", "TEXT", false, 0, null, 1));
                hashMap9.put("homepage_square_banners", new TableInfo.Column("homepage_square_banners", "TEXT", false, 0, null, 1));
                hashMap9.put("homepage_square_banners_mobile", new TableInfo.Column("homepage_square_banners_mobile", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysHomeBanners = new HashSet<>(0);
                // An empty index set is expected here; an index added to HOME_BANNERS in SQL alone
                // would make validation fail.
                HashSet<TableInfo.Index> _indicesHomeBanners = new HashSet<>(0);
                TableInfo _existingHomeBanners = new TableInfo("HOME_BANNERS", hashMap9, _foreignKeysHomeBanners, _indicesHomeBanners);
                TableInfo _infoHomeBanners = TableInfo.read(db, "HOME_BANNERS");
                if (!_existingHomeBanners.equals(_infoHomeBanners)) {
                    return new RoomOpenHelper.ValidationResult(false, "HOME_BANNERS(com.valtelin.pizza.data.local.entities.HomeBannersEntity).\n Expected:\n" + _existingHomeBanners + "\n Found:\n" + _infoHomeBanners);
                }
                // Reached only when all nine tables matched; RoomOpenHelper goes on to record the
                // hashes and call onOpen.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6628c71cfe936b036b1c084df84be735", "4e441f7035f7c56440451d52cd15b8a8");
        // Context and name come from the configuration built by the Room builder; only the context
        // is checked here, and the name is passed through as given.
        Context context = configuration.context;
        String str = configuration.name;
        // The open-helper builder needs a context, so this fails early with a clear message
        // instead of inside the factory.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory decides which SQLite open helper backs Room; RoomOpenHelper is
        // attached as its callback, so the create, upgrade and open events reach the delegate
        // above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(_openCallback).build());
    }

    /**
     * Room calls this once to build the tracker that notifies observers when these tables change.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table is declared as a shadow of another, and no views are
        // mapped to tables.
        Map<String, String> _shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only the nine tables named here are observed; a new table left off this list will not
        // trigger observer notifications.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SHOP_GUEST", "LOGIN_AUTH", "USER_DETAILS", "DELIVERY_LOCATION", "CATEGORIES", "SHOPPING_CART", "BULK_ORDER_TRACKER", "ORDER_TRACKER", "HOME_BANNERS");
    }

    /**
     * Must run off the main thread; assertNotMainThread throws otherwise, unless main-thread
     * queries were allowed when the database was built.
     */
    @Override
    public void clearAllTables() {
        // Empties the nine tables in one transaction; the tables themselves and room_master_table stay.
        super.assertNotMainThread();
        // The writable connection is fetched before the transaction starts, so the loop,
        // checkpoint and VACUUM all use the same connection.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping every DELETE in one transaction means observers see a single change, and a
            // failure partway rolls all nine tables back.
            super.beginTransaction();
            // None of these tables declares a foreign key, so the delete order does not matter.
            // DELETE FROM leaves each AUTOINCREMENT counter in place, so new ids continue above
            // the highest one used before the clear.
            for (String table : new String[]{"SHOP_GUEST", "LOGIN_AUTH", "USER_DETAILS", "DELIVERY_LOCATION", "CATEGORIES", "SHOPPING_CART", "BULK_ORDER_TRACKER", "ORDER_TRACKER", "HOME_BANNERS"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Without this call, endTransaction in the finally block rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing it or rolling it back, before the cleanup
            // steps run.
            super.endTransaction();
            // A full WAL checkpoint writes committed pages back to the main file, so VACUUM can
            // shrink it; the returned cursor is closed at once because only the side effect is
            // wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so if this call ran within an outer
            // transaction that is still open, the compaction is skipped and the cleared tables
            // keep their pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation: an unlocked read returns an existing instance, otherwise the
     * lock on this object ensures that only one CategoryDaoImpl is ever built.
     */
    @Override
    public CategoryDao categoryDao() {
        CategoryDaoImpl categoryDaoImpl;
        if (this._categoriesDao != null) {
            return this._categoriesDao;
        }
        synchronized (this) {
            // The re-check under the lock covers two threads that both saw null; the second finds
            // the first one's instance and does not create another.
            if (this._categoriesDao == null) {
                this._categoriesDao = new CategoryDaoImpl(this);
            }
            // Copying to a local under the lock returns exactly the instance that was checked,
            // without another volatile read.
            categoryDaoImpl = this._categoriesDao;
        }
        return categoryDaoImpl;
    }

    @Override
    public DeliveryLocationDao deliveryLocationDao() {
        DeliveryLocationDaoImpl deliveryLocationDaoImpl;
        // Same double-checked creation as categoryDao, guarded by the same lock on this
        // database object.
        if (this._deliveryLocationDao != null) {
            return this._deliveryLocationDao;
        }
        synchronized (this) {
            if (this._deliveryLocationDao == null) {
                this._deliveryLocationDao = new DeliveryLocationDaoImpl(this);
            }
            deliveryLocationDaoImpl = this._deliveryLocationDao;
        }
        return deliveryLocationDaoImpl;
    }

    /**
     * Same lazy pattern; the instance is cached in _homeBannersDao and given this database for its
     * queries.
     */
    @Override
    public HomeBannersDao homeBannersDao() {
        HomeBannersDaoImpl homeBannersDaoImpl;
        if (this._homeBannersDao != null) {
            return this._homeBannersDao;
        }
        synchronized (this) {
            if (this._homeBannersDao == null) {
                this._homeBannersDao = new HomeBannersDaoImpl(this);
            }
            homeBannersDaoImpl = this._homeBannersDao;
        }
        return homeBannersDaoImpl;
    }

    /**
     * Same lazy pattern for the login DAO; all getters synchronize on this, so creating any one
     * DAO briefly blocks creating the others.
     */
    @Override
    public LoginAuthDao loginAuthDao() {
        LoginAuthDaoImpl loginAuthDaoImpl;
        if (this._loginAuthDao != null) {
            return this._loginAuthDao;
        }
        synchronized (this) {
            if (this._loginAuthDao == null) {
                this._loginAuthDao = new LoginAuthDaoImpl(this);
            }
            loginAuthDaoImpl = this._loginAuthDao;
        }
        return loginAuthDaoImpl;
    }

    /**
     * The BulkOrderTrackerDao handed out is an OrderTrackerDaoImpl cached in _orderTrackerDao, so
     * every caller of this getter shares that one object.
     */
    @Override
    public BulkOrderTrackerDao bulkOrderTrackerDao() {
        OrderTrackerDaoImpl orderTrackerDaoImpl;
        if (this._orderTrackerDao != null) {
            return this._orderTrackerDao;
        }
        synchronized (this) {
            if (this._orderTrackerDao == null) {
                this._orderTrackerDao = new OrderTrackerDaoImpl(this);
            }
            orderTrackerDaoImpl = this._orderTrackerDao;
        }
        return orderTrackerDaoImpl;
    }

    /**
     * Returns the RenviNorDao instance cached in _renviNorDao as the RenviNorDao2 type declared by
     * SnrDatabase.
     */
    @Override
    public RenviNorDao2 renviNorDao() {
        RenviNorDao renviNorDaoImpl;
        if (this._renviNorDao != null) {
            return this._renviNorDao;
        }
        synchronized (this) {
            if (this._renviNorDao == null) {
                this._renviNorDao = new RenviNorDao(this);
            }
            renviNorDaoImpl = this._renviNorDao;
        }
        return renviNorDaoImpl;
    }

    /**
     * Same lazy pattern; one ShoppingCartDaoImpl per database object.
     */
    @Override
    public ShoppingCartDao shoppingCartDao() {
        ShoppingCartDaoImpl shoppingCartDaoImpl;
        if (this._shoppingCartDao != null) {
            return this._shoppingCartDao;
        }
        synchronized (this) {
            if (this._shoppingCartDao == null) {
                this._shoppingCartDao = new ShoppingCartDaoImpl(this);
            }
            shoppingCartDaoImpl = this._shoppingCartDao;
        }
        return shoppingCartDaoImpl;
    }

    /**
     * Returns the UserDetailsDao instance cached in _locationDao as the LocationDao type declared
     * by SnrDatabase.
     */
    @Override
    public LocationDao locationDao() {
        UserDetailsDao locationDaoImpl;
        if (this._locationDao != null) {
            return this._locationDao;
        }
        synchronized (this) {
            if (this._locationDao == null) {
                this._locationDao = new UserDetailsDao(this);
            }
            locationDaoImpl = this._locationDao;
        }
        return locationDaoImpl;
    }

    /**
     * No auto-migrations are declared, so the supplied spec map is ignored and only manually added
     * migrations, or destructive migration, can move the schema between versions.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList over an empty array gives a fixed-size empty list; callers cannot add to
        // it.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Empty because there are no auto-migrations that would need spec instances.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Room checks that each type converter listed here was supplied to the builder; every one of
     * the eight DAO types maps to an empty list, so none is required.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The keys are the eight DAO types handed out by the getters above; a new DAO needs its
        // own entry here.
        _typeConvertersMap.put(RenviNorDao2.class, Collections.emptyList());
        _typeConvertersMap.put(LoginAuthDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocationDao.class, Collections.emptyList());
        _typeConvertersMap.put(DeliveryLocationDao.class, Collections.emptyList());
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(ShoppingCartDao.class, Collections.emptyList());
        _typeConvertersMap.put(BulkOrderTrackerDao.class, Collections.emptyList());
        _typeConvertersMap.put(HomeBannersDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
