// Stand-in for the device's media store (android.provider.MediaStore's provider), for runs and
// tests: register it with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** One in-memory table of videos answering the queries, inserts and deletes of the app. */
public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "video";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null name keeps the database in memory, so rows last only as long as this provider;
        // the device keeps them on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The column names are the platform's (DATE_TAKEN is "datetaken").
                db.execSQL("CREATE TABLE " + TABLE + " ("
                        + MediaStore.Video.Media._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + MediaStore.Video.Media.DATA + " TEXT, "
                        + MediaStore.Video.Media.DISPLAY_NAME + " TEXT, "
                        + MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " TEXT, "
                        + MediaStore.Video.Media.DURATION + " INTEGER, "
                        + MediaStore.Video.Media.DATE_TAKEN + " INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        Where where = new Where(uri, selection, selectionArgs);
        // Every uri reads the same video table in this stub, whatever collection it names, unlike
        // the device, which answers image, audio and video uris from separate collections.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, where.clause,
                where.args, null, null, sortOrder);
        Context context = getContext();
        if (context != null) {
            cursor.setNotificationUri(context.getContentResolver(), uri);
        }
        return cursor;
    }

    /** Inserts a row; like the device, names the file and its folder from _data when not given. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        String data = row.getAsString(MediaStore.Video.Media.DATA);
        if (data != null) {
            File file = new File(data);
            if (!row.containsKey(MediaStore.Video.Media.DISPLAY_NAME)) {
                row.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            }
            File parent = file.getParentFile();
            if (!row.containsKey(MediaStore.Video.Media.BUCKET_DISPLAY_NAME) && parent != null) {
                row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, parent.getName());
            }
        }
        if (!row.containsKey(MediaStore.Video.Media.DATE_TAKEN)) {
            row.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        }
        long id = helper.getWritableDatabase().insertOrThrow(TABLE, null, row);
        // The returned uri always names the external video collection, whatever uri was given.
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Where where = new Where(uri, selection, selectionArgs);
        return helper.getWritableDatabase().delete(TABLE, where.clause, where.args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Where where = new Where(uri, selection, selectionArgs);
        return helper.getWritableDatabase().update(TABLE, values, where.clause, where.args);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type in this stub; the device reports a type for its media uris.
        return null;
    }

    /** The caller's selection, narrowed to _id = ? when the uri ends with a numeric id. */
    private static final class Where {
        final String clause;
        final String[] args;

        Where(Uri uri, String selection, String[] selectionArgs) {
            String last = uri.getLastPathSegment();
            if (last == null || !last.matches("\\d+")) {
                clause = selection;
                args = selectionArgs;
                return;
            }
            boolean hasSelection = selection != null && !selection.trim().isEmpty();
            clause = "_id = ?" + (hasSelection ? " AND (" + selection + ")" : "");
            int extra = hasSelection && selectionArgs != null ? selectionArgs.length : 0;
            args = new String[1 + extra];
            args[0] = last;
            if (extra > 0) {
                System.arraycopy(selectionArgs, 0, args, 1, extra);
            }
        }
    }
}
