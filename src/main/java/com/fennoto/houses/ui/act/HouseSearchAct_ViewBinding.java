/*
 * Connects HouseSearchAct's view fields to the views in its layout and later disconnects them. The
 * constructor looks up each id under a root view, the window's decor view by default, and assigns
 * the typed view to the activity field. unbind clears the same fields and the held activity. It
 * may be called only once per binding.
 */
package com.fennoto.houses.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class HouseSearchAct_ViewBinding implements Unbinder {
    private HouseSearchAct target;

    @UiThread
    public HouseSearchAct_ViewBinding(HouseSearchAct target) {
        // Uses the whole window's view tree as the search root, so the layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseSearchAct_ViewBinding(HouseSearchAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        // The quoted field name is used in that error message.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseSearchAct target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference first makes the binding single-use and lets the activity
        // be collected.
        this.target = null;

        target.titleTv = null;
        target.smartRef = null;
        target.recyclerContent = null;
        target.toolbar=null;
        target.edtSearch=null;
        target.loadingView = null;
    }
}
