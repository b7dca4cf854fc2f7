package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for FancyButtons' button (not served by Maven Central): a clickable row whose icon is
 * the glyph text it is given (first from android:text), drawn in the icon font
 * (assets/fonts/fontawesome.ttf, a copy of Debian's Font Awesome).
 */
public class FancyButton extends LinearLayout {
    private final TextView iconView;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        iconView = new TextView(context);
        iconView.setTypeface(android.graphics.Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome.ttf"));
        iconView.setTextSize(20);
        addView(iconView);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
            iconView.setText(a.getText(0));
            a.recycle();
        }
    }

    public void setIconResource(String icon) {
        iconView.setText(icon);
    }
}
