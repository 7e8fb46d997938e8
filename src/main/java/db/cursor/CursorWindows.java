package db.cursor;

import android.database.CursorWindow;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CursorWindows {
    private CursorWindows() {
    }
    
    /**
     * 新建 CursorWindows
     *
     * @param name       游标窗口名
     * @param windowSize 游标窗口大小限制 (仅 Android P 及以上生效)
     * @return CursorWindows
     */
    @NonNull
    public static CursorWindow createCursorWindow(@Nullable String name, long windowSize) {
        // The constructor that takes a size exists only from API 28 (P). Older releases use the
        // default window size, and windowSize is not passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new CursorWindow(name, windowSize);
        } else {
            return new CursorWindow(name);
        }
    }
}
