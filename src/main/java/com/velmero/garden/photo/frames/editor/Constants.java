/*
 * Holds the log tag used by ADsClass and a shared path string, and turns a file path into a
 * MediaStore image content URI by looking up the file's row ID.
 */
package com.velmero.garden.photo.frames.editor;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

public class Constants {
    public static String TAG = "ADschecking";
    public static String pathsave = "";

    public static Uri getFilePathToMediaID(String path, Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");

        String selection = MediaStore.Images.Media.DATA;

        String[] selectionArgs = {path};
        String[] projection = {MediaStore.Images.Media._ID};

        // The query matches the DATA column exactly against the given path in the external Files
        // table and asks only for _ID.
        Cursor cur = cr.query(uri, projection, selection + "=?", selectionArgs, null);

        long mediaId = 0;
        if (cur != null) {
            // If several rows match, the last row's ID is kept; if none match, mediaId stays 0.
            while (cur.moveToNext()) {
                mediaId = Long.parseLong(cur.getString(cur.getColumnIndex(MediaStore.Images.Media._ID)));
            }
            cur.close();
        }

        // The ID from the Files table is appended to the Images collection URI, so ID 42 gives
        // that URI ending in /42, and an unmatched path gives one ending in /0.
        Uri baseUri = ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
        Log.d("hbdsjhdbhjds", baseUri.toString());
        return baseUri;
    }
}
