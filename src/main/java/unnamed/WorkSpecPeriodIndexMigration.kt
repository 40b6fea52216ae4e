package unnamed

/**
 * Moves the schema from version 7 to 8; IF NOT EXISTS lets the statement run again without error.
 */
object WorkSpecPeriodIndexMigration : Migration(7, 8) {
	override fun migrate(db: SupportDatabase) {
		db.execSQL("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ")
	}
}
