/*
 * Opens a PDF from a file on disk: each loadDocument call opens the file read-only as a
 * ParcelFileDescriptor and has PdfiumCore build the document with the password; the context is
 * unused.
 */
package pdf.source;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class FilePdfSource implements PdfSource {

    private File file;

    public FilePdfSource(File file) {
        this.file = file;
    }

    @Override
    public PdfDocument loadDocument(Context context, PdfiumCore core, String password) throws IOException {
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.newDocument(descriptor, password);
    }
}
