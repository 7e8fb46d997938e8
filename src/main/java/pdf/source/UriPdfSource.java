/*
 * Opens a PDF behind a Uri: the context's ContentResolver opens it in read mode, and the resulting
 * descriptor goes to PdfiumCore together with the password.
 */
package pdf.source;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class UriPdfSource implements PdfSource {

    private Uri uri;

    public UriPdfSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public PdfDocument loadDocument(Context context, PdfiumCore core, String password) throws IOException {
        ParcelFileDescriptor descriptor = context.getContentResolver()
                .openFileDescriptor(uri, "r");
        return core.newDocument(descriptor, password);
    }
}
