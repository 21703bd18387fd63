/*
 * Binds twenty-eight views of HouseDetilsAct to fields of the activity and clears every one of
 * them on unbind. The views range from the banner and price texts to the tab pager, the action
 * buttons, a loading layout and two lists. The constructor must run once the activity's layout is
 * set. After unbind the fields are null, so any later access to them fails.
 */
package com.fennoto.houses.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.common.view.Banner;
import com.fennoto.houses.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.weavey.loading.lib.LoadingLayout;

public class HouseDetilsAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null marks a binding that has already
   * been cleared.
   */
  private HouseDetilsAct target;

  @UiThread
  public HouseDetilsAct_ViewBinding(HouseDetilsAct target) {
    // The one-argument form searches the whole window, so it finds the ids only after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetilsAct_ViewBinding(HouseDetilsAct target, View source) {
    this.target = target;

    // Lookups run in the order written and stop at the first missing or mistyped view, so a layout
    // without any of these ids fails at bind time instead of on first use.
    target.banAdv = Utils.findRequiredViewAsType(source, R.id.ban_adv, "field 'banAdv'", Banner.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseStuts = Utils.findRequiredViewAsType(source, R.id.tv_house_stuts, "field 'tvHouseStuts'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseZxPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_zx_price, "field 'tvHouseZxPrice'", TextView.class);
    target.tvHouseDistrict = Utils.findRequiredViewAsType(source, R.id.tv_house_district, "field 'tvHouseDistrict'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvHouseStutsV = Utils.findRequiredViewAsType(source, R.id.tv_house_stuts_v, "field 'tvHouseStutsV'", TextView.class);
    // The field expects a RelativeLayout, so the view under this id must be one or a subclass of
    // it, or binding fails.
    target.linearActivity = Utils.findRequiredViewAsType(source, R.id.linear_activity, "field 'linearActivity'", RelativeLayout.class);
    // This list and recyclerHouseContent at the end are separate RecyclerViews with their own ids.
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    // The tab strip and the pager are bound independently; nothing here links them to each other.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.btnTellPhone = Utils.findRequiredViewAsType(source, R.id.btn_tell_phone, "field 'btnTellPhone'", Button.class);
    target.btnHouseRegitser = Utils.findRequiredViewAsType(source, R.id.btn_house_regitser, "field 'btnHouseRegitser'", Button.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvBuildingType = Utils.findRequiredViewAsType(source, R.id.tv_building_type, "field 'tvBuildingType'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tvDecoration'", TextView.class);
    target.tvOpened = Utils.findRequiredViewAsType(source, R.id.tv_opened, "field 'tvOpened'", TextView.class);
    target.tvTimeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_time_delivery, "field 'tvTimeDelivery'", TextView.class);
    target.tvCapitalVerification = Utils.findRequiredViewAsType(source, R.id.tv_capital_verification, "field 'tvCapitalVerification'", TextView.class);
    target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.tv_favourable, "field 'tvFavourable'", TextView.class);
    // This id keeps its mixed-case spelling, and the R constant must match the layout exactly.
    target.tvBuildingPhotoAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_BuildingPhotoAlbumCount, "field 'tvBuildingPhotoAlbumCount'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.recyclerHouseContent = Utils.findRequiredViewAsType(source, R.id.recycler_house_content, "field 'recyclerHouseContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetilsAct target = this.target;
    // The check runs before anything is cleared, so a second call leaves the activity untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the activity alive.
    this.target = null;

    // Every bound field is set back to null, so the activity no longer holds these views after
    // unbind.
    target.banAdv = null;
    target.tvHouseName = null;
    target.tvHouseStuts = null;
    target.tvHousePrice = null;
    target.tvHouseZxPrice = null;
    target.tvHouseDistrict = null;
    target.tvMore = null;
    target.tvActivityName = null;
    target.tvHouseStutsV = null;
    target.linearActivity = null;
    target.recyclerContent = null;
    target.tablayout = null;
    target.viewPager = null;
    target.btnShare = null;
    target.btnTellPhone = null;
    target.btnHouseRegitser = null;
    target.loadingView = null;
    target.tvProperty = null;
    target.tvBuildingType = null;
    target.tvHouseType = null;
    target.tvDecoration = null;
    target.tvOpened = null;
    target.tvTimeDelivery = null;
    target.tvCapitalVerification = null;
    target.tvFavourable = null;
    target.tvBuildingPhotoAlbumCount = null;
    target.tvDw = null;
    target.recyclerHouseContent = null;
  }
}
