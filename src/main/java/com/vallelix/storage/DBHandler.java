/*
 * Caches the app's server data in a local SQLite database, storing each model as a Gson JSON
 * string beside a few columns pulled out of it for filtering and sorting. The SQLiteOpenHelper
 * callbacks create the tables and turn on foreign keys when a writable connection opens. On any
 * version change they drop every table and rebuild it, so a schema change discards all cached
 * rows. Each public method uses the one cached writable connection, and after most writes it
 * passes an index to DBUpdateTrigger so observers know which kind of data changed. Messages sit at
 * the centre: event and news rows share a message's id and a link table ties messages to
 * timelines, so message writes and deletes touch several tables inside one transaction.
 */
package com.vallelix.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.vallelix.VallelixApplication;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.model.Application;
import com.vallelix.model.Group;
import com.vallelix.model.GroupType;
import com.vallelix.model.Message;
import com.vallelix.model.Network;
import com.vallelix.model.User;
import com.vallelix.model.domain.HasStatusModel;
import com.vallelix.model.domain.PlatformAnnouncementModel;
import com.vallelix.storage.repository.DBUpdateTrigger;
import com.vallelix.storage.repository.DBUpdateTriggerIndex;
import com.vallelix.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import nl.vallelix.vallelix.BuildConfig;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Every model table keeps the full object in json_object. The other columns exist only so SQL can
 * select or order rows without parsing JSON, and each read method turns json_object back into a
 * model.
 */
public class DBHandler extends SQLiteOpenHelper implements IDBHandler {
    private static final String TAG = DBHandler.class.getName();

    /*
    Database Version
     */
    private static final int DB_VERSION = BuildConfig.DATABASE_VERSION;

    /*
    Database Name
     */
    private static final String DB_NAME = "VallelixDatabase.db";

    /**
     * Prefix for every *_DROP statement. IF EXISTS lets a drop run even on a database where that
     * table was never created, and the trailing space separates it from the table name appended
     * after it.
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS ";

    /*
    Common column names
     */
    private static final String KEY_ID = "id";
    /**
     * These column names are reused across tables, so any join of messages with events or news
     * must qualify id with a table name or alias.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_JSON_OBJECT = "json_object";
    /**
     * Only the networks table has this column. Its default would store a text date, but addNetwork
     * always writes whole seconds since the epoch instead.
     */
    private static final String KEY_UPDATED_ON = "updated_on";

    /*
    Network Table - column names
     */
    private static final String NETWORKS_TABLE = "networks_table";

    // Network Table - create statement

    private static final String NETWORKS_TABLE_CREATE = "CREATE TABLE " + NETWORKS_TABLE
            + "("
            + KEY_ID + " TEXT PRIMARY KEY NOT NULL,"
            + KEY_TYPE + " TEXT,"
            + KEY_JSON_OBJECT + " TEXT,"
            + KEY_UPDATED_ON + " TIMESTAMP NOT NULL DEFAULT current_timestamp"
            + ")";

    // Network Table - drop statement
    private static final String NETWORKS_TABLE_DROP = DROP_TABLE + NETWORKS_TABLE;


    /*
    Group types column names
     */
    private static final String GROUP_TYPES_TABLE = "group_types_table";

    /*
    Foreign keys column names
     */
    private static final String KEY_NETWORK_ID = "network_id";

    // Group types Table - create statement

    private static final String GROUP_TYPES_TABLE_CREATE = "CREATE TABLE " + GROUP_TYPES_TABLE
            + "("
            + KEY_JSON_OBJECT + " TEXT,"
            + KEY_NETWORK_ID + " TEXT NOT NULL,"
            + "FOREIGN KEY (" + KEY_NETWORK_ID +") REFERENCES "
            + NETWORKS_TABLE +"(" + KEY_ID + ")"
            + "ON DELETE CASCADE"
            +")";

    // Group types Table - drop statement
    private static final String GROUP_TYPES_TABLE_DROP = DROP_TABLE + GROUP_TYPES_TABLE;

    /*
    Group table column names
     */
    private static final String GROUP_TABLE = "group_table";
    /**
     * Holds 1 when the end user belongs to the group and 0 otherwise, copied from the group's
     * metadata on every write; getMyGroups selects only rows with 1.
     */
    private static final String KEY_IS_MEMBER = "is_member";

    // Group Table - create statement

    private static final String GROUP_TABLE_CREATE = "CREATE TABLE " + GROUP_TABLE
            + "("
            + KEY_ID + " TEXT PRIMARY KEY NOT NULL,"
            + KEY_TYPE + " TEXT,"
            + KEY_IS_MEMBER + " INT,"
            + KEY_JSON_OBJECT + " TEXT"
            +")";

    // Group Table - drop statement
    private static final String GROUP_TABLE_DROP = DROP_TABLE + GROUP_TABLE;

    /*
    Apps table column names
     */
    private static final String APPS_TABLE = "apps_table";
    /**
     * Position of the app in the list last passed to replaceApps, counted from 0, so ordering by
     * it ascending gives back that list's order.
     */
    private static final String KEY_APP_ORDER = "app_order";

    // Apps Table - create statement

    private static final String APPS_TABLE_CREATE = "CREATE TABLE " + APPS_TABLE
            + "("
            + KEY_ID + " TEXT NOT NULL,"
            + KEY_JSON_OBJECT + " TEXT,"
            + KEY_APP_ORDER + " INTEGER,"
            + KEY_NETWORK_ID + " TEXT NOT NULL,"
            + "PRIMARY KEY (" + KEY_ID + ", " + KEY_NETWORK_ID + "),"
            + "FOREIGN KEY (" + KEY_NETWORK_ID + ") REFERENCES " + NETWORKS_TABLE + "(" + KEY_ID + ")"
            + "ON DELETE CASCADE"
            +")";

    // Apps Table - drop statement
    private static final String APPS_TABLE_DROP = DROP_TABLE + APPS_TABLE;

    /*
    Timeline table column names
     */
    private static final String TIMELINES_TABLE = "timelines_table";

    // Timeline Table - create statement

    private static final String TIMELINES_TABLE_CREATE = "CREATE TABLE " + TIMELINES_TABLE
            + "("
            + KEY_ID + " TEXT PRIMARY KEY NOT NULL"
            +")";

    // Timeline Table - drop statement
    private static final String TIMELINES_TABLE_DROP = DROP_TABLE + TIMELINES_TABLE;

    /*
    Message table column names
     */
    private static final String MESSAGES_TABLE = "messages_table";
    /**
     * Eid of the message this one belongs under, as comments store it; it is the only link between
     * a comment and its parent, and the index below covers it.
     */
    private static final String KEY_PARENT_EID = "parent_eid";
    /**
     * Holds the getTime() value of the bubble date when the message has a bubble, and of its
     * creation date otherwise; newest-first lists sort on it descending and getOldestMessage
     * ascending.
     */
    private static final String KEY_SORT = "sort_key";
    /**
     * Holds 1 when the message has pinned data and 0 otherwise; getPinnedMessage filters on 1, and
     * pinned-first lists sort on it descending so 1 comes before 0.
     */
    private static final String KEY_SORT_PINNED = "sort_key_pinned";

    // Message Table - create statement
    private static final String MESSAGES_TABLE_CREATE = "CREATE TABLE " + MESSAGES_TABLE
            + "("
            + KEY_ID + " TEXT PRIMARY KEY NOT NULL,"
            + KEY_PARENT_EID + " TEXT,"
            + KEY_TYPE + " TEXT NOT NULL,"
            + KEY_JSON_OBJECT + " TEXT,"
            + KEY_SORT + " INTEGER,"
            + KEY_SORT_PINNED + " INTEGER"
            +")";

    /**
     * Index on parent_eid, the column that getComments, saveComments and removeMessageWithChildren
     * filter on.
     */
    private static final String MESSAGES_INDEX_CREATE = "CREATE INDEX index_message_parent ON " + MESSAGES_TABLE + "(" + KEY_PARENT_EID + ");";

    // Message Table - drop statement
    private static final String MESSAGES_TABLE_DROP = DROP_TABLE + MESSAGES_TABLE;

    //Users
    private static final String USERS_TABLE = "users_table";
    /**
     * Holds 1 for a user stored as the active profile and 0 otherwise; getActiveProfileUser reads
     * the first row with 1.
     */
    private static final String KEY_IS_ACTIVE_PROFILE = "is_active_profile";

    // Users Table - create statement
    private static final String USERS_TABLE_CREATE = "CREATE TABLE " + USERS_TABLE
            + "("
            + KEY_ID + " TEXT PRIMARY KEY NOT NULL,"
            + KEY_IS_ACTIVE_PROFILE + " INTEGER,"
            + KEY_JSON_OBJECT + " TEXT"
            +")";

    // Users Table - drop statement
    private static final String USERS_TABLE_DROP = DROP_TABLE + USERS_TABLE;

    /*
    Timelines & Messages  column names
     */
    private static final String TIMELINES_MESSAGES_TABLE = "timelines_messages_table";

    /**
     * A container id is a timeline id. Each row of this link table pairs one timeline with one
     * message, and the composite key stops a pair from being stored twice.
     */
    private static final String KEY_CONTAINER_ID = "container_id";
    /**
     * Deleting a timeline cascades to its links, but the reference to messages has no delete
     * action, so while foreign keys are on, links must be removed before the message they point
     * at.
     */
    private static final String KEY_MESSAGE_ID = "message_id";

    // Timeline & Messages - create statement
    private static final String TIMELINES_MESSAGES_TABLE_CREATE = "CREATE TABLE " + TIMELINES_MESSAGES_TABLE
            + "("
            + KEY_CONTAINER_ID + " TEXT,"
            + KEY_MESSAGE_ID + " TEXT,"
            + "PRIMARY KEY (" + KEY_CONTAINER_ID + ", " + KEY_MESSAGE_ID + "),"
            + "FOREIGN KEY (" + KEY_CONTAINER_ID + ") REFERENCES " + TIMELINES_TABLE + "(" + KEY_ID + ")"
                                                                                            + "ON DELETE CASCADE,"
            + "FOREIGN KEY (" + KEY_MESSAGE_ID + ") REFERENCES " + MESSAGES_TABLE +"(" + KEY_ID + ")"
            +")";

    // Timeline & Messages - drop statement
    private static final String TIMELINES_MESSAGES_TABLE_DROP = DROP_TABLE + TIMELINES_MESSAGES_TABLE;

    /*
    Event column names
     */
    private static final String EVENTS_TABLE = "events_table";
    /**
     * Name of the end user's RSVP status, so event lists can be filtered by it in SQL.
     */
    private static final String KEY_RSVP_STATUS = "rsvp_status";
    /**
     * Start and end are whole seconds since the epoch, the same unit that strftime('%s','now')
     * yields, which lets getFutureEvents and getPastEvents compare them with the current time
     * directly.
     */
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_END_DATE = "end_date";
    /**
     * Eid of the event's author, used to list the events a given user created.
     */
    private static final String KEY_AUTHOR_EID = "creator_eid";

    // Event Table - create statement

    private static final String EVENTS_TABLE_CREATE = "CREATE TABLE " + EVENTS_TABLE
            + "("
            + KEY_ID + " TEXT PRIMARY KEY NOT NULL,"
            + KEY_RSVP_STATUS + " TEXT,"
            + KEY_START_DATE + " INTEGER,"
            + KEY_END_DATE + " INTEGER,"
            + KEY_AUTHOR_EID + " TEXT,"
            + "FOREIGN KEY (" + KEY_ID + ") REFERENCES " + MESSAGES_TABLE + "(" + KEY_ID + ")"
                + "ON DELETE CASCADE"
            +")";

    // Event Table - drop statement
    private static final String EVENTS_TABLE_DROP = DROP_TABLE + EVENTS_TABLE;

    /*
    News column names
    */
    private static final String NEWS_TABLE = "news_table";
    /**
     * String value of the news status, or NULL when the message has none.
     */
    private static final String KEY_STATUS = "status";
    /**
     * Publish time in whole seconds since the epoch, left NULL when the message has none;
     * scheduled news lists sort on it.
     */
    private static final String KEY_PUBLISH_AT = "publish_at";

    // News Table - create statement

    private static final String NEWS_TABLE_CREATE = "CREATE TABLE " + NEWS_TABLE
            + "("
            + KEY_ID + " TEXT PRIMARY KEY NOT NULL,"
            + KEY_STATUS + " TEXT,"
            + KEY_PUBLISH_AT + " INTEGER,"
            + "FOREIGN KEY (" + KEY_ID + ") REFERENCES " + MESSAGES_TABLE + "(" + KEY_ID + ")"
            + "ON DELETE CASCADE"
            +")";

    // News Table - drop statement
    private static final String NEWS_TABLE_DROP = DROP_TABLE + NEWS_TABLE;


    /*
    Platform Announcement column names
    */
    private static final String PLATFORM_ANNOUNCEMENTS_TABLE = "platform_announcements_table";

    // Platform Announcement Table - create statement
    private static final String PLATFORM_ANNOUNCEMENTS_TABLE_CREATE = "CREATE TABLE " + PLATFORM_ANNOUNCEMENTS_TABLE
            + "("
            + KEY_ID + " TEXT PRIMARY KEY NOT NULL,"
            + KEY_JSON_OBJECT + " TEXT"
            + ")";

    // Platform Announcement Table - drop statement
    private static final String PLATFORM_ANNOUNCEMENTS_TABLE_DROP = DROP_TABLE + PLATFORM_ANNOUNCEMENTS_TABLE;


    /**
     * Serializes each model into json_object on write and parses it back on read, so only what
     * Gson writes for a model is kept.
     */
    private Gson gson;
    /**
     * The single writable connection, opened lazily by getDatabase and reused by every method
     * after that.
     */
    private SQLiteDatabase database;
    /**
     * Receives an index naming the changed data after writes, so observers elsewhere in the app
     * can reload.
     */
    private DBUpdateTrigger updateTrigger;

    /**
     * The app component must already exist when this runs, because both the trigger and the Gson
     * instance come from it; no database is opened here.
     */
    public DBHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        AppComponent appComponent = VallelixApplication.getAppComponent();
        updateTrigger = appComponent.getDBUpdateTrigger();
        gson = appComponent.getGson();
        // Write-ahead logging lets readers keep going while a write transaction is open on the
        // same database.
        setWriteAheadLoggingEnabled(true);
    }

    /**
     * The first call opens the database through getWritableDatabase, which runs onCreate or
     * onUpgrade when needed and then onOpen; later calls return the stored connection.
     */
    private SQLiteDatabase getDatabase() {
        if (database == null) {
            database = this.getWritableDatabase();
        }
        return database;
    }

    /**
     * Runs each time a connection opens, after any create or upgrade step.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

        // SQLite leaves foreign keys off by default, and the ON DELETE CASCADE clauses and the
        // link-table checks depend on them; they are enabled only on writable connections.
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            db.setForeignKeyConstraintsEnabled(true);
        }
    }

    /**
     * Builds the whole schema on a fresh database; onUpgrade and clearEntireDatabase call it again
     * after dropping all tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // create all tables
        db.execSQL(NETWORKS_TABLE_CREATE);
        // Group types and apps reference networks, and events, news and links reference messages
        // or timelines, so the referenced tables are created before the ones pointing at them.
        db.execSQL(GROUP_TYPES_TABLE_CREATE);
        db.execSQL(GROUP_TABLE_CREATE);
        db.execSQL(APPS_TABLE_CREATE);
        db.execSQL(TIMELINES_TABLE_CREATE);
        db.execSQL(MESSAGES_TABLE_CREATE);
        db.execSQL(USERS_TABLE_CREATE);
        db.execSQL(EVENTS_TABLE_CREATE);
        db.execSQL(NEWS_TABLE_CREATE);
        db.execSQL(TIMELINES_MESSAGES_TABLE_CREATE);
        // The index needs the messages table, so it is built after that table exists.
        db.execSQL(MESSAGES_INDEX_CREATE);
        db.execSQL(PLATFORM_ANNOUNCEMENTS_TABLE_CREATE);
    }

    /**
     * On a rise in DB_VERSION all cached data is thrown away and the current schema is built from
     * scratch; nothing is migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db);
        onCreate(db);
    }

    /*
    Network functions
     */

    /**
     * Add networkModel to DB
     * @param networkModel to be stored in DB
     * @return rowId of inserted network
     */
    @Override
    public long addNetwork(Network networkModel) {
        // Stores the network under its eid, replacing any row with the same eid, together with its
        // type, its JSON and the write time.
        SQLiteDatabase db = getDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, networkModel.getEid());
        values.put(KEY_TYPE, networkModel.getType());
        values.put(KEY_JSON_OBJECT, gson.toJson(networkModel));
        // Insert current time
        values.put(KEY_UPDATED_ON, System.currentTimeMillis() / 1000);

        // replaceOrThrow deletes any row with the same primary key and inserts the new one, and
        // throws an SQLException instead of returning -1 when the write fails.
        long id = db.replaceOrThrow(NETWORKS_TABLE, null,values);

        // Network observers are told only after the row is written; an exception above skips this.
        updateTrigger.trigger(DBUpdateTriggerIndex.Network.INSTANCE);
        return id;
    }

    /**
     * Get the network with the given id from db
     * @return network or null
     */
    @Override
    public Network getNetwork(String id) {
        // Looks the network up by primary key and returns null when no row matches or when the
        // stored JSON is null.
        SQLiteDatabase db = getDatabase();

        Network networkModel = null;

        String query = "SELECT * FROM " + NETWORKS_TABLE + " WHERE " + KEY_ID + " = ?";
        Logger.debug(TAG, query);

        try (Cursor cursor = db.rawQuery(query, new String[]{id})) {
            if (cursor.moveToFirst()) {
                String jsonNetwork = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                if (jsonNetwork != null) {
                    networkModel = gson.fromJson(jsonNetwork, Network.class);
                }
            }
        }

        return networkModel;
    }

    /**
     * Wipes every per-network table so data from the previous network cannot show up under the new
     * one; the networks table and the platform announcement are kept.
     */
    @Override
    public void setActiveNetwork() {
        //Clear network models
        clearAllUsers();
        clearAllGroupTypes();
        clearGroups();
        clearAllApps();
        // Messages are cleared before events, news and timelines. clearAllMessages removes
        // timeline links before messages, and with foreign keys on, deleting messages cascades to
        // their event and news rows, so the next two calls delete whatever rows remain.
        clearAllMessages();
        clearAllEvents();
        clearAllNews();
        // Timelines go last, once no link rows point at them.
        clearAllTimelines();
    }

    /*
    Group types functions
    */

    /**
     * Get all group types for the specific network
     * @return list of all group types
     */
    @Override
    public List<GroupType> getGroupTypes(String networkEid) {
        // Returns every group type stored for the network, parsed from JSON; an unknown network
        // gives an empty list.
        ArrayList<GroupType> groupTypes = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        String query = "SELECT * FROM " + GROUP_TYPES_TABLE + " WHERE network_id = ?";
        try (Cursor cursor = db.rawQuery(query, new String[]{networkEid})) {
            if (cursor.moveToFirst()) {
                do {
                    String jsonGroupTypes = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                    groupTypes.add(gson.fromJson(jsonGroupTypes, GroupType.class));
                } while (cursor.moveToNext());
            }
        }

        return groupTypes;
    }

    /**
     * Swaps the network's stored group types for the given list in one transaction, so readers
     * never see a half-written set.
     */
    @Override
    public boolean replaceGroupTypes(List<GroupType> groupTypes, String networkEid) {
        SQLiteDatabase db = getDatabase();

        db.beginTransaction();
        try {
            // The network's old rows are removed first. The table has no primary key, so inserting
            // without this delete would pile up duplicates.
            db.delete(GROUP_TYPES_TABLE, KEY_NETWORK_ID + " = ?", new String[]{networkEid});

            // A null list leaves the network with no group types instead of failing.
            if (groupTypes != null) {
                for (int i = 0; i < groupTypes.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put(KEY_JSON_OBJECT, gson.toJson(groupTypes.get(i)));
                    values.put(KEY_NETWORK_ID, networkEid);
                    db.insertOrThrow(GROUP_TYPES_TABLE, null, values);
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Returns true whenever no exception escaped; a failed insert throws and rolls back the
        // delete as well.
        return true;
    }

    /**
     * Deletes the group types of every network and, unlike the group methods, sends no update
     * trigger.
     */
    @Override
    public void clearAllGroupTypes() {
        SQLiteDatabase db = getDatabase();
        db.execSQL("DELETE FROM " + GROUP_TYPES_TABLE);
    }

    /*
    Group functions
    */

    /**
     * Delete all groups from db
     */
    @Override
    public void clearGroups() {
        // Deletes every group row and notifies group observers.
        SQLiteDatabase db = getDatabase();
        db.execSQL("DELETE FROM " + GROUP_TABLE);
        updateTrigger.trigger(DBUpdateTriggerIndex.Groups.INSTANCE);
    }

    /**
     * Stores list of group in DB
     * @param groups to store in DB
     */
    @Override
    public void addGroups(final List<Group> groups) {
        // A null list is reported and ignored, so no trigger fires.
        if (groups == null) {
            Logger.reportWarning(TAG, "dbhandler.addGroups() called with null group list");
            return;
        }
        SQLiteDatabase db = getDatabase();

        // All groups go in one transaction, so if one write throws, none of them are kept.
        db.beginTransaction();
        try {
            for (Group groupModel : groups) {
                addGroup(db, groupModel);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The trigger sits in finally, so observers are notified even when the transaction was
            // rolled back.
            updateTrigger.trigger(DBUpdateTriggerIndex.Groups.INSTANCE);
        }
    }

    /**
     * Store its JSON object and other attributes
     * @param groupModel model to be stored in DB
     */
    @Override
    public void addGroup(final Group groupModel) {
        // Writes one group in its own transaction and notifies group observers.
        SQLiteDatabase db = getDatabase();

        db.beginTransaction();
        try {
            addGroup(db, groupModel);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateTrigger.trigger(DBUpdateTriggerIndex.Groups.INSTANCE);
        }
    }

    /**
     * Shared row writer for both public add methods. The group's end-user metadata must be
     * non-null, because membership is read from it.
     */
    private void addGroup(final SQLiteDatabase db, final Group groupModel) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, groupModel.getEid());
        values.put(KEY_TYPE, groupModel.getGroupType());
        values.put(KEY_IS_MEMBER, groupModel.getEndUserMetadata().isMember() ? 1 : 0);
        values.put(KEY_JSON_OBJECT, gson.toJson(groupModel));

        // Using replace, can reuse for updating a particular group
        db.replaceOrThrow(GROUP_TABLE, null, values);
    }

    /**
     * Returns the groups the end user is a member of, optionally narrowed to one type; a null type
     * returns member groups of every type.
     */
    @Override
    public List<Group> getMyGroups(final String groupType) {
        ArrayList<Group> myGroups = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(GROUP_TABLE);
        queryBuilder.appendWhere(KEY_IS_MEMBER + "=1");
        if (groupType != null) {
            // appendWhere joins pieces with no separator, so the AND must be written out, and the
            // escaped string adds its own quotes. For type team the clause becomes is_member=1 AND
            // type='team'.
            queryBuilder.appendWhere(" AND " + KEY_TYPE + "=");
            queryBuilder.appendWhereEscapeString(groupType);
        }
        try (Cursor cursor = queryBuilder.query(db, new String[]{KEY_JSON_OBJECT}, null, null, null, null, null)) {
            if (cursor.moveToFirst()) {
                do {
                    String jsonGroup = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                    myGroups.add(gson.fromJson(jsonGroup, Group.class));
                } while (cursor.moveToNext());
            }
        }

        return myGroups;
    }

    /**
     * Returns the group with the given eid, or null when none is stored.
     */
    @Override
    public Group getGroup(final String groupEid) {
        Group group = null;

        SQLiteDatabase db = getDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(GROUP_TABLE);
        queryBuilder.appendWhere(KEY_ID + "=");
        // String.valueOf turns a null eid into the text null, which then only matches a group
        // stored under that literal id.
        queryBuilder.appendWhereEscapeString(String.valueOf(groupEid));

        try (Cursor cursor = queryBuilder.query(db, new String[]{KEY_JSON_OBJECT}, null, null, null, null, null)) {
            if (cursor.moveToFirst()) {
                String jsonGroup = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                group = gson.fromJson(jsonGroup, Group.class);
            }
        }

        return group;
    }

    /*
    Apps functions
    */

    /**
     * Get all apps based on apps_table for specific network
     * @return list of all apps
     */
    @Override
    public List<Application> getNetworkApps(String networkEid) {
        // Returns the network's apps in the order they were last saved by replaceApps.
        ArrayList<Application> apps = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        String query = "SELECT * FROM " + APPS_TABLE + " WHERE " + KEY_NETWORK_ID + " = ? ORDER BY " + KEY_APP_ORDER + " ASC";
        try (Cursor cursor = db.rawQuery(query, new String[]{networkEid})) {
            if (cursor.moveToFirst()) {
                do {
                    String jsonApp = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                    apps.add(gson.fromJson(jsonApp, Application.class));
                } while (cursor.moveToNext());
            }
        }

        return apps;
    }

    /**
     * Looks up one app by the composite key of network eid and app eid, and returns null when it
     * is absent.
     */
    @Override
    public Application getNetworkAppById(String networkEid, String appEid) {
        Application app = null;

        SQLiteDatabase db = getDatabase();

        String query = "SELECT * FROM " + APPS_TABLE + " WHERE " + KEY_NETWORK_ID + " = ? AND " + KEY_ID + " = ?";
        try (Cursor cursor = db.rawQuery(query, new String[]{networkEid, appEid})) {
            if (cursor.moveToFirst()) {
                String jsonApp = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                app = gson.fromJson(jsonApp, Application.class);
            }
        }

        return app;
    }

    /**
     * Replaces all apps of the network in one transaction, numbering them by list position.
     */
    @Override
    public boolean replaceApps(List<Application> apps, String networkEid) {
        SQLiteDatabase db = getDatabase();

        db.beginTransaction();
        try {
            db.delete(APPS_TABLE, KEY_NETWORK_ID + " = ?", new String[]{networkEid});

            if (apps != null) {
                for (int i = 0; i < apps.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put(KEY_ID, apps.get(i).getEid());
                    // For a list A, B, C this stores orders 0, 1 and 2, which getNetworkApps sorts
                    // on.
                    values.put(KEY_APP_ORDER, i);
                    values.put(KEY_JSON_OBJECT, gson.toJson(apps.get(i)));
                    values.put(KEY_NETWORK_ID, networkEid);
                    // The key is app eid plus network eid, so a list holding the same app twice
                    // throws here and the transaction rolls back, restoring the deleted rows.
                    db.insertOrThrow(APPS_TABLE, null, values);
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return true;
    }

    /**
     * Deletes the apps of every network without notifying observers.
     */
    @Override
    public void clearAllApps() {
        SQLiteDatabase db = getDatabase();
        db.execSQL("DELETE FROM " + APPS_TABLE);
    }

    /*
    Timeline Functions
    */

    /**
     * Store timeline in DB
     * @param messages to store in DB
     * @return true if stored successfully
     */
    @Override
    public boolean addMessages(final List<Message> messages, final String timelineEid) {
        // Adds or replaces each message and, when timelineEid is set, links it to that timeline;
        // existing links to other messages are left in place.
        SQLiteDatabase db = getDatabase();

        db.beginTransaction();
        try {
            for (Message message : messages) {
                // With no timeline the message is only stored, so it shows up in type and parent
                // queries but not in any container list.
                if (timelineEid != null) {
                    addMessage(db, message, timelineEid);
                } else {
                    addMessage(db, message);
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // One global trigger covers the whole batch and fires from finally, even after a
            // rollback.
            updateTrigger.trigger(DBUpdateTriggerIndex.Global.INSTANCE);
        }

        // Returns true even when some messages were skipped for having a type that is not stored.
        return true;
    }

    /**
     * Makes the timeline's links match the given list exactly. Links not in the list are dropped,
     * though those message rows remain in the messages table.
     */
    @Override
    public boolean saveMessages(final List<Message> messages, final String timelineEid) {
        SQLiteDatabase db = getDatabase();

        db.beginTransaction();
        try {
            // Deleting all of the timeline's links first is what removes the messages that no
            // longer belong to it.
            db.delete(TIMELINES_MESSAGES_TABLE, KEY_CONTAINER_ID + " = ?", new String[]{timelineEid});

            for (Message message : messages) {
                addMessage(db, message, timelineEid);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateTrigger.trigger(DBUpdateTriggerIndex.Global.INSTANCE);
        }

        return true;
    }

    /**
     * Replaces the stored comments of a parent message with the given list, all inside one
     * transaction.
     */
    @Override
    public void saveComments(final List<Message> messages, final String parentEid) {
        SQLiteDatabase db = getDatabase();

        try {
            db.beginTransaction();

            // Remove all comments for the given parent
            db.delete(
                    TIMELINES_MESSAGES_TABLE,
                    KEY_MESSAGE_ID + " in " + CollectionsKt.joinToString(
                            messages,
                            ",",
                            "(",
                            ")",
                            -1,
                            "",
                            message -> DatabaseUtils.sqlEscapeString(String.valueOf(message.getEid()))
                    ),
                    null
            );
            // Deletes every message whose parent is this parent eid. Just before, the links of the
            // incoming comments were removed by eid, each quoted with sqlEscapeString into an IN
            // list such as ('c1','c2'), so a linked comment that is about to be rewritten does not
            // block its own delete.
            db.delete(MESSAGES_TABLE, KEY_PARENT_EID + " = ?", new String[]{parentEid});

            // Store the new list of comments
            for (Message message : messages) {
                // Comments are written without a timeline link, so they are found only through
                // their parent eid.
                addMessage(db, message);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateTrigger.trigger(DBUpdateTriggerIndex.Global.INSTANCE);
        }
    }

    /**
     * Stores one message, links it to each given timeline, and returns the row id, or -1 when its
     * type is not stored.
     */
    @Override
    public long addMessage(final Message message, final String... timelineEids) {
        SQLiteDatabase db = getDatabase();
        long res;

        db.beginTransaction();
        try {
            res = addMessage(db, message, timelineEids);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Observers of this specific message are notified, even when the write was rolled
            // back.
            updateTrigger.trigger(new DBUpdateTriggerIndex.Message(message.getEid()));
        }

        return res;
    }

    /**
     * Does the work for every message write and must run inside a transaction the caller opened,
     * so the message, its links and its event or news row are stored together.
     */
    private long addMessage(final SQLiteDatabase db, final Message message, final String... timelineEids)
            throws IllegalArgumentException {

        long res;

        // check if type is valid
        if (!message.getMessageType().equals("update") &&
                !message.getMessageType().equals("news") &&
                !message.getMessageType().equals("app_update") &&
                !message.getMessageType().equals("event") &&
                !message.getMessageType().equals("comment") &&
                !message.getMessageType().equals("poll")) {
            // Only these six types are stored. Any other type writes nothing and reports -1, and
            // the callers carry on.
            return -1L;
        }

        // insert message to DB
        res = db.replaceOrThrow(MESSAGES_TABLE, null, generateMessageContentValues(message));

        // insert relation timeline-message
        if (timelineEids.length != 0) {
            // Links are added after the message row, so the message id they reference already
            // exists.
            addMessageToTimeline(db, message.getEid(), timelineEids);
        }

        // If it is event message
        if (message.getMessageType().equals("event")) {
            // insert to events table
            addEvent(db, message);
        }

        // If it is news message
        if (message.getMessageType().equals("news")) {
            // insert to news table
            addNews(db, message);
        }

        // Event and news rows are written after the message row because their id references it,
        // and each later write of the same message rewrites them, keeping their columns in step
        // with the JSON.
        return res;
    }

    /**
     * Stores messages without linking them to any timeline.
     */
    @Override
    public void addMessages(List<Message> messages) {
        addMessages(messages, null);
    }

    /**
     * Stores one message without timeline links; the empty array makes the linking step skip.
     */
    @Override
    public void addMessage(Message message) {
        addMessage(message, new String[0]);
    }

    /**
     * Builds the messages row: the whole message as JSON, plus the parent, the type and the two
     * sort keys used in SQL.
     */
    private ContentValues generateMessageContentValues(Message message) {
        // Compute sorting key
        long sortKeyLong = (message.getBubble() != null)
                ? message.getBubble().getBubbled().getTime()
                : message.getCreated().getTime();

        // Compute pinned sorting key
        int sortKeyPinned = (message.getPinned() != null) ? 1 : 0;

        // Insert message
        ContentValues values = new ContentValues();
        values.put(KEY_ID, message.getEid());
        values.put(KEY_PARENT_EID, message.getParentEid());
        values.put(KEY_TYPE, message.getMessageType());
        values.put(KEY_JSON_OBJECT, gson.toJson(message));
        // A bubbled message sorts by its bubble time instead of its creation time; for a message
        // created at 100 and bubbled at 500, the key is 500.
        values.put(KEY_SORT, sortKeyLong);
        // Pinned is stored as 1 when getPinned() is non-null and as 0 otherwise.
        values.put(KEY_SORT_PINNED, sortKeyPinned);

        return values;
    }

    /**
     * Links one message to each listed timeline, creating any timeline row that does not exist
     * yet.
     */
    private void addMessageToTimeline(final SQLiteDatabase db, final String messageEid, final String... timelineEids) {
        for (String timelineEid : timelineEids) {
            // The timeline row has to exist first, because the link's container_id references it.
            addTimeline(db, timelineEid);

            ContentValues valuesRelation = new ContentValues();
            valuesRelation.put(KEY_CONTAINER_ID, timelineEid);
            valuesRelation.put(KEY_MESSAGE_ID, messageEid);

            // Replace instead of insert or throw, so a message received again is not duplicated
            db.replaceOrThrow(
                    TIMELINES_MESSAGES_TABLE,
                    null,
                    valuesRelation
            );
        }
    }

    /**
     * Makes sure a timelines row with this id exists; CONFLICT_IGNORE leaves an existing row
     * untouched, so calling it again changes nothing.
     */
    private void addTimeline(final SQLiteDatabase db, final String id) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, id);

        // Insert the timeline ID if not existent
        db.insertWithOnConflict(TIMELINES_TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Remove message and its children from DB
     * @param messageEid Eid of the message to be removed
     * @return the number of messages affected
     */
    @Override
    public long removeMessage(String messageEid) {
        // A null or empty eid is reported and -1 returned, without touching the database or
        // notifying anyone.
        if (TextUtils.isEmpty(messageEid)) {
            Logger.reportWarning(TAG, "removeMessage(): messageEid is empty.");
            return -1;
        }

        SQLiteDatabase db = getDatabase();
        long res = removeMessageWithChildren(db, messageEid);
        // Observers of this message are told after the delete.
        updateTrigger.trigger(new DBUpdateTriggerIndex.Message(messageEid));
        return res;
    }

    /**
     * Removes the message's timeline links, then every direct child by parent eid, then the
     * message itself, all in one transaction; with foreign keys on, its event or news row goes
     * with it by cascade.
     */
    private long removeMessageWithChildren(final SQLiteDatabase db, final String messageEid) {
        long res;
        try {
            db.beginTransaction();
            String[] args = new String[]{messageEid};
            // Remove relations between the message and timelines
            db.delete(TIMELINES_MESSAGES_TABLE, KEY_MESSAGE_ID + " = ?", args);
            // Remove all children from DB
            db.delete(MESSAGES_TABLE, KEY_PARENT_EID + " = ?", args);
            // Remove message
            res = db.delete(MESSAGES_TABLE, KEY_ID + " = ?", args);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // The result counts only the rows removed by the last delete, so it is 1 when the message
        // existed and 0 otherwise, however many children were removed.
        return res;
    }

    /**
     * Get specific message
     * @param eid messageId
     * @return message or null
     */
    @Override
    public Message getMessage(String eid) {
        // Returns the stored message with this eid, or null.
        SQLiteDatabase db = getDatabase();
        Message msg = null;

        String query = "SELECT * FROM " + MESSAGES_TABLE + " WHERE " + KEY_ID + " = ?";
        try (Cursor cursor = db.rawQuery(query, new String[]{eid})) {
            if (cursor.moveToFirst()) {
                // Take the first json_object for now
                String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                msg = gson.fromJson(jsonMessage, Message.class);
            }
        }

        return msg;
    }

    /**
     * Returns one message flagged as pinned, or null when none is. No ORDER BY is given, so when
     * several are pinned, SQLite decides which one comes back.
     */
    @Override
    public Message getPinnedMessage() {
        SQLiteDatabase db = getDatabase();
        Message msg = null;

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(MESSAGES_TABLE);
        queryBuilder.appendWhere(KEY_SORT_PINNED + "=1");
        try (Cursor cursor = queryBuilder.query(db, new String[]{KEY_JSON_OBJECT}, null, null, null, null, null)) {
            if (cursor.moveToFirst()) {
                // Take the first json_object for now
                String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                msg = gson.fromJson(jsonMessage, Message.class);
            }
        }

        return msg;
    }

    /**
     * Returns the message with the smallest sort key, or null when the table is empty.
     */
    @Override
    public Message getOldestMessage() {
        SQLiteDatabase db = getDatabase();
        Message msg = null;

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(MESSAGES_TABLE);
        // Ascending order with a limit of 1 picks the single oldest row without loading the rest.
        try (Cursor cursor = queryBuilder.query(db, new String[]{KEY_JSON_OBJECT}, null, null, null, null, KEY_SORT + " ASC", "1")) {
            if (cursor.moveToFirst()) {
                // Take the first json_object for now
                String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                msg = gson.fromJson(jsonMessage, Message.class);
            }
        }

        return msg;
    }

    /*
     * Platform Announcement functions
     */

    @Override
    public PlatformAnnouncementModel getPlatformAnnouncement() {
        // Returns the stored platform announcement, or null. Saving always clears the table first,
        // so at most one row is expected.
        SQLiteDatabase db = getDatabase();
        PlatformAnnouncementModel platformAnnouncement = null;

        String query = "SELECT * FROM " + PLATFORM_ANNOUNCEMENTS_TABLE;
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor.moveToFirst()) {
                // Take the first json_object for now
                String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                platformAnnouncement = gson.fromJson(jsonMessage, PlatformAnnouncementModel.class);
            }
        }

        return platformAnnouncement;
    }

    /**
     * Removes the announcement and notifies its observers, even if the delete failed.
     */
    @Override
    public void clearPlatformAnnouncement() {
        SQLiteDatabase db = getDatabase();

        db.beginTransaction();
        try {
            deletePlatformAnnouncement(db);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateTrigger.trigger(DBUpdateTriggerIndex.PlatformAnnouncement.INSTANCE);
        }
    }

    /**
     * Replaces whatever announcement is stored with this one in a single transaction.
     */
    @Override
    public void savePlatformAnnouncement(PlatformAnnouncementModel platfromAnnouncement) {
        SQLiteDatabase db = getDatabase();

        db.beginTransaction();
        try {
            // Clearing first means an announcement with a new id replaces the old one instead of
            // sitting beside it.
            deletePlatformAnnouncement(db);

            ContentValues values = new ContentValues();
            values.put(KEY_ID, platfromAnnouncement.getId());
            values.put(KEY_JSON_OBJECT, gson.toJson(platfromAnnouncement));

            db.replaceOrThrow(PLATFORM_ANNOUNCEMENTS_TABLE, null, values);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateTrigger.trigger(DBUpdateTriggerIndex.PlatformAnnouncement.INSTANCE);
        }
    }

    /**
     * Deletes every announcement row; the callers wrap it in their own transaction.
     */
    private void deletePlatformAnnouncement(SQLiteDatabase db) {
        db.execSQL("DELETE FROM " + PLATFORM_ANNOUNCEMENTS_TABLE);
    }

    /**
     * Comments are the messages whose parent eid matches, newest first by sort key.
     */
    @Override
    public List<Message> getComments(String parentEid) {
        return getAllMessages(null, null, parentEid, false);
    }

    /**
     * Messages linked to a timeline, optionally with pinned ones first.
     */
    @Override
    public ArrayList<Message> getAllMessagesByContainer(String containerEid, boolean pinnedFirst) {
        return getAllMessages(null, containerEid, null, pinnedFirst);
    }

    /**
     * All stored messages of one type, newest first.
     */
    @Override
    public ArrayList<Message> getAllMessagesByType(String messageType) {
        return getAllMessages(messageType, null, null, false);
    }

    /**
     * Shared query for the three methods above. Each of them passes at most one of the three
     * filters, since the clauses are appended with no AND between them.
     */
    private ArrayList<Message> getAllMessages(String messageType, String containerEid, String parentEid, boolean pinnedFirst) {
        ArrayList<Message> messages = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        if (containerEid != null) {
            // Joining on id and message_id needs no table names, because each of these columns
            // exists in only one of the two tables; the link table's key keeps a message from
            // appearing twice for one timeline.
            queryBuilder.setTables(MESSAGES_TABLE + " JOIN " + TIMELINES_MESSAGES_TABLE + " ON " + KEY_ID + "=" + KEY_MESSAGE_ID);
        } else {
            queryBuilder.setTables(MESSAGES_TABLE);
        }
        // An empty container id still takes the join but adds no filter, so messages from every
        // timeline come back, one row per link.
        if (!TextUtils.isEmpty(containerEid)) {
            queryBuilder.appendWhere(KEY_CONTAINER_ID + "=");
            queryBuilder.appendWhereEscapeString(containerEid);
        }
        if (!TextUtils.isEmpty(messageType)) {
            queryBuilder.appendWhere(KEY_TYPE + "=");
            queryBuilder.appendWhereEscapeString(messageType);
        }
        if (!TextUtils.isEmpty(parentEid)) {
            queryBuilder.appendWhere(KEY_PARENT_EID + "=");
            queryBuilder.appendWhereEscapeString(parentEid);
        }
        // Pinned messages on top
        String sort = "";
        // With pinnedFirst the sort is sort_key_pinned DESC, sort_key DESC, so pinned messages
        // lead and each group is newest first; otherwise only sort_key DESC is used.
        if (pinnedFirst) {
            sort += KEY_SORT_PINNED + " DESC, ";
        }
        sort += KEY_SORT + " DESC";

        try (Cursor cursor = queryBuilder.query(db, new String[]{KEY_JSON_OBJECT}, null, null, null, null, sort)) {
            if (cursor.moveToFirst()) {
                do {
                    String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));

                    messages.add(gson.fromJson(jsonMessage, Message.class));
                } while (cursor.moveToNext());
            }
        }

        return messages;
    }

    /**
     * Returns events that have not ended yet, soonest start first. They are filtered by author
     * when one is given, otherwise by the end user's RSVP status when that is given.
     */
    @Override
    public List<Message> getFutureEvents(String createdByUser, Message.RsvpStatus rsvpStatus) {
        ArrayList<Message> messages = new ArrayList<>();

        SQLiteDatabase db = getDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Both tables have an id column, so the join names each table explicitly.
        queryBuilder.setTables(EVENTS_TABLE + " INNER JOIN " + MESSAGES_TABLE + " ON " + EVENTS_TABLE + "." + KEY_ID + "=" + MESSAGES_TABLE + "." + KEY_ID);
        // If createdByUser is passed, this has priority over rsvpStatus
        if (createdByUser != null) {
            queryBuilder.appendWhere(KEY_AUTHOR_EID + "=");
            queryBuilder.appendWhereEscapeString(createdByUser);
        } else {
            if (rsvpStatus != null) {
                queryBuilder.appendWhere(KEY_RSVP_STATUS + "=");
                queryBuilder.appendWhereEscapeString(rsvpStatus.getName());
            }
        }

        // SQLiteQueryBuilder combines this selection with the appended where clause using AND. An
        // event whose end equals the current second still counts as a future event.
        String selection = KEY_END_DATE + " >= strftime('%s','now')";
        String sort = KEY_START_DATE + " ASC";

        try (Cursor cursor = queryBuilder.query(db, new String[]{KEY_JSON_OBJECT}, selection, null, null, null, sort)) {
            if (cursor.moveToFirst()) {
                do {
                    String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));

                    messages.add(gson.fromJson(jsonMessage, Message.class));
                } while (cursor.moveToNext());
            }
        }

        return messages;
    }

    /**
     * Mirror of getFutureEvents for events whose end is already past, with the most recent start
     * first.
     */
    @Override
    public List<Message> getPastEvents(String createdByUser, Message.RsvpStatus rsvpStatus) {
        ArrayList<Message> messages = new ArrayList<>();

        SQLiteDatabase db = getDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(EVENTS_TABLE + " INNER JOIN " + MESSAGES_TABLE +
                               " ON " + EVENTS_TABLE + "." + KEY_ID + "=" + MESSAGES_TABLE + "." + KEY_ID);
        // If createdByUser is passed, this has priority over rsvpStatus
        if (createdByUser != null) {
            queryBuilder.appendWhere(KEY_AUTHOR_EID + "=");
            queryBuilder.appendWhereEscapeString(createdByUser);
        } else {
            if (rsvpStatus != null) {
                queryBuilder.appendWhere(KEY_RSVP_STATUS + "=");
                queryBuilder.appendWhereEscapeString(rsvpStatus.getName());
            }
        }
        // The comparison is strictly less than now, so an event ending this very second is future,
        // not past, and the two lists never share an event.
        String selection = KEY_END_DATE + " < strftime('%s','now')";
        String sort = KEY_START_DATE + " DESC";

        try (Cursor cursor = queryBuilder.query(db, new String[]{KEY_JSON_OBJECT}, selection, null, null, null, sort)) {
            if (cursor.moveToFirst()) {
                do {
                    String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));

                    messages.add(gson.fromJson(jsonMessage, Message.class));
                } while (cursor.moveToNext());
            }
        }

        return messages;
    }

    /**
     * Returns news messages with the given status by joining the news and messages tables on id.
     */
    @Override
    public List<Message> getNewsByStatus(HasStatusModel.Status status) {
        ArrayList<Message> messages = new ArrayList<>();

        SQLiteDatabase db = getDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(NEWS_TABLE + " INNER JOIN " + MESSAGES_TABLE + " ON " + NEWS_TABLE + "." + KEY_ID + "=" + MESSAGES_TABLE + "." + KEY_ID);
        queryBuilder.appendWhere(KEY_STATUS + "=\"" + status + "\"");

        // Scheduled news are sorted by publish date, others by sort key
        String sort = status == HasStatusModel.Status.SCHEDULED ? KEY_PUBLISH_AT + " ASC" : KEY_SORT + " DESC";

        // Scheduled news come out in publish order, earliest first, and SQLite places NULL publish
        // times before all others; any other status lists the newest sort key first.
        try (Cursor cursor = queryBuilder.query(db, new String[]{KEY_JSON_OBJECT}, null, null, null, null, sort)) {
            if (cursor.moveToFirst()) {
                do {
                    String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));

                    messages.add(gson.fromJson(jsonMessage, Message.class));
                } while (cursor.moveToNext());
            }
        }

        return messages;
    }

    /**
     * Returns the message for an event eid only when an events row exists for it, so a stored
     * non-event message with that eid gives null.
     */
    @Override
    public Message getEvent(String eid) {
        SQLiteDatabase db = getDatabase();
        Message msg = null;

        // The aliases event and message qualify the id column, which both tables share.
        String query = "SELECT * FROM " + EVENTS_TABLE + " event INNER JOIN " + MESSAGES_TABLE +
                       " message ON event." + KEY_ID + "=message." + KEY_ID + " WHERE event." + KEY_ID + " = ?";

        try (Cursor cursor = db.rawQuery(query, new String[]{eid})) {
            if (cursor.moveToFirst()) {
                String jsonMessage = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                msg = gson.fromJson(jsonMessage, Message.class);
            }
        }

        return msg;
    }

    /**
     * Returns the earliest event start, read as seconds since the epoch and placed in the device's
     * default time zone.
     */
    @Override
    public ZonedDateTime getOldestEventDate() {
        ZonedDateTime minDate = null;

        SQLiteDatabase db = getDatabase();
        String query = "SELECT MIN(" + KEY_START_DATE + ") FROM " + EVENTS_TABLE;
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor.moveToFirst()) {
                minDate = ZonedDateTime.ofInstant(Instant.ofEpochSecond(cursor.getInt(0)), ZoneId.systemDefault());
            }
        }

        return minDate;
    }

    /**
     * Same as getOldestEventDate, but for the latest start.
     */
    @Override
    public ZonedDateTime getNewestEventDate() {
        ZonedDateTime maxDate = null;

        SQLiteDatabase db = getDatabase();
        String query = "SELECT MAX(" + KEY_START_DATE + ") FROM " + EVENTS_TABLE;
        try (Cursor cursor = db.rawQuery(query, null)) {
            if (cursor.moveToFirst()) {
                maxDate = ZonedDateTime.ofInstant(Instant.ofEpochSecond(cursor.getInt(0)), ZoneId.systemDefault());
            }
        }

        return maxDate;
    }

    /**
     * Adds an event in events table
     * @param message message
     * @return rowId
     */
    private long addEvent(final SQLiteDatabase db, final Message message) {
        // Writes or replaces the event's columns; it is called inside the message write
        // transaction.
        return db.replaceOrThrow(EVENTS_TABLE,null,generateEventContentValues(message));
    }

    /**
     * Adds a news in news table
     * @param message message
     * @return rowId
     */
    private long addNews(final SQLiteDatabase db, final Message message) {
        // Writes or replaces the news columns; it is called inside the message write transaction.
        return db.replaceOrThrow(NEWS_TABLE,null,generateNewsContentValues(message));
    }

    /**
     * Updates rsvp status of specified message
     * @param messageEid message id
     * @param rsvp new rsvp status
     */
    @Override
    public void updateRsvpStatus(String messageEid, Message.RsvpStatus rsvp) {
        // Reads the event, moves one count from the old RSVP to the new one, records the new RSVP,
        // and writes the message back, which also refreshes its events row. An unknown eid changes
        // nothing.
        Message message = getMessage(messageEid);
        if (message != null) {
            Message.RsvpStatus oldRsvp = message.getEndUserMetadata().getRsvp();
            Map<Message.RsvpStatus, Integer> responderCounts = message.getEvent().getResponderCounts();
            // Update responders counts
            responderCounts.put(rsvp, responderCounts.get(rsvp) + 1);
            // For counts A=3 and B=5, moving from B to A gives A=4 and B=4; choosing the status
            // already held adds one and removes one, so the counts stay the same.
            responderCounts.put(oldRsvp, responderCounts.get(oldRsvp) - 1);

            // Update rsvp as the end user responded
            message.getEndUserMetadata().setRsvp(rsvp);
            addMessage(message); // updates
        }
    }

    /**
     * Updates "read" flag of specified message
     * @param messageEid message id
     * @param read true if message is read; false otherwise
     */
    @Override
    public void updateMessageRead(String messageEid, boolean read) {
        // Sets the read flag in the stored JSON and writes the message back; an unknown eid
        // changes nothing.
        Message message = getMessage(messageEid);
        if (message != null) {
            message.getEndUserMetadata().setRead(read);
            // Writing through the public addMessage replaces the row and notifies this message's
            // observers.
            addMessage(message); // updates
        }
    }

    /**
     * Builds the events row. The message needs event data, end-user metadata with an RSVP and an
     * embedded author, since each is read without a null check.
     */
    private ContentValues generateEventContentValues(Message message) {
        Message.Event eventModel = message.getEvent();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, message.getEid());
        values.put(KEY_RSVP_STATUS, message.getEndUserMetadata().getRsvp().getName());
        values.put(KEY_START_DATE, eventModel.getStart().getDateTime().toEpochSecond());
        values.put(KEY_END_DATE, eventModel.getEnd().getDateTime().toEpochSecond());
        values.put(KEY_AUTHOR_EID, message.getEmbedded().getAuthor().getEid());
        return values;
    }

    /**
     * Builds the news row: a missing status becomes NULL, and publish_at is left out when there is
     * no publish time.
     */
    private ContentValues generateNewsContentValues(Message message) {
        String status = message.getStatus() != null ? message.getStatus().getValue() : null;
        ContentValues values = new ContentValues();
        values.put(KEY_ID, message.getEid());
        values.put(KEY_STATUS, status);
        // The row is replaced whole, so leaving publish_at out stores NULL instead of keeping an
        // earlier value.
        if (message.getPublishAt() != null) {
            values.put(KEY_PUBLISH_AT, message.getPublishAt().toEpochSecond());
        }
        return values;
    }

    // Removes all messages from database
    @Override
    public void clearAllMessages() {
        // Removes all links, then all messages, and leaves timelines rows in place. Links must go
        // first, because their message_id references messages with no delete action; with foreign
        // keys on, event and news rows go by cascade.
        SQLiteDatabase db = getDatabase();

        // Remove all message and timeline relations
        db.execSQL("DELETE FROM " + TIMELINES_MESSAGES_TABLE);

        // Remove all messages from DB
        db.execSQL("DELETE FROM " + MESSAGES_TABLE);

        // A single global trigger reports the wipe.
        updateTrigger.trigger(DBUpdateTriggerIndex.Global.INSTANCE);
    }

    // Removes all timelines from database
    private void clearAllTimelines() {
        // Deletes all timelines rows, and any remaining links go with them by cascade; no trigger
        // is sent.
        SQLiteDatabase db = getDatabase();
        db.execSQL("DELETE FROM " + TIMELINES_TABLE);
    }

    @Override
    public void clearAllEvents() {
        // Deletes all event rows; the messages they belong to stay.
        SQLiteDatabase db = getDatabase();
        db.execSQL("DELETE FROM " + EVENTS_TABLE);

        updateTrigger.trigger(DBUpdateTriggerIndex.Global.INSTANCE);
    }

    @Override
    public void clearAllNews() {
        // Deletes all news rows; the messages they belong to stay.
        SQLiteDatabase db = getDatabase();
        db.execSQL("DELETE FROM " + NEWS_TABLE);

        updateTrigger.trigger(DBUpdateTriggerIndex.Global.INSTANCE);
    }

    /*
    Users functions
    */

    /**
     * Get active profile user from DB
     * @return user
     */
    @Override
    public User getActiveProfileUser() {
        // Returns the first user flagged as the active profile, or null.
        SQLiteDatabase db = getDatabase();

        User user = null;

        String query = "SELECT * FROM " + USERS_TABLE + " WHERE " + KEY_IS_ACTIVE_PROFILE + " = ?";
        Logger.debug(TAG, query);
        // The text argument 1 still matches the integer column, because SQLite applies the
        // column's numeric affinity to the compared value.
        try (Cursor cursor = db.rawQuery(query, new String[]{"1"})) {
            if (cursor.moveToFirst()) {
                String jsonUser = cursor.getString(cursor.getColumnIndex(KEY_JSON_OBJECT));
                if (jsonUser != null) {
                    user = gson.fromJson(jsonUser, User.class);
                }
            }
        }

        return user;
    }

    /**
     * Add/Replace user in/to db
     * @param user user to be stored in DB
     * @param isActiveUser true if active profile
     * @return rowId of inserted user
     */
    @Override
    public long replaceUser(final User user, boolean isActiveUser) {
        // Writes the user under its eid, replacing an earlier row. Only this row's active flag is
        // set; the flags of other users are not touched.
        SQLiteDatabase db = getDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, user.getEid());
        values.put(KEY_IS_ACTIVE_PROFILE, isActiveUser ? 1 : 0);
        values.put(KEY_JSON_OBJECT, gson.toJson(user));
        long id = db.replaceOrThrow(USERS_TABLE, null, values);

        updateTrigger.trigger(DBUpdateTriggerIndex.User.INSTANCE);

        return id;
    }

    @Override
    public void clearAllUsers() {
        // Deletes all users, the active profile included, and notifies user observers.
        SQLiteDatabase db = getDatabase();
        db.execSQL("DELETE FROM " + USERS_TABLE);

        updateTrigger.trigger(DBUpdateTriggerIndex.User.INSTANCE);
    }

    @Override
    public void clearEntireDatabase() {
        // Drops and rebuilds every table in one transaction, leaving an empty schema at the
        // current version.
        SQLiteDatabase db = getDatabase();

        db.beginTransaction();
        try {
            dropAllTables(db);
            onCreate(db);
            db.setTransactionSuccessful();

            // These triggers fire after the transaction is marked successful but before
            // endTransaction commits it, and they are skipped when any step throws.
            updateTrigger.trigger(DBUpdateTriggerIndex.Network.INSTANCE);
            updateTrigger.trigger(DBUpdateTriggerIndex.Global.INSTANCE);
            updateTrigger.trigger(DBUpdateTriggerIndex.User.INSTANCE);
            updateTrigger.trigger(DBUpdateTriggerIndex.Groups.INSTANCE);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Each table that references another is dropped before the one it references: links before
     * timelines and messages, events and news before messages, apps and group types before
     * networks. With foreign keys on, dropping a table first deletes its rows, which would fail
     * while other rows still point at them.
     */
    private void dropAllTables(SQLiteDatabase db) throws SQLiteException {
        db.execSQL(GROUP_TABLE_DROP);
        db.execSQL(APPS_TABLE_DROP);
        db.execSQL(USERS_TABLE_DROP);
        db.execSQL(EVENTS_TABLE_DROP);
        db.execSQL(NEWS_TABLE_DROP);
        db.execSQL(GROUP_TYPES_TABLE_DROP);
        db.execSQL(TIMELINES_MESSAGES_TABLE_DROP);
        db.execSQL(PLATFORM_ANNOUNCEMENTS_TABLE_DROP);
        db.execSQL(TIMELINES_TABLE_DROP);
        db.execSQL(MESSAGES_TABLE_DROP);
        db.execSQL(NETWORKS_TABLE_DROP);
    }
}
