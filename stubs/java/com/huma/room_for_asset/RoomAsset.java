// Stand-in for room-for-asset (not served here): opens a database shipped in assets/databases/ with
// Room. The asset is copied to the app's database path the first time, then Room takes over.
package com.huma.room_for_asset;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RoomAsset {

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        File database = context.getDatabasePath(name);
        if (!database.exists()) {
            copyAsset(context, "databases/" + name, database);
        }
        return Room.databaseBuilder(context.getApplicationContext(), klass, name);
    }

    private static void copyAsset(Context context, String assetPath, File target) {
        target.getParentFile().mkdirs();
        File partial = new File(target.getPath() + ".part");
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            partial.delete();
            throw new RuntimeException("Could not copy asset " + assetPath, e);
        }
        if (!partial.renameTo(target)) {
            throw new RuntimeException("Could not move the copied database to " + target);
        }
    }
}
