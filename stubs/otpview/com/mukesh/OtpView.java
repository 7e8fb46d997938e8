// Stand-in for android-otpview-pinview (com.mukesh), which no registry serves: an EditText of a fixed
// number of digits (app:itemCount, 4 when absent) that reports the code when the last one is typed.
// com.mukesh.R comes from aapt (--extra-packages).
package com.mukesh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private final int itemCount;
    private OnOtpCompletionListener completionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemCount = attrs == null ? 4 : attrs.getAttributeIntValue(APP, "itemCount", 4);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (completionListener != null && s.length() == itemCount && count > 0) {
                    completionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        completionListener = listener;
    }

    /** The background of each digit box; this plain view draws it once behind the whole field. */
    public void setItemBackground(Drawable background) {
        setBackground(background);
    }

    public void setCursorColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            Drawable cursor = getTextCursorDrawable();
            if (cursor != null) cursor.mutate().setTint(color);
        }
    }
}
