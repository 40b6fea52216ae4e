/*
 * Migration from version 7 to 8 that adds an index on workspec period_start_time, skipped if the
 * index already exists.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

object WorkSpecPeriodIndexMigration : Migration(7, 8) {
	override fun migrate(db: SupportSQLiteDatabase) {
		db.execSQL("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ")
	}
}
