package com.quanevan.db;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import checks.Preconditions;

import collectionutils.ArrayUtils;
import collectionutils.ListUtils;

import dbconverters.Converters;

import dbcore.ChangeTracker;
import dbcore.DatabaseConfig;
import dbcore.OpenCallback;

import dbmigration.SchemaMigration;

import dbopen.DbOpenHelper;

import dbschema.TableSchema;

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

import app.navigation.ResultUtils;

import runtime.Intrinsics;
import runtime.NavigationHelper;

/** @noinspection unchecked*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class BelnovoDb_Impl extends BelnovoDb {
    @Override
    public final DbOpenHelper b(DatabaseConfig config) {
        OpenCallback openDelegate = new OpenCallback(config, new OpenCallback.Delegate() {
            @Override
            public final OpenCallback.ValidationResult validateSchema(FrameworkSQLiteDatabase db) {
                // Expected Product columns: all six are not null. id is the only primary-key
                // column (position 1) with type INTEGER; the others have position 0.
                final HashMap _columnsProduct = new HashMap<>(6);
                _columnsProduct.put("category", new TableSchema.Column(0, "category", "TEXT", null, true, 1));
                _columnsProduct.put("description", new TableSchema.Column(0, "description", "TEXT", null, true, 1));
                _columnsProduct.put("id", new TableSchema.Column(1, "id", "INTEGER", null, true, 1));
                _columnsProduct.put("image", new TableSchema.Column(0, "image", "TEXT", null, true, 1));
                _columnsProduct.put("price", new TableSchema.Column(0, "price", "REAL", null, true, 1));
                _columnsProduct.put("title", new TableSchema.Column(0, "title", "TEXT", null, true, 1));
                // Empty sets, because the expected table declares no foreign keys and no indices.
                final HashSet _foreignKeysProduct = new HashSet<>(0);
                final HashSet _indicesProduct = new HashSet<>(0);
                final TableSchema _infoProduct = new TableSchema(_columnsProduct, _foreignKeysProduct, _indicesProduct);

                // Columns currently present in the table
                Cursor columnsCursor = db.query("PRAGMA table_info(`Product`)");
                Map _existingColumns;
                try {
                    // A result without columns skips the row loop entirely.
                    if (columnsCursor.getColumnCount() <= 0) {
                        _existingColumns = kotlin.collections.b_2.Q();
                    } else {
                        int nameColumnIndex = columnsCursor.getColumnIndex("name");
                        int typeColumnIndex = columnsCursor.getColumnIndex("type");
                        int notNullColumnIndex = columnsCursor.getColumnIndex("notnull");
                        int pkColumnIndex = columnsCursor.getColumnIndex("pk");
                        int defaultValueColumnIndex = columnsCursor.getColumnIndex("dflt_value");
                        MapBuilder columnsBuilder = new MapBuilder<>();
                        while (columnsCursor.moveToNext()) {
                            String name = columnsCursor.getString(nameColumnIndex);
                            String type = columnsCursor.getString(typeColumnIndex);
                            boolean notNull = columnsCursor.getInt(notNullColumnIndex) != 0;
                            // SQLite reports 0 for columns outside the primary key and a 1-based
                            // position otherwise, matching the first argument of the expected
                            // columns.
                            int primaryKeyPosition = columnsCursor.getInt(pkColumnIndex);
                            String defaultValue = columnsCursor.getString(defaultValueColumnIndex);
                            Intrinsics.e(name, "name");
                            Intrinsics.e(type, "type");
                            columnsBuilder.put(name, new TableSchema.Column(primaryKeyPosition, name, type, defaultValue, notNull, 2));
                        }
                        columnsBuilder.b();
                        columnsBuilder.s = true;
                        _existingColumns = columnsBuilder;
                    }
                } catch (Throwable e) {
                    // Each cursor is passed to closeFinally with the error on failure and with
                    // null on success, so it is released on both paths.
                    NavigationHelper.closeFinally(columnsCursor, e);
                    throw e;
                }
                NavigationHelper.closeFinally(columnsCursor, null);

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
                    // First pass: collect every (id, seq, from, to) row before building any key.
                    ListBuilder entries = new ListBuilder<>();
                    while (foreignKeysCursor.moveToNext()) {
                        int id = foreignKeysCursor.getInt(entryIdColumnIndex);
                        int seq = foreignKeysCursor.getInt(entrySeqColumnIndex);
                        String from = foreignKeysCursor.getString(fromColumnIndex);
                        Intrinsics.e(from, "cursor.getString(fromColumnIndex)");
                        String to = foreignKeysCursor.getString(toColumnIndex);
                        Intrinsics.e(to, "cursor.getString(toColumnIndex)");
                        entries.add(new TableSchema.ForeignKeyEntry(id, seq, from, to));
                    }
                    ResultUtils.finishList(entries);
                    Iterable sortedEntries;
                    // Zero or one entry needs no sorting. Longer lists are sorted by
                    // ForeignKeyEntry's natural order, so column lists come out in a fixed order.
                    if (entries.d() <= 1) {
                        sortedEntries = ListUtils.toList(entries);
                    } else {
                        Object[] array = entries.toArray(new Comparable[0]);
                        Comparable[] comparables = (Comparable[]) array;
                        if (comparables.length > 1) {
                            Arrays.sort(comparables);
                        }
                        sortedEntries = ArrayUtils.asList(array);
                    }
                    // Rewind so the second pass rereads the same rows. moveToNext from -1 lands on
                    // the first row.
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
                        ArrayList<TableSchema.ForeignKeyEntry> matchingEntries = new ArrayList<>();
                        // Gathers every row with this id. For example, a key stored as rows seq 0
                        // and seq 1 yields one ForeignKey with two from/to pairs.
                        for (Object entry : sortedEntries) {
                            if (((TableSchema.ForeignKeyEntry) entry).id == id) {
                                matchingEntries.add((TableSchema.ForeignKeyEntry) entry);
                            }
                        }
                        for (TableSchema.ForeignKeyEntry entry : matchingEntries) {
                            fromColumns.add(entry.from);
                            toColumns.add(entry.to);
                        }
                        String table = foreignKeysCursor.getString(tableColumnIndex);
                        Intrinsics.e(table, "cursor.getString(tableColumnIndex)");
                        String onDelete = foreignKeysCursor.getString(onDeleteColumnIndex);
                        Intrinsics.e(onDelete, "cursor.getString(onDeleteColumnIndex)");
                        String onUpdate = foreignKeysCursor.getString(onUpdateColumnIndex);
                        Intrinsics.e(onUpdate, "cursor.getString(onUpdateColumnIndex)");
                        foreignKeys.add(new TableSchema.ForeignKey(table, onDelete, onUpdate, fromColumns, toColumns));
                    }
                    Preconditions.finishSet(foreignKeys);
                } catch (Throwable e) {
                    NavigationHelper.closeFinally(foreignKeysCursor, e);
                    throw e;
                }
                NavigationHelper.closeFinally(foreignKeysCursor, null);

                // Indices currently present in the table; null when they cannot be read
                Cursor indexListCursor = db.query("PRAGMA index_list(`Product`)");
                SetBuilder indices;
                try {
                    int nameColumnIndex = indexListCursor.getColumnIndex("name");
                    int originColumnIndex = indexListCursor.getColumnIndex("origin");
                    int uniqueColumnIndex = indexListCursor.getColumnIndex("unique");
                    // getColumnIndex returns -1 for a missing column. If any of the three is
                    // missing, indices becomes null rather than an empty set.
                    if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
                        indices = null;
                    } else {
                        indices = new SetBuilder<>();
                        while (indexListCursor.moveToNext()) {
                            // Only indices created with CREATE INDEX are compared
                            if (!Intrinsics.a("c", indexListCursor.getString(originColumnIndex))) {
                                continue;
                            }
                            String indexName = indexListCursor.getString(nameColumnIndex);
                            boolean unique = indexListCursor.getInt(uniqueColumnIndex) == 1;
                            Intrinsics.e(indexName, "name");
                            // The index name from the previous query is placed between backticks.
                            Cursor indexInfoCursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
                            TableSchema.Index index;
                            try {
                                int seqnoColumnIndex = indexInfoCursor.getColumnIndex("seqno");
                                int cidColumnIndex = indexInfoCursor.getColumnIndex("cid");
                                int columnNameColumnIndex = indexInfoCursor.getColumnIndex("name");
                                int descColumnIndex = indexInfoCursor.getColumnIndex("desc");
                                // As with the index list, a missing column makes this index null
                                // instead of partly filled.
                                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || columnNameColumnIndex == -1
                                        || descColumnIndex == -1) {
                                    index = null;
                                } else {
                                    // Keying by seqno keeps names and orders in index-key order,
                                    // whatever order the rows arrive in. For example, rows with
                                    // seqno 1 then 0 give [column0, column1].
                                    TreeMap<Integer, String> columnsMap = new TreeMap<>();
                                    TreeMap<Integer, String> ordersMap = new TreeMap<>();
                                    while (indexInfoCursor.moveToNext()) {
                                        // Negative column ids are not table columns
                                        if (indexInfoCursor.getInt(cidColumnIndex) < 0) {
                                            continue;
                                        }
                                        int seqno = indexInfoCursor.getInt(seqnoColumnIndex);
                                        String columnName = indexInfoCursor.getString(columnNameColumnIndex);
                                        // Any positive desc flag means descending; zero means
                                        // ascending.
                                        String order = indexInfoCursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
                                        Intrinsics.e(columnName, "columnName");
                                        columnsMap.put(seqno, columnName);
                                        ordersMap.put(seqno, order);
                                    }
                                    Collection columns = columnsMap.values();
                                    Intrinsics.e(columns, "columnsMap.values");
                                    List columnList = ListUtils.toList(columns);
                                    Collection orders = ordersMap.values();
                                    Intrinsics.e(orders, "ordersMap.values");
                                    List orderList = ListUtils.toList(orders);
                                    index = new TableSchema.Index(indexName, unique, columnList, orderList);
                                }
                            } catch (Throwable e) {
                                NavigationHelper.closeFinally(indexInfoCursor, e);
                                throw e;
                            }
                            NavigationHelper.closeFinally(indexInfoCursor, null);
                            // One unreadable index makes the whole index set null and stops the
                            // scan.
                            if (index == null) {
                                indices = null;
                                break;
                            }
                            indices.add(index);
                        }
                        // Only a completed set is finished; a null set stays null.
                        if (indices != null) {
                            Preconditions.finishSet(indices);
                        }
                    }
                } catch (Throwable e) {
                    NavigationHelper.closeFinally(indexListCursor, e);
                    throw e;
                }
                NavigationHelper.closeFinally(indexListCursor, null);

                final TableSchema _existingProduct = new TableSchema(_existingColumns, foreignKeys, indices);
                // On mismatch the result is false and the message lists both the expected and the
                // found layouts for diagnosis.
                if (!_infoProduct.equals(_existingProduct)) {
                    String _message = "Product(com.quanevan.models.Product).\n"
                            + " Expected:\n" + _infoProduct + "\n"
                            + " Found:\n" + _existingProduct;
                    return new OpenCallback.ValidationResult(false, _message);
                }
                return new OpenCallback.ValidationResult(true, null);
            }
        });
        final Context context = config.context;
        Intrinsics.f(context, "context");
        final DbOpenHelper.Configuration _sqliteConfig = new DbOpenHelper.Configuration(context, config.name, openDelegate);
        // The helper comes from the config's factory, so the configured implementation decides how
        // the database file is opened.
        final DbOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> f() {
        // Converters is registered with an empty list of dependent converter classes.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(Converters.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ChangeTracker a() {
        // No shadow tables and no views; Product is the only table tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new ChangeTracker(this, _shadowTablesMap, _viewTables, "Product");
    }

    @Override
    public final List c(LinkedHashMap autoMigrationSpecs) {
        // Always an empty list, whatever specs are passed, so no automatic migrations run.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set<Class<Object>> e() {
        // A new empty set on every call.
        return new HashSet<>();
    }
}
