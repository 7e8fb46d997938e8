// Stand-in for GoodView (com.wx.goodview), which no registry serves: a short text (e.g. "+1") that
// floats up from a view and fades out.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GoodView extends PopupWindow {
    private static final long DURATION = 800;
    private final TextView textView;

    public GoodView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setTouchable(false);
    }

    public void setTextInfo(String text, int textColor, int textSize) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
    }

    public void show(View anchor) {
        if (isShowing()) dismiss();
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(anchor, (anchor.getWidth() - textView.getMeasuredWidth()) / 2,
                -anchor.getHeight() - textView.getMeasuredHeight());
        // The text rises by the anchor's height here, whereas the library rises a set distance
        // that its setDistance changes.
        textView.animate().translationY(-anchor.getHeight()).alpha(0f).setDuration(DURATION)
                .withEndAction(this::dismiss).start();
    }
}
