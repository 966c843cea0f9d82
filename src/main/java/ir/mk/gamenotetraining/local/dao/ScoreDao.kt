/*
 * Reads and writes ScoreEntity rows, found by type alone or by type and level.
 */
package ir.mk.gamenotetraining.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import ir.mk.gamenotetraining.local.entity.ScoreEntity

@Dao
interface ScoreDao {

    @Query("SELECT * FROM ScoreEntity WHERE type=:type and level=:level")
    fun getScore(type: String, level: String): ScoreEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(vararg scoreEntity: ScoreEntity)

    @Query("SELECT * FROM ScoreEntity")
    fun getListScore(): List<ScoreEntity>

    @Query("SELECT * FROM ScoreEntity where type=:type")
    fun getListScoreType(type: String): List<ScoreEntity>

    @Update
    fun updateData(scoreEntity: ScoreEntity)
}
