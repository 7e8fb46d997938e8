package richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns the server's simple HTML (font colours, bold, line breaks) into styled text; plain text
 * comes back unchanged apart from its line breaks.
 */
public class RichTextParser {
    public CharSequence parse(String source, Html.TagHandler handler) {
        String html = source.replace("\n", "<br>");
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, handler);
        } else {
            spanned = Html.fromHtml(html, null, handler);
        }
        return spanned;
    }
}
