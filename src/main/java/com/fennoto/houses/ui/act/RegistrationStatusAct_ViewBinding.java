/*
 * Connects RegistrationStatusAct's view fields to the views in its layout and clears them again on
 * unbind. The constructor looks up each of the thirteen ids under a root view, the window's decor
 * view by default, and assigns the cast view to the matching activity field. It fails fast if any
 * view is missing or has another type. unbind nulls the same thirteen fields and the activity
 * reference. It works once per binding.
 */
package com.fennoto.houses.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;

public class RegistrationStatusAct_ViewBinding implements Unbinder {
    private RegistrationStatusAct target;

    @UiThread
    public RegistrationStatusAct_ViewBinding(RegistrationStatusAct target) {
        // The decor view covers the whole window, so the activity's layout must be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationStatusAct_ViewBinding(RegistrationStatusAct target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or of another type. The quoted field name is what
        // appears in that error.
        target.tvTotalHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_total_house_count, "field 'tvTotalHouseCount'", TextView.class);
        target.tvNoHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_no_house_number, "field 'tvNoHouseNumber'", TextView.class);
        target.tvHasHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_has_house_number, "field 'tvHasHouseNumber'", TextView.class);
        target.tvTotalPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_total_people_count, "field 'tvTotalPeopleCount'", TextView.class);
        target.tvNoHousePeople = Utils.findRequiredViewAsType(source, R.id.tv_no_house_people, "field 'tvNoHousePeople'", TextView.class);
        target.tvHasHousePeople = Utils.findRequiredViewAsType(source, R.id.tv_has_house_people, "field 'tvHasHousePeople'", TextView.class);
        target.tvAllProbability = Utils.findRequiredViewAsType(source, R.id.tv_all_probability, "field 'tvAllProbability'", TextView.class);
        target.tvNoHousePercent = Utils.findRequiredViewAsType(source, R.id.tv_no_house_percent, "field 'tvNoHousePercent'", TextView.class);
        target.tvHasHousePercent = Utils.findRequiredViewAsType(source, R.id.tv_has_house_percent, "field 'tvHasHousePercent'", TextView.class);
        // The leftText field is filled from the view with id left_text_search.
        target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text_search, "field 'leftText'", EditText.class);
        target.relatJsfs = Utils.findRequiredViewAsType(source, R.id.relat_jsfs, "field 'relatJsfs'", RelativeLayout.class);
        // linearJsfs and imgLine are the panel and arrow that the relatJsfs click toggles, so all
        // three must exist in the layout.
        target.linearJsfs = Utils.findRequiredViewAsType(source, R.id.linear_jsfs, "field 'linearJsfs'", LinearLayout.class);
        target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationStatusAct target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes the binding single-use and releases the activity.
        this.target = null;

        target.tvTotalHouseCount = null;
        target.tvNoHouseNumber = null;
        target.tvHasHouseNumber = null;
        target.tvTotalPeopleCount = null;
        target.tvNoHousePeople = null;
        target.tvHasHousePeople = null;
        target.tvAllProbability = null;
        target.tvNoHousePercent = null;
        target.tvHasHousePercent = null;
        target.leftText = null;
        target.relatJsfs = null;
        target.linearJsfs = null;
        target.imgLine = null;
    }
}
