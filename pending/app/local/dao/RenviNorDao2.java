package app.local.dao;

import app.entity.RenviNorEntity;

import o1.v_2;

public interface RenviNorDao2 {

    public abstract void insertRenviNor(RenviNorEntity shop_entity);

    /**
     * Takes no key, so it cannot target a single shop-guest row.
     */
    public abstract void deleteRenviNor();

    public abstract v_2 getRenviNor();
}
