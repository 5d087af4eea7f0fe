// Stand-in for OtpTextView (in.aabhasjindal.otptextview, not served): a number field of 6 digits; getOTP returns
// what was typed.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpTextView extends AppCompatEditText {
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length is fixed at 6 here; the library's view takes its digit count from XML
        // attributes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    public String getOTP() {
        return String.valueOf(getText());
    }
}
