/*
 * Supplies a PDF already held in memory: loadDocument passes the stored byte array and password
 * directly to PdfiumCore and ignores the context.
 */
package pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class BytesPdfSource implements PdfSource {

    private byte[] data;

    public BytesPdfSource(byte[] data) {
        this.data = data;
    }

    @Override
    public PdfDocument loadDocument(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(data, password);
    }
}
