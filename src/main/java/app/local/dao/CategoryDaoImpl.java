/*
 * Room-backed access to the CATEGORIES table. getAll maps every row into a CategoryEntity,
 * insertAll writes a list through CategoryInsertAdapter, and clear runs the shared
 * CategoryDeleteQuery. Each public method asserts it is not inside a suspending transaction before
 * touching the database. Both writes run in their own transaction, which commits only once
 * setTransactionSuccessful is reached, so a failure rolls the whole write back. The three fields
 * are built once in the constructor over the same database.
 */
package app.local.dao;

import app.entity.CategoryEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase __db;

    public final CategoryDeleteQuery deleteQuery;

    public final CategoryInsertAdapter insertionAdapterOfCategoryEntity;

    public CategoryDaoImpl(SnrDatabase paramSnrDatabase) {
        this.__db = paramSnrDatabase;
        this.insertionAdapterOfCategoryEntity = new CategoryInsertAdapter(paramSnrDatabase);
        this.deleteQuery = new CategoryDeleteQuery(paramSnrDatabase);
    }

    @Override
    public void clear() {
        // deleteQuery.release runs in finally, so the statement is passed back even when executeUpdateDelete() throws. The
        // DELETE has no WHERE and removes every category.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteQuery.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteQuery.release(statement);
        }
    }

    @Override
    public ArrayList getAll() {
        // query.release() runs in finally after the cursor closes, on both success and exception.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CATEGORIES", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query);
        ArrayList<CategoryEntity> arrayList;
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks a column, and the finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int productIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int urlSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url_slug");
            int adminIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "admin_id");
            // The list is sized to the row count up front, so an empty table yields an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false past the last.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                // Text columns are checked with isNull so that a NULL cell becomes a null field.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                String product = cursor.isNull(productIndex) ? null : cursor.getString(productIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String urlSlug = cursor.isNull(urlSlugIndex) ? null : cursor.getString(urlSlugIndex);
                // admin_id is boxed so a NULL cell survives as a null Integer, while id and
                // category_id are read as plain ints.
                Integer adminId = cursor.isNull(adminIdIndex) ? null : Integer.valueOf(cursor.getInt(adminIdIndex));
                arrayList.add(new CategoryEntity(id, categoryId, name, description, tags, image, product, createdAt, urlSlug, adminId));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    @Override
    public void insertAll(ArrayList paramArrayList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes through insert between __db.beginTransaction() and __db.endTransaction().
            this.insertionAdapterOfCategoryEntity.insert(paramArrayList);
            // Reached only if every insert succeeded. If insert throws, endTransaction runs
            // without it and the inserts are rolled back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
