/*
 * Connects HomeFmt's view fields to the views of its layout and releases them again. The
 * constructor looks up each view by id in the given root and stores it in the matching field;
 * unbind sets the same seventeen fields back to null.
 */
package com.fennoto.home.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.common.view.Banner;
import com.fennoto.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class HomeFmt_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private HomeFmt target;

  @UiThread
  public HomeFmt_ViewBinding(HomeFmt target, View source) {
    this.target = target;

    target.tvQualificationenQuiry = Utils.findRequiredViewAsType(source, R.id.tv_qualificationen_quiry, "field 'tvQualificationenQuiry'", TextView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.tvYaohao = Utils.findRequiredViewAsType(source, R.id.tv_yaohao, "field 'tvYaohao'", TextView.class);
    target.tvPublicity = Utils.findRequiredViewAsType(source, R.id.tv_publicity, "field 'tvPublicity'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvYaohaoNum = Utils.findRequiredViewAsType(source, R.id.tv_yaohao_num, "field 'tvYaohaoNum'", TextView.class);
    target.tvUpcomingSale = Utils.findRequiredViewAsType(source, R.id.tv_upcoming_sale, "field 'tvUpcomingSale'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.banAdv = Utils.findRequiredViewAsType(source, R.id.ban_adv, "field 'banAdv'", Banner.class);
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", LoadingLayout.class);
    target.tvMapFind = Utils.findRequiredViewAsType(source, R.id.tv_map_find, "field 'tvMapFind'", TextView.class);
    target.linearPublicity = Utils.findRequiredViewAsType(source, R.id.linear_publicity, "field 'linearPublicity'", LinearLayout.class);
    target.linearRegister = Utils.findRequiredViewAsType(source, R.id.linear_register, "field 'linearRegister'", LinearLayout.class);
    target.linearYaohao = Utils.findRequiredViewAsType(source, R.id.linear_yaohao, "field 'linearYaohao'", LinearLayout.class);
    target.linearUpcomingSale = Utils.findRequiredViewAsType(source, R.id.linear_upcoming_sale, "field 'linearUpcomingSale'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Nulling the fields
   * drops HomeFmt's references to the views, so they must not be used until bound again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFmt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQualificationenQuiry = null;
    target.recyclerContent = null;
    target.tvYaohao = null;
    target.tvPublicity = null;
    target.tvRegister = null;
    target.tvYaohaoNum = null;
    target.tvUpcomingSale = null;
    target.smartRefresh = null;
    target.leftText = null;
    target.titleTv = null;
    target.banAdv = null;
    target.loadingview = null;
    target.tvMapFind = null;
    target.linearPublicity = null;
    target.linearRegister = null;
    target.linearYaohao = null;
    target.linearUpcomingSale = null;
  }
}
