/*
 * Supplies the shared DELETE on DELIVERY_LOCATION that matches both an email and a user_id. The
 * email goes to placeholder 1 and user_id to placeholder 2.
 */
package app.local.dao;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeliveryLocationDeleteQuery extends SharedSQLiteStatement {
  public DeliveryLocationDeleteQuery(SnrDatabase paramSnrDatabase) {
    super(paramSnrDatabase);
  }
  
  @Override
  public final String createQuery() {
    return "DELETE FROM DELIVERY_LOCATION WHERE email = ? AND user_id = ?";
  }
}
