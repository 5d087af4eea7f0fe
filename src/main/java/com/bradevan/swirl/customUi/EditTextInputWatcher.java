/*
 * Forwards all three TextWatcher events for one EditText to a TextCheckerCallback, tagging each
 * with that field and the type string given at construction, so one callback can serve several
 * fields and tell them apart. The text and position arguments Android passes are dropped, so the
 * callback reads the field itself. Calls arrive in Android's order for each change: before, on,
 * then after.
 */
package com.bradevan.swirl.customUi;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher that reports the changes of one EditText, with the caller's type tag, to a callback.
 */
public class EditTextInputWatcher implements TextWatcher {

    private final EditText editText;
    private final String type;
    private final TextCheckerCallback callback;

    public EditTextInputWatcher(EditText editText, String type, TextCheckerCallback callback) {
        this.editText = editText;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        callback.mybeforeTextChanged(editText, type);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        callback.myOnTextChanged(editText, type);
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.myAfterTextChanged(editText, type);
    }

    public interface TextCheckerCallback {
        void myOnTextChanged(EditText editText, String type);

        void mybeforeTextChanged(EditText editText, String type);

        void myAfterTextChanged(EditText editText, String type);
    }
}
