/*
 * Looks up the views of a SalesDynamicsViewHolder's sales-progress row and stores them in the
 * holder's fields, then clears the same fields in unbind(). These views are the stage titles and
 * dates, the progress bar, the subscription texts and four cards. The constructor needs a view
 * tree that contains every listed id, because each lookup is required. unbind() may be called
 * once, after which the holder's fields are null and this binding keeps no reference to the
 * holder.
 */
package com.fennoto.houses.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fennoto.houses.R;

public class HouseDetilsAdapter$SalesDynamicsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled is the only state here. The first unbind() sets it to null, and that
   * null is what marks the binding as cleared.
   */
  private HouseDetilsAdapter.SalesDynamicsViewHolder target;

  @UiThread
  public HouseDetilsAdapter$SalesDynamicsViewHolder_ViewBinding(
      HouseDetilsAdapter.SalesDynamicsViewHolder target, View source) {
    // The reference is stored before the lookups so that unbind() can reach the same holder later;
    // if a lookup below throws, it stays set with the holder only partly filled.
    this.target = target;

    // Each lookup searches the subtree of source by id and casts the result to the given class. A
    // missing id or a view of another type throws, naming the field from the quoted text, so a
    // layout that drops any of these ids fails at bind time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMare = Utils.findRequiredViewAsType(source, R.id.tv_mare, "field 'tvMare'", TextView.class);
    target.tvStatusYjTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_yj_title, "field 'tvStatusYjTitle'", TextView.class);
    target.relatStatusYjTitle = Utils.findRequiredViewAsType(source, R.id.relat_status_yj_title, "field 'relatStatusYjTitle'", RelativeLayout.class);
    target.linearStatusHYj = Utils.findRequiredViewAsType(source, R.id.linear_status_h_yj, "field 'linearStatusHYj'", LinearLayout.class);
    // The field named linearStatusBYj is filled from the relat_status_b_yj id as a RelativeLayout,
    // which is the type declared for that field in the holder.
    target.linearStatusBYj = Utils.findRequiredViewAsType(source, R.id.relat_status_b_yj, "field 'linearStatusBYj'", RelativeLayout.class);
    target.relatStatusYj = Utils.findRequiredViewAsType(source, R.id.relat_status_yj, "field 'relatStatusYj'", RelativeLayout.class);
    target.tvStatusYj = Utils.findRequiredViewAsType(source, R.id.tv_status_yj, "field 'tvStatusYj'", TextView.class);
    target.tvStatusNotos = Utils.findRequiredViewAsType(source, R.id.tv_status_notos, "field 'tvStatusNotos'", TextView.class);
    target.relatStatusNotos = Utils.findRequiredViewAsType(source, R.id.relat_status_notos, "field 'relatStatusNotos'", RelativeLayout.class);
    target.tvStatusNotosTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_notos_title, "field 'tvStatusNotosTitle'", TextView.class);
    target.relatStatusNotosTitle = Utils.findRequiredViewAsType(source, R.id.relat_status_notos_title, "field 'relatStatusNotosTitle'", RelativeLayout.class);
    target.tvStatusRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_register_title, "field 'tvStatusRegisterTitle'", TextView.class);
    target.relatStatusRegisterTitle = Utils.findRequiredViewAsType(source, R.id.relat_status_register_title, "field 'relatStatusRegisterTitle'", RelativeLayout.class);
    target.tvStatusRegister = Utils.findRequiredViewAsType(source, R.id.tv_status_register, "field 'tvStatusRegister'", TextView.class);
    target.relatStatusRegister = Utils.findRequiredViewAsType(source, R.id.relat_status_register, "field 'relatStatusRegister'", RelativeLayout.class);
    target.tvStatusYaohao = Utils.findRequiredViewAsType(source, R.id.tv_status_yaohao, "field 'tvStatusYaohao'", TextView.class);
    target.relatStatusYaohao = Utils.findRequiredViewAsType(source, R.id.relat_status_yaohao, "field 'relatStatusYaohao'", RelativeLayout.class);
    target.tvStatusYaohaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_yaohao_title, "field 'tvStatusYaohaoTitle'", TextView.class);
    target.relatStatusYaohaoTitle = Utils.findRequiredViewAsType(source, R.id.relat_status_yaohao_title, "field 'relatStatusYaohaoTitle'", RelativeLayout.class);
    target.tvStatusSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_select_title, "field 'tvStatusSelectTitle'", TextView.class);
    target.relatStatusSelectTitle = Utils.findRequiredViewAsType(source, R.id.relat_status_select_title, "field 'relatStatusSelectTitle'", RelativeLayout.class);
    target.tvStatusSelect = Utils.findRequiredViewAsType(source, R.id.tv_status_select, "field 'tvStatusSelect'", TextView.class);
    target.relatStatusSelect = Utils.findRequiredViewAsType(source, R.id.relat_status_select, "field 'relatStatusSelect'", RelativeLayout.class);
    // The progress bar's value is set per sales stage by the holder's onBind.
    target.rdPbarStatus = Utils.findRequiredViewAsType(source, R.id.rdPbar_status, "field 'rdPbarStatus'", RoundCornerProgressBar.class);
    target.tvSubStatus = Utils.findRequiredViewAsType(source, R.id.tv_sub_status, "field 'tvSubStatus'", TextView.class);
    target.tvSubSubmit = Utils.findRequiredViewAsType(source, R.id.tv_sub_submit, "field 'tvSubSubmit'", TextView.class);
    target.tvAddMssStatus = Utils.findRequiredViewAsType(source, R.id.tv_add_mss_status, "field 'tvAddMssStatus'", TextView.class);
    target.tvAddMssSubmit = Utils.findRequiredViewAsType(source, R.id.tv_add_mss_submit, "field 'tvAddMssSubmit'", TextView.class);
    // The four cards are bound last; the adapter hides or shows each of them according to the row
    // status.
    target.cardViewMeKnow = Utils.findRequiredViewAsType(source, R.id.card_view_me_know, "field 'cardViewMeKnow'", CardView.class);
    target.cardViewSalesPrograms = Utils.findRequiredViewAsType(source, R.id.card_view_sales_Programs, "field 'cardViewSalesPrograms'", CardView.class);
    target.cardViewRegister = Utils.findRequiredViewAsType(source, R.id.card_view_register, "field 'cardViewRegister'", CardView.class);
    target.cardViewCallMe = Utils.findRequiredViewAsType(source, R.id.card_view_call_me, "field 'cardViewCallMe'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local and nulling it before clearing means a repeated call reaches
    // the check below and throws IllegalStateException.
    HouseDetilsAdapter.SalesDynamicsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order, so the holder keeps no
    // view references after unbinding. A field added to one list needs the matching line in the
    // other.
    target.tvTitle = null;
    target.tvMare = null;
    target.tvStatusYjTitle = null;
    target.relatStatusYjTitle = null;
    target.linearStatusHYj = null;
    target.linearStatusBYj = null;
    target.relatStatusYj = null;
    target.tvStatusYj = null;
    target.tvStatusNotos = null;
    target.relatStatusNotos = null;
    target.tvStatusNotosTitle = null;
    target.relatStatusNotosTitle = null;
    target.tvStatusRegisterTitle = null;
    target.relatStatusRegisterTitle = null;
    target.tvStatusRegister = null;
    target.relatStatusRegister = null;
    target.tvStatusYaohao = null;
    target.relatStatusYaohao = null;
    target.tvStatusYaohaoTitle = null;
    target.relatStatusYaohaoTitle = null;
    target.tvStatusSelectTitle = null;
    target.relatStatusSelectTitle = null;
    target.tvStatusSelect = null;
    target.relatStatusSelect = null;
    target.rdPbarStatus = null;
    target.tvSubStatus = null;
    target.tvSubSubmit = null;
    target.tvAddMssStatus = null;
    target.tvAddMssSubmit = null;
    target.cardViewMeKnow = null;
    target.cardViewSalesPrograms = null;
    target.cardViewRegister = null;
    target.cardViewCallMe = null;
  }
}
