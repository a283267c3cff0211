package app.local.dao;

import app.entity.RenviNorEntity;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import o1.s_2;
import o1.u_2;
import o1.v_2;
import s1.f_2;

public final class RenviNorDao implements RenviNorDataSource {
  public final s_2 __db;
  
  public final RenviNorDeleteQuery deleteQuery;
  
  public final RenviNorInsertionAdapter insertionAdapterOfRenviNorEntity;
  
  public RenviNorDao(SnrDatabase paramSnrDatabase) {
    this.__db = paramSnrDatabase;
    this.insertionAdapterOfRenviNorEntity = new RenviNorInsertionAdapter(paramSnrDatabase);
    this.deleteQuery = new RenviNorDeleteQuery(paramSnrDatabase);
  }
  
  @Override
  public void deleteRenviNor() {
    // deleteQuery.c runs in finally, so the statement is passed back even when q() throws.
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
  
  @Override
  public v_2 getRenviNor() {
    // LIMIT 1 matches the callable, which reads only the first row.
    u_2 query = u_2.d(0, "SELECT * FROM SHOP_GUEST LIMIT 1");
    // The table list names SHOP_GUEST, the table the query reads.
    return this.__db.e.b(new String[] { "SHOP_GUEST" }, new RenviNorCallable(this, query));
  }
  
  @Override
  public void insertRenviNor(RenviNorEntity paramRenviNorEntity) {
    this.__db.b();
    this.__db.c();
    try {
      this.insertionAdapterOfRenviNorEntity.e(paramRenviNorEntity);
      this.__db.n();
    } finally {
      this.__db.j();
    } 
  }
}
