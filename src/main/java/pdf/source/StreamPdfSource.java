/*
 * Loads a PDF from an InputStream: IoUtils reads the stream into a byte array, and those bytes
 * plus the password go to PdfiumCore, with the context unused.
 */
package pdf.source;

import android.content.Context;

import app.util.IoUtils;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;
import java.io.InputStream;

public class StreamPdfSource implements PdfSource {

    private InputStream stream;

    public StreamPdfSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public PdfDocument loadDocument(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(IoUtils.readAllBytes(stream), password);
    }
}
