/*
 * Borrows a shared statement, lets a subclass bind the value, runs it as an insert, and always
 * releases the statement afterwards.
 */
package unnamed

abstract class BindingStatement(database: RoomDatabase) : SharedSqlStatement(database) {
    abstract fun bindAndExecute(statement: SupportSQLiteStatement, value: Any?)

    fun executeInTransaction(value: Any?) {
        val statement: SupportSQLiteStatement = acquire()
        try {
            bindAndExecute(statement, value)
            statement.executeInsert()
        } finally {
            release(statement)
        }
    }
}
