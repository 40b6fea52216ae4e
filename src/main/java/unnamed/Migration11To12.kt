/*
 * Moves the database from version 11 to 12 by adding one workspec column.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The default of 0 lets existing rows meet the NOT NULL constraint.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }
}
