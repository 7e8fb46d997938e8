/*
 * Reads a stream to its end into a byte array, and converts dp to whole pixels.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IoUtils {
    private static final int BUFFER_SIZE = 1024 * 4;

    /**
     * Reads 4 KB at a time until read returns -1; the stream is left open for the caller to close.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        while (true) {
            int read = inputStream.read(buffer);
            if (-1 != read) {
                output.write(buffer, 0, read);
            } else {
                break;
            }
        }
        return output.toByteArray();
    }

    public static int dpToPx(Context context, int dp) {
        // The float result is truncated: 10 dp at density 2.75 is 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }
}
