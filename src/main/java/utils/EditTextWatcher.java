/*
 * Limits an EditText to text that AppUtils2.isValidDecimal accepts for the given maximum length.
 * After each edit it removes the offending character and puts the cursor back. The before and on
 * callbacks are passed straight to an optional listener; afterTextChanged validates and trims
 * first, then passes the edited Editable on.
 */
package utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher {

    private EditText editText;
    private int maxLength;
    /**
     * Public and possibly null; each forwarding call checks it first.
     */
    public EditTextWatcher.TextChangeListener listener;

    public EditTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    public EditTextWatcher(EditText editText, int maxLength, EditTextWatcher.TextChangeListener listener) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (listener != null) {
            this.listener.beforeTextChanged(charSequence, i, i1, i2);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (listener != null) {
            this.listener.onTextChanged(charSequence, i, i1, i2);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 记录当前光标位置
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        // Validation looks at the trimmed text, while the deletion below works on the untrimmed
        // Editable.
        String text = editText.getText().toString().trim();
        boolean isValueNow = AppUtils2.isValidDecimal(text, maxLength);

        if (!isValueNow && editable.length() > 0) {
            // 删除最后输入的非法字符
            if (selectionStart > 0) {
                // Removes the character just before the cursor through the end of the selection.
                // For example, typing an invalid char after "12" leaves the cursor at 3, so range
                // 2..3 is deleted.
                editable.delete(selectionStart - 1, selectionEnd);
                editText.setText(editable);
            } else {
                // With the cursor at the start there is nothing before it, so the first character
                // is dropped.
                editable.replace(0, 1, "");
                editText.setText(editable);
            }
            // Clamps the cursor to the shortened text; for example, selectionEnd 3 with length 2
            // puts it at 2.
            editText.setSelection(selectionEnd > editable.length() ? editable.length() : (selectionEnd));
        }
        if (listener != null) {
            this.listener.afterTextChanged(editable);
        }
    }

    public interface TextChangeListener {
        void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2);

        void onTextChanged(CharSequence charSequence, int i, int i1, int i2);

        void afterTextChanged(Editable editable);
    }
}
