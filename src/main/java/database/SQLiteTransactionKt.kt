/*
 * Runs the block inside a SQLite transaction and returns its value; the transaction is marked
 * successful only if the block returns, so a thrown exception makes endTransaction roll it back.
 */
package database

import android.database.sqlite.SQLiteDatabase

inline fun <T> SQLiteDatabase.runInTransaction(
    exclusive: Boolean = true,
    body: SQLiteDatabase.() -> T
): T {
    val db = this
    if (exclusive) db.beginTransaction() else db.beginTransactionNonExclusive()
    try {
        val result = db.body()
        db.setTransactionSuccessful()
        return result
    } finally {
        db.endTransaction()
    }
}
