// Stand-in for the device's media provider (MediaStore, authority "media"), which the Robolectric
// host does not have: the external images collection as an in-memory SQLite table (the Files
// collection is the same rows), each row's picture bytes in its file under external storage at
// relative_path + _display_name, recorded in _data, as on a device. Insert, query, update and
// delete work on the rows (a row's Uri is the collection Uri plus its _id), and openOutputStream /
// openInputStream on a row's Uri write and read its file. A thumbnails query answers no rows.
// Insert fills date_added/date_modified (seconds) when not given; _size follows the written file.
// A test registers it with
// Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY).
package stubs.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreStandIn extends ContentProvider {
    private static final int IMAGES = 1;
    private static final int IMAGE = 2;
    private static final int THUMBNAILS = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "*/images/media", IMAGES);
        MATCHER.addURI("media", "*/images/media/#", IMAGE);
        MATCHER.addURI("media", "*/file", IMAGES);
        MATCHER.addURI("media", "*/images/thumbnails", THUMBNAILS);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, title TEXT,"
                + " mime_type TEXT, relative_path TEXT, _data TEXT, _size INTEGER DEFAULT 0, date_added INTEGER,"
                + " date_modified INTEGER, date_taken INTEGER, is_pending INTEGER DEFAULT 0, width INTEGER,"
                + " height INTEGER, orientation INTEGER, description TEXT)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (MATCHER.match(uri) != IMAGES) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        long now = System.currentTimeMillis() / 1000;
        if (!row.containsKey("date_added")) row.put("date_added", now);
        if (!row.containsKey("date_modified")) row.put("date_modified", now);
        if (row.getAsString("relative_path") == null) row.put("relative_path", "Pictures/");
        long id = db.insert("images", null, row);
        if (id < 0) {
            return null;
        }
        String name = row.getAsString("_display_name");
        // Two rows with the same name and path share one file here; MediaStore would give the
        // later one a new name such as "name (1).jpg".
        File file = new File(Environment.getExternalStorageDirectory(), row.getAsString("relative_path") + (name == null ? id : name));
        ContentValues data = new ContentValues();
        data.put("_data", file.getAbsolutePath());
        db.update("images", data, "_id = ?", new String[] {String.valueOf(id)});
        Uri inserted = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(inserted, null);
        return inserted;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A thumbnails query always answers no rows here, while MediaStore returns its thumbnail
        // rows.
        if (MATCHER.match(uri) == THUMBNAILS) {
            return new MatrixCursor(projection == null ? new String[] {"_data"} : projection);
        }
        String[] where = where(uri, selection, selectionArgs);
        refreshSizes();
        // Rows with is_pending = 1 come back like any other here; MediaStore leaves pending items
        // out of queries unless asked to include them.
        return db.query("images", projection, where[0], args(where), null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] where = where(uri, selection, selectionArgs);
        int count = db.update("images", values, where[0], args(where));
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] where = where(uri, selection, selectionArgs);
        try (Cursor paths = db.query("images", new String[] {"_data"}, where[0], args(where), null, null, null)) {
            while (paths.moveToNext()) {
                new File(paths.getString(0)).delete();
            }
        }
        int count = db.delete("images", where[0], args(where));
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        if (MATCHER.match(uri) == IMAGES) {
            return "vnd.android.cursor.dir/image";
        }
        try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != IMAGE) {
            throw new FileNotFoundException("Not a single image: " + uri);
        }
        File file;
        try (Cursor c = query(uri, new String[] {"_data"}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException("No such image: " + uri);
            }
            file = new File(c.getString(0));
        }
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** [selection, args...] with the row id of a single-image Uri added to the caller's selection. */
    private static String[] where(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        String clause = selection;
        String[] givenArgs = selectionArgs == null ? new String[0] : selectionArgs;
        String[] extra = new String[0];
        if (match == IMAGE) {
            clause = selection == null || selection.isEmpty() ? "_id = ?" : "(" + selection + ") AND _id = ?";
            extra = new String[] {uri.getLastPathSegment()};
        }
        String[] result = new String[1 + givenArgs.length + extra.length];
        result[0] = clause;
        System.arraycopy(givenArgs, 0, result, 1, givenArgs.length);
        System.arraycopy(extra, 0, result, 1 + givenArgs.length, extra.length);
        return result;
    }

    private static String[] args(String[] where) {
        String[] args = new String[where.length - 1];
        System.arraycopy(where, 1, args, 0, args.length);
        return args.length == 0 ? null : args;
    }

    /** _size is the length of the row's file, as the provider would record after a write. */
    private void refreshSizes() {
        try (Cursor rows = db.query("images", new String[] {"_id", "_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                ContentValues size = new ContentValues();
                size.put("_size", new File(rows.getString(1)).length());
                db.update("images", size, "_id = ?", new String[] {rows.getString(0)});
            }
        }
    }
}
