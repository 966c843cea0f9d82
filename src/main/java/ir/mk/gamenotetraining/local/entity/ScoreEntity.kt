/*
 * One stored score, tagged by type and level, with a generated id.
 */
package ir.mk.gamenotetraining.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class ScoreEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val type: String?,
    val level: String?,
    val score: Int?,
)
