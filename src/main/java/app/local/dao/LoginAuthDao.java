package app.local.dao;

import app.entity.LoginAuthEntity;

public interface LoginAuthDao {

    /**
     * Insert a auth login info into the table. If there is a conflict, replace old information with new one
     */
    void insert(LoginAuthEntity loginAuth);

    /**
     * Returns at most one row, or null when the table is empty.
     */
    LoginAuthEntity get();

    /**
     * Delete data in login auth table
     */
    int deleteAll();

}
