package com.quanevan.db;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;



import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;


import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

/** @noinspection unchecked*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class BelnovoDb_Impl extends BelnovoDb {
    /** Identity of the schema below, checked against room_master_table on open. */
    static final String IDENTITY_HASH = "b1e5c0d3a7f24e6d9c8b0a1f2e3d4c5b";

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete is committed only if setTransactionSuccessful is reached; if execSQL
            // throws, endTransaction in the finally block rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Product`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full checkpoint moves write-ahead-log pages into the
            // main file so VACUUM can reclaim the freed space; the cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version that RoomOpenHelper compares with the
        // stored version.
        RoomOpenHelper openDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // All six columns are NOT NULL, and id is the sole primary key; this must match
                // the expected TableInfo built in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`category` TEXT NOT NULL, `description` TEXT NOT NULL, `id` INTEGER NOT NULL, `image` TEXT NOT NULL, `price` REAL NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Product`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first, and then the invalidation tracker is set up
                // against that same open database.
                mDatabase = db;
                BelnovoDb_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected Column takes name, type, notNull, primary key position (1 only for
                // id) and default value (null), plus a created-from marker of 1; columns read back
                // from disk use 2.
                final HashMap _columnsProduct = new HashMap<>(6);
                _columnsProduct.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProduct.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsProduct.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                // Product declares no foreign keys and no indices, so both expected sets are
                // empty.
                final HashSet _foreignKeysProduct = new HashSet<>(0);
                final HashSet _indicesProduct = new HashSet<>(0);
                final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);

                // Columns currently present in the table
                Cursor columnsCursor = db.query("PRAGMA table_info(`Product`)");
                Map _existingColumns;
                try {
                    // A result with no columns yields an empty map, which cannot equal the six
                    // expected columns, so validation then fails.
                    if (columnsCursor.getColumnCount() <= 0) {
                        _existingColumns = MapsKt.emptyMap();
                    } else {
                        int nameColumnIndex = columnsCursor.getColumnIndex("name");
                        int typeColumnIndex = columnsCursor.getColumnIndex("type");
                        int notNullColumnIndex = columnsCursor.getColumnIndex("notnull");
                        int pkColumnIndex = columnsCursor.getColumnIndex("pk");
                        int defaultValueColumnIndex = columnsCursor.getColumnIndex("dflt_value");
                        MapBuilder columnsBuilder = new MapBuilder<>();
                        // Each table_info row describes one column and is keyed by name, so the
                        // comparison ignores column order; for example, a row (price, REAL,
                        // notnull 1, pk 0, dflt_value null) becomes Column("price", "REAL", true,
                        // 0, null, 2).
                        while (columnsCursor.moveToNext()) {
                            String name = columnsCursor.getString(nameColumnIndex);
                            String type = columnsCursor.getString(typeColumnIndex);
                            // Any nonzero notnull value counts as true.
                            boolean notNull = columnsCursor.getInt(notNullColumnIndex) != 0;
                            int primaryKeyPosition = columnsCursor.getInt(pkColumnIndex);
                            String defaultValue = columnsCursor.getString(defaultValueColumnIndex);
                            Intrinsics.checkNotNullExpressionValue(name, "name");
                            Intrinsics.checkNotNullExpressionValue(type, "type");
                            columnsBuilder.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                        _existingColumns = columnsBuilder.build();
                    }
                } catch (Throwable e) {
                    // closeFinally closes the cursor and adds any failure while closing to the
                    // original exception as a suppressed one; the original is then rethrown.
                    CloseableKt.closeFinally(columnsCursor, e);
                    throw e;
                }
                // On the normal path the cursor is closed with no cause.
                CloseableKt.closeFinally(columnsCursor, null);

                // Foreign keys currently present in the table
                Cursor foreignKeysCursor = db.query("PRAGMA foreign_key_list(`Product`)");
                SetBuilder foreignKeys;
                try {
                    int idColumnIndex = foreignKeysCursor.getColumnIndex("id");
                    int seqColumnIndex = foreignKeysCursor.getColumnIndex("seq");
                    int tableColumnIndex = foreignKeysCursor.getColumnIndex("table");
                    int onDeleteColumnIndex = foreignKeysCursor.getColumnIndex("on_delete");
                    int onUpdateColumnIndex = foreignKeysCursor.getColumnIndex("on_update");
                    int entryIdColumnIndex = foreignKeysCursor.getColumnIndex("id");
                    int entrySeqColumnIndex = foreignKeysCursor.getColumnIndex("seq");
                    int fromColumnIndex = foreignKeysCursor.getColumnIndex("from");
                    int toColumnIndex = foreignKeysCursor.getColumnIndex("to");
                    ListBuilder entries = new ListBuilder<>();
                    // First pass: a foreign key over several columns produces one row per column,
                    // all sharing the same id, with seq counting from 0.
                    while (foreignKeysCursor.moveToNext()) {
                        int id = foreignKeysCursor.getInt(entryIdColumnIndex);
                        int seq = foreignKeysCursor.getInt(entrySeqColumnIndex);
                        String from = foreignKeysCursor.getString(fromColumnIndex);
                        Intrinsics.checkNotNullExpressionValue(from, "cursor.getString(fromColumnIndex)");
                        String to = foreignKeysCursor.getString(toColumnIndex);
                        Intrinsics.checkNotNullExpressionValue(to, "cursor.getString(toColumnIndex)");
                        entries.add(new TableInfo.ForeignKeyWithSequence(id, seq, from, to));
                    }
                    entries.build();
                    Iterable sortedEntries;
                    // Zero or one entry is copied as is; larger lists are sorted by the entries'
                    // natural order, so the from/to lists built later follow that order rather
                    // than cursor order.
                    if (entries.size() <= 1) {
                        sortedEntries = CollectionsKt.toList(entries);
                    } else {
                        Object[] array = entries.toArray(new Comparable[0]);
                        Comparable[] comparables = (Comparable[]) array;
                        if (comparables.length > 1) {
                            Arrays.sort(comparables);
                        }
                        sortedEntries = ArraysKt.asList(array);
                    }
                    // Rewinds to before the first row so the second pass rereads the same rows.
                    foreignKeysCursor.moveToPosition(-1);
                    foreignKeys = new SetBuilder<>();
                    while (foreignKeysCursor.moveToNext()) {
                        // Only the first row of each foreign key describes it
                        if (foreignKeysCursor.getInt(seqColumnIndex) != 0) {
                            continue;
                        }
                        int id = foreignKeysCursor.getInt(idColumnIndex);
                        ArrayList fromColumns = new ArrayList<>();
                        ArrayList toColumns = new ArrayList<>();
                        ArrayList<TableInfo.ForeignKeyWithSequence> matchingEntries = new ArrayList<>();
                        // Gathers the sorted entries with this key's id and keeps from[i] paired
                        // with to[i]; for example, id 0 with rows (seq 0, a→x) and (seq 1, b→y)
                        // gives from [a, b] and to [x, y].
                        for (Object entry : sortedEntries) {
                            if (((TableInfo.ForeignKeyWithSequence) entry).getId() == id) {
                                matchingEntries.add((TableInfo.ForeignKeyWithSequence) entry);
                            }
                        }
                        for (TableInfo.ForeignKeyWithSequence entry : matchingEntries) {
                            fromColumns.add(entry.getFrom());
                            toColumns.add(entry.getTo());
                        }
                        // Table, on_delete and on_update are read from the seq 0 row, which is the
                        // cursor's current row.
                        String table = foreignKeysCursor.getString(tableColumnIndex);
                        Intrinsics.checkNotNullExpressionValue(table, "cursor.getString(tableColumnIndex)");
                        String onDelete = foreignKeysCursor.getString(onDeleteColumnIndex);
                        Intrinsics.checkNotNullExpressionValue(onDelete, "cursor.getString(onDeleteColumnIndex)");
                        String onUpdate = foreignKeysCursor.getString(onUpdateColumnIndex);
                        Intrinsics.checkNotNullExpressionValue(onUpdate, "cursor.getString(onUpdateColumnIndex)");
                        foreignKeys.add(new TableInfo.ForeignKey(table, onDelete, onUpdate, fromColumns, toColumns));
                    }
                    foreignKeys.build();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(foreignKeysCursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(foreignKeysCursor, null);

                // Indices currently present in the table; null when they cannot be read
                Cursor indexListCursor = db.query("PRAGMA index_list(`Product`)");
                SetBuilder indices;
                try {
                    int nameColumnIndex = indexListCursor.getColumnIndex("name");
                    int originColumnIndex = indexListCursor.getColumnIndex("origin");
                    int uniqueColumnIndex = indexListCursor.getColumnIndex("unique");
                    // If index_list lacks any of the three columns, the indices stay null instead
                    // of an empty set.
                    if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
                        indices = null;
                    } else {
                        indices = new SetBuilder<>();
                        while (indexListCursor.moveToNext()) {
                            // Only indices created with CREATE INDEX are compared
                            if (!Intrinsics.areEqual("c", indexListCursor.getString(originColumnIndex))) {
                                continue;
                            }
                            String indexName = indexListCursor.getString(nameColumnIndex);
                            boolean unique = indexListCursor.getInt(uniqueColumnIndex) == 1;
                            Intrinsics.checkNotNullExpressionValue(indexName, "name");
                            // The index name comes from index_list and is wrapped in backticks so
                            // names with special characters still parse.
                            Cursor indexInfoCursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
                            TableInfo.Index index;
                            try {
                                int seqnoColumnIndex = indexInfoCursor.getColumnIndex("seqno");
                                int cidColumnIndex = indexInfoCursor.getColumnIndex("cid");
                                int columnNameColumnIndex = indexInfoCursor.getColumnIndex("name");
                                int descColumnIndex = indexInfoCursor.getColumnIndex("desc");
                                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || columnNameColumnIndex == -1
                                        || descColumnIndex == -1) {
                                    index = null;
                                } else {
                                    // TreeMaps keyed by seqno return columns and orders in the
                                    // index's declared order, whatever the row order was.
                                    TreeMap<Integer, String> columnsMap = new TreeMap<>();
                                    TreeMap<Integer, String> ordersMap = new TreeMap<>();
                                    while (indexInfoCursor.moveToNext()) {
                                        // Negative column ids are not table columns
                                        if (indexInfoCursor.getInt(cidColumnIndex) < 0) {
                                            continue;
                                        }
                                        int seqno = indexInfoCursor.getInt(seqnoColumnIndex);
                                        String columnName = indexInfoCursor.getString(columnNameColumnIndex);
                                        // A desc value above 0 means DESC; for example, a row
                                        // (seqno 0, name title, desc 0) adds title to columns and
                                        // ASC to orders.
                                        String order = indexInfoCursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
                                        Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                                        columnsMap.put(seqno, columnName);
                                        ordersMap.put(seqno, order);
                                    }
                                    Collection columns = columnsMap.values();
                                    Intrinsics.checkNotNullExpressionValue(columns, "columnsMap.values");
                                    List columnList = CollectionsKt.toList(columns);
                                    Collection orders = ordersMap.values();
                                    Intrinsics.checkNotNullExpressionValue(orders, "ordersMap.values");
                                    List orderList = CollectionsKt.toList(orders);
                                    index = new TableInfo.Index(indexName, unique, columnList, orderList);
                                }
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(indexInfoCursor, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(indexInfoCursor, null);
                            // One index that cannot be read sets the whole index set to null and
                            // stops the scan.
                            if (index == null) {
                                indices = null;
                                break;
                            }
                            indices.add(index);
                        }
                        if (indices != null) {
                            indices.build();
                        }
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(indexListCursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(indexListCursor, null);

                // The on-disk description combines the three reads above and is compared with the
                // expected TableInfo built from the entity.
                final TableInfo _existingProduct = new TableInfo("Product", _existingColumns, foreignKeys, indices);
                if (!_infoProduct.equals(_existingProduct)) {
                    // The message prints both the expected and the found descriptions, so the
                    // exact difference is visible in the failure RoomOpenHelper reports.
                    String _message = "Product(com.quanevan.models.Product).\n"
                            + " Expected:\n" + _infoProduct + "\n"
                            + " Found:\n" + _existingProduct;
                    return new RoomOpenHelper.ValidationResult(false, _message);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The RoomOpenHelper is registered as the SQLite callback, so create, open and upgrade all
        // go through the delegate above; the file name comes from the configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openDelegate).build();
        // The factory from the configuration creates the actual helper; this method does not open
        // the database itself.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Converters is required with an empty list, so it has no other converter classes listed
        // with it.
        _typeConvertersMap.put(Converters.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the Product table named
        // last.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, so every schema change needs a manual Migration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, which matches the empty auto-migration
        // list.
        return new HashSet<>();
    }
}
