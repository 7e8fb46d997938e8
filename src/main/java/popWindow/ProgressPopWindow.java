/*
 * A loading popup that shows the loading_dialog layout with the base class's default animations.
 * Chained setters change its text or colour.
 */
package popWindow;

import android.content.Context;
import android.widget.TextView;

import com.galdalix.R;

import razerdp.basepopup.BasePopupWindow;

public class ProgressPopWindow extends BasePopupWindow {

    public ProgressPopWindow(Context context) {
        super(context);

        setContentView(R.layout.loading_dialog);
    }

    /**
     * The view under id must be a TextView, or the cast fails.
     */
    public ProgressPopWindow setTextById(String text, int id){
        ((TextView)findViewById(id)).setText(text);
        return this;
    }

    public ProgressPopWindow setTextColorById(int color, int id){
        ((TextView)findViewById(id)).setTextColor(color);
        return this;
    }

}
