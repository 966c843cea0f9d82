/*
 * Room database with one table of ScoreEntity rows, reached through scoreDao(). getDatabase builds
 * it under a lock and stores it in Instance, which later callers get back.
 */
package ir.mk.gamenotetraining.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import ir.mk.gamenotetraining.local.dao.ScoreDao
import ir.mk.gamenotetraining.local.entity.ScoreEntity

@Database(entities = [ScoreEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun scoreDao(): ScoreDao
    companion object {
        @Volatile
        private var Instance: AppDatabase? = null

        /**
         * Context must be non-null on the first call; after that the stored Instance is returned
         * and context is not used.
         */
        fun getDatabase(context: Context?): AppDatabase {
            return Instance ?: synchronized(this) {
                Room.databaseBuilder(context!!.applicationContext, AppDatabase::class.java, "Score_database")
                    .allowMainThreadQueries()
                    .build()
                    .also { Instance = it }
            }
        }
    }
}
