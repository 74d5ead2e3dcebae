/*
 * Draws one step of a horizontal step indicator, with an icon, a description and connector lines
 * on either side, and carries the wizard fragment and footer button text for that step. The pager
 * adapter reads getFragment to build pages. The host calls setStepViewed, setStepCurrent or
 * setStepPending as the user moves between steps, and setFirstElement or setLastElement to hide
 * the outer connector lines.
 */
package belnelix.alexia.cat.belnelix.view.components;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.view.activity.NewInterviewActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class PagerItemComponent extends LinearLayout {

    private final NewInterviewActivity.ValidatorFragment fragment;
    private final String footerButtonText;
    private final int selectedRes;
    private final int unselectedRes;
    private final ImageView icon;
    private final TextView description;

    public PagerItemComponent(NewInterviewActivity.ValidatorFragment fragment, Context context, @StringRes int textRes, @DrawableRes int selectedRes, @DrawableRes int unselectedRes, @StringRes int descriptionRes) {
        super(context);
        this.fragment = fragment;
        // Resolved once here so getFooterButtonText returns a plain string without needing a
        // context later.
        this.footerButtonText = context.getString(textRes);
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
        setOrientation(VERTICAL);
        // Width 0 with weight 1 makes every step take an equal share of a horizontal LinearLayout
        // row.
        setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        inflate(context, R.layout.component_pager_item, this);
        icon = findViewById(R.id.component_pager_item_icon);
        description = findViewById(R.id.component_pager_item_description);
        description.setText(descriptionRes);
        // Each step starts with the unselected icon and the text_pending colour until the host
        // marks it current or viewed.
        setStepPending();
    }

    public void setStepViewed() {
        paint(selectedRes, R.color.colorPrimary, Typeface.NORMAL);
    }

    public void setStepCurrent() {
        paint(selectedRes, R.color.colorPrimary, Typeface.BOLD);
    }

    public void setStepPending() {
        paint(unselectedRes, R.color.text_pending, Typeface.NORMAL);
    }

    /**
     * Viewed and current share the selected icon and the primary colour and differ only in bold
     * text, while pending changes both the icon and the colour.
     */
    private void paint(@DrawableRes int iconRes, int colorRes, int style) {
        icon.setImageResource(iconRes);
        description.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        description.setTypeface(null, style);
    }

    /**
     * INVISIBLE keeps the line's space in the layout, unlike GONE, so the item's size does not
     * change.
     */
    public void setFirstElement() {
        findViewById(R.id.component_pager_item_line_left).setVisibility(View.INVISIBLE);
    }

    public void setLastElement() {
        findViewById(R.id.component_pager_item_line_right).setVisibility(View.INVISIBLE);
    }

    public String getFooterButtonText() {
        return footerButtonText;
    }

    public NewInterviewActivity.ValidatorFragment getFragment() {
        return fragment;
    }
}
