/*
 * Copies an app asset into the cache directory. copyAssetToCache opens the asset and hands it to
 * copyStreamToFile, which drains the stream into the file and closes both streams.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {
    public static void copyStreamToFile(InputStream in, File outFile) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = in.read(buffer);
                if (read != -1) {
                    out.write(buffer, 0, read);
                } else {
                    return;
                }
            }
        } finally {
            // The nested finally still closes the output if closing the input throws; the stream
            // passed in is closed here, so callers must not reuse it.
            try {
                if (in != null) {
                    in.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    public static File copyAssetToCache(Context context, String name) throws IOException {
        // Example: name "docs/a.pdf" gives <cache>/docs/a.pdf-pdfview.pdf; an existing file there
        // is overwritten on each call.
        File ret = new File(context.getCacheDir(), name + "-pdfview.pdf");
        if (name.contains("/")) {
            ret.getParentFile()
                    .mkdirs();
        }
        InputStream in = context.getAssets()
                .open(name);
        copyStreamToFile(in, ret);
        return ret;
    }

    private AssetCopier() {
    }
}
