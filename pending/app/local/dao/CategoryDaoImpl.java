package app.local.dao;

import app.entity.CategoryEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import android.database.Cursor;
import o1.s_2;
import o1.u_2;
import q1.b_2;
import s1.f_2;

import java.util.ArrayList;

public final class CategoryDaoImpl implements CategoryDao {
    public final s_2 __db;

    public final CategoryDeleteQuery deleteQuery;

    public final CategoryInsertAdapter insertionAdapterOfCategoryEntity;

    public CategoryDaoImpl(SnrDatabase paramSnrDatabase) {
        this.__db = paramSnrDatabase;
        this.insertionAdapterOfCategoryEntity = new CategoryInsertAdapter(paramSnrDatabase);
        this.deleteQuery = new CategoryDeleteQuery(paramSnrDatabase);
    }

    @Override
    public void clear() {
        // deleteQuery.c runs in finally, so the statement is passed back even when q() throws. The
        // DELETE has no WHERE and removes every category.
        this.__db.b();
        f_2 statement = this.deleteQuery.a();
        this.__db.c();
        try {
            statement.q();
            this.__db.n();
        } finally {
            this.__db.j();
            this.deleteQuery.c(statement);
        }
    }

    /**
     * Returns an empty list, never null, when the table has no rows.
     */
    @Override
    public ArrayList getAll() {
        // query.l() runs in finally after the cursor closes, on both success and exception.
        u_2 query = u_2.d(0, "SELECT * FROM CATEGORIES");
        this.__db.b();
        Cursor cursor = this.__db.m(query);
        ArrayList<CategoryEntity> arrayList;
        try {
            // Column indexes are looked up by name once before the loop, so column order in the
            // table does not matter.
            int idIndex = b_2.a(cursor, "id");
            int categoryIdIndex = b_2.a(cursor, "category_id");
            int nameIndex = b_2.a(cursor, "name");
            int descriptionIndex = b_2.a(cursor, "description");
            int tagsIndex = b_2.a(cursor, "tags");
            int imageIndex = b_2.a(cursor, "image");
            int productIndex = b_2.a(cursor, "product");
            int createdAtIndex = b_2.a(cursor, "created_at");
            int urlSlugIndex = b_2.a(cursor, "url_slug");
            int adminIdIndex = b_2.a(cursor, "admin_id");
            // Sized from getCount so the list does not grow while rows are added.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and categoryId are read without isNull checks, unlike the columns below.
                int id = cursor.getInt(idIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                // isNull checks keep SQL NULL as Java null rather than what getString would
                // return.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                String product = cursor.isNull(productIndex) ? null : cursor.getString(productIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String urlSlug = cursor.isNull(urlSlugIndex) ? null : cursor.getString(urlSlugIndex);
                // adminId is boxed so a NULL column stays null instead of becoming a number.
                Integer adminId = cursor.isNull(adminIdIndex) ? null : Integer.valueOf(cursor.getInt(adminIdIndex));
                arrayList.add(new CategoryEntity(id, categoryId, name, description, tags, image, product, createdAt, urlSlug, adminId));
            }
        } finally {
            cursor.close();
            query.l();
        }
        return arrayList;
    }

    @Override
    public void insertAll(ArrayList paramArrayList) {
        this.__db.b();
        this.__db.c();
        try {
            // The whole list goes through f between __db.c() and __db.j().
            this.insertionAdapterOfCategoryEntity.f(paramArrayList);
            this.__db.n();
        } finally {
            this.__db.j();
        }
    }
}
