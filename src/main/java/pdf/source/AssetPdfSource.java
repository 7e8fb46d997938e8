/*
 * Opens a PDF packaged in the app's assets: AssetCopier copies the asset at path to a cache file,
 * which is opened read-only as a descriptor and passed to PdfiumCore with the password.
 */
package pdf.source;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import app.util.AssetCopier;

import java.io.File;
import java.io.IOException;

public class AssetPdfSource implements PdfSource {

    private final String path;

    public AssetPdfSource(String path) {
        this.path = path;
    }

    @Override
    public PdfDocument loadDocument(Context context, PdfiumCore core, String password) throws IOException {
        File pdfFile = AssetCopier.copyAssetToCache(context, path);
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.newDocument(descriptor, password);
    }
}
