/*
 * Opens the Room database under the app's file name and inserts a Product row with raw SQL. It
 * closes and reopens the database to read the row back, then empties it with clearAllTables. Every
 * step runs on a worker thread that the test thread joins. Any throwable raised there is stored
 * and rethrown after the join so JUnit reports it.
 */
package com.quanevan.db

import android.app.Application
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** BelnovoDb as the app opens it (Room, file "BelnovoDB"): its Product table survives a reopen and clearAllTables empties it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelnovoDbTest {

    /**
     * Each call builds a new Room instance on the same file, so a reopen reads what an earlier
     * instance wrote.
     */
    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BelnovoDb::class.java, "BelnovoDB").build()

    /**
     * Counts rows through the raw open helper; use closes the cursor.
     */
    private fun count(db: BelnovoDb) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Product").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun productRowSurvivesReopenAndClearAllTablesEmptiesIt() {
        var failure: Throwable? = null
        // Room refuses clearAllTables on the main thread, which the test thread is under Robolectric.
        thread {
            try {
                val first = open()
                // Raw SQL goes around any DAO, so the test depends only on the Product table's
                // column names.
                first.openHelper.writableDatabase.execSQL(
                    "INSERT INTO Product (category, description, id, image, price, title) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf<Any>("prints", "A3 print", 7, "https://img.example/7.png", 12.5, "Lighthouse"))
                // Closing first makes the read below go through a separate instance.
                first.close()

                val again = open()
                again.openHelper.readableDatabase.query("SELECT title, price FROM Product WHERE id = ?", arrayOf<Any>(7)).use {
                    assertEquals(1, it.count)
                    it.moveToFirst()
                    assertEquals("Lighthouse", it.getString(0))
                    assertEquals(12.5, it.getDouble(1), 0.0)
                }
                again.clearAllTables()
                assertEquals(0, count(again))
                again.close()
            } catch (t: Throwable) {
                // An assertion failing on the worker thread would not fail the test by itself, so
                // it is kept here.
                failure = t
            }
        }.join()
        // Rethrown on the test thread after the join, so a failure anywhere in the block fails the
        // test.
        failure?.let { throw it }
    }
}
