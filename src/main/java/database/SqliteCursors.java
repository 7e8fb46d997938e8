/*
 * Static helper that turns forward-only window filling on or off for a SQLiteCursor on Android P
 * and later; on older versions the call does nothing.
 */
package database;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;

import androidx.annotation.NonNull;

public final class SqliteCursors {
    private SqliteCursors() {
    }
    
    /**
     * 设置是否是前向游标, 仅在 Android P 及以上生效。
     *
     * @param forwardOnly 是否是前向游标
     */
    public static void setForwardOnly(@NonNull SQLiteCursor cursor, boolean forwardOnly) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cursor.setFillWindowForwardOnly(forwardOnly);
        }
    }
    
}
