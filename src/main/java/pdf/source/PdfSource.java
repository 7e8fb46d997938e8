package pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * Where a PDF comes from: each source opens its document with Pdfium.
 */
public interface PdfSource {

    PdfDocument loadDocument(Context context, PdfiumCore core, String password) throws IOException;
}
