/*
 * Declares finding a UserDetailsEntity by id and email, and inserting one.
 */
package app.local.dao;

import app.entity.UserDetailsEntity;

public interface LocationDao {
    public abstract UserDetailsEntity findLocation(int id, String email);

    public abstract void insertLocation(UserDetailsEntity userDetails);
}
