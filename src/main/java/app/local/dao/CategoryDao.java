package app.local.dao;

import java.util.ArrayList;

public interface CategoryDao {
    public abstract ArrayList getAll();

    public abstract void clear();

    /**
     * Elements must be CategoryEntity, since the insert adapter's bind casts each one.
     */
    public abstract void insertAll(ArrayList categories);
}
