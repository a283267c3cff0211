/*
 * Declares storing, clearing and observing a RenviNorEntity, with reads delivered as LiveData
 * updates.
 */
package app.local.dao;

import app.entity.RenviNorEntity;

import androidx.lifecycle.LiveData;

public interface RenviNorDao2 {

    public abstract void insertRenviNor(RenviNorEntity shop_entity);

    public abstract void deleteRenviNor();

    public abstract LiveData<RenviNorEntity> getRenviNor();
}
