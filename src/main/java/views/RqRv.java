/*
 * Seven-column version of RzRv: it passes its own title string ids to the protected constructor in
 * place of the five default ones, and keeps the table, sorting and drag scrolling unchanged.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;

import com.galdalix.R;

/**
 * Short-selling table: RzRv with the short-selling columns.
 */
public class RqRv extends RzRv {
    public RqRv(Context context, AttributeSet attrs) {
        super(context, attrs, new int[]{R.string.s_zxj, R.string.s_zdf, R.string.s_rqbzjl, R.string.s_rqwcbzjl,
                R.string.s_gybzjl, R.string.s_mkckll, R.string.s_mkcsy});
    }
}
