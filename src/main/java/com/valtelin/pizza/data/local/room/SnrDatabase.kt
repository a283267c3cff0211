/*
 * Declares an abstract Room database whose abstract methods each return one DAO, for Room to
 * implement. A single nullable, shared instance is kept in the companion.
 */
package com.valtelin.pizza.data.local.room

import androidx.room.RoomDatabase
import app.local.dao.BulkOrderTrackerDao
import app.local.dao.CategoryDao
import app.local.dao.DeliveryLocationDao
import app.local.dao.HomeBannersDao
import app.local.dao.LocationDao
import app.local.dao.LoginAuthDao
import app.local.dao.RenviNorDao2
import app.local.dao.ShoppingCartDao

abstract class SnrDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao
    abstract fun deliveryLocationDao(): DeliveryLocationDao
    abstract fun homeBannersDao(): HomeBannersDao
    abstract fun loginAuthDao(): LoginAuthDao
    abstract fun bulkOrderTrackerDao(): BulkOrderTrackerDao
    abstract fun renviNorDao(): RenviNorDao2
    abstract fun shoppingCartDao(): ShoppingCartDao
    abstract fun locationDao(): LocationDao
    companion object companion {
        @JvmField @Volatile var instance: SnrDatabase? = null
    }
}
