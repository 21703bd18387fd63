/*
 * Shows the lottery registration statistics for one housing project. The router injects projectId,
 * initData requests the statistics for it, and updateView writes the successful
 * "getRegistrationStatistics" result into nine text views. House counts get a 套 suffix, people
 * counts are shown bare, and the three probability values go through setBfbVlue. The top text
 * field works only as a tap target that opens a query screen for the same project. Tapping
 * relatJsfs shows or hides the linearJsfs panel and swaps the arrow image to match.
 */
package com.fennoto.houses.ui.act;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.RegistrationStatusModel;
import com.fennoto.common.utils.StringUtils;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.houses.R2;
import com.fennoto.houses.ui.actions.HouseAction;
import com.fennoto.houses.ui.stores.HouseStore;
import com.fennoto.mine.R;

import io.reactivex.functions.Consumer;

/**
 * 摇号登记情况
 */

@Route(path = "/House/RegistrationStatusAct")
public class RegistrationStatusAct extends BaseFluxActivity<HouseStore, HouseAction> {

    /**
     * A non-editable field that acts as a button, set up in setListener.
     */
    @BindView(com.fennoto.biyoufang.R.layout.progress_indicator) EditText leftText;
    @BindView(R2.id.tv_total_house_count) TextView tvTotalHouseCount;
    @BindView(R2.id.tv_no_house_number) TextView tvNoHouseNumber;
    @BindView(R2.id.tv_has_house_number) TextView tvHasHouseNumber;
    @BindView(R2.id.tv_total_people_count) TextView tvTotalPeopleCount;
    @BindView(R2.id.tv_no_house_people) TextView tvNoHousePeople;
    @BindView(R2.id.tv_has_house_people) TextView tvHasHousePeople;
    @BindView(R2.id.tv_all_probability) TextView tvAllProbability;
    @BindView(R2.id.tv_no_house_percent) TextView tvNoHousePercent;
    @BindView(R2.id.tv_has_house_percent) TextView tvHasHousePercent;
    @BindView(com.fennoto.houses.R.layout.qmui_bottom_sheet_list_item) LinearLayout linearJsfs;//计算方式
    @BindView(R2.id.relat_jsfs) RelativeLayout relatJsfs;
    @BindView(R.layout.picture_activity_external_preview) ImageView imgLine;
    /**
     * Set from the intent's "projectId" extra by the router's injector, and null if that extra is
     * absent. initData and the leftText tap both read it.
     */
    @Autowired String projectId;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("登记摇号情况");
        // The reply is not returned here. It arrives in updateView as a store change event with
        // url "getRegistrationStatistics".
        actionsCreator().getRegistrationStatistics(this, projectId);
    }

    @Override
    public void setListener() {
        // With no cursor and no focus, a tap does not open the keyboard or start editing, and the
        // click subscription below handles it instead.
        leftText.setCursorVisible(false);
        leftText.setFocusable(false);
        leftText.setFocusableInTouchMode(false);
        click(leftText).subscribe(o -> {
            ArouterUtils.getInstance().navigationAdd("/Home/YaohaoQueryAct").withString("projectId", projectId).navigation();
        });
        click(relatJsfs).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Only INVISIBLE counts as hidden: from it the panel becomes VISIBLE with the up
                // arrow. Any other state, GONE included, becomes INVISIBLE with the down arrow.
                // INVISIBLE keeps the panel's space in the layout.
                if(linearJsfs.getVisibility() == View.INVISIBLE){
                    imgLine.setImageResource(com.fennoto.houses.R.mipmap.up_line);
                    linearJsfs.setVisibility(View.VISIBLE);
                }else{
                    imgLine.setImageResource(com.fennoto.houses.R.mipmap.down_line);
                    linearJsfs.setVisibility(View.INVISIBLE);
                }
            }
        });
    }



    @Override
    public int getLayoutId() {
        return com.fennoto.houses.R.layout.house_act_registration_status;
    }

    @Override
    protected boolean flux() {
        return true;
    }


    @Override
    protected void updateView(Store.StoreChangeEvent changeEvent) {
        super.updateView(changeEvent);
        // Any other event, including a failure, leaves the figures as they were. super.updateView
        // has already handled it.
        if (changeEvent.code == Constants.NOT_CODE && "getRegistrationStatistics".equals(changeEvent.url)) {
            RegistrationStatusModel registrationStatusModel = (RegistrationStatusModel) changeEvent.data;
            // Each count is joined to its suffix as a string before setVlue writes it into its
            // view. The people counts get "" only to make them strings.
            StringUtils.getInstance().setVlue(registrationStatusModel.getTotalHouseCount() + "套", tvTotalHouseCount);
            StringUtils.getInstance().setVlue(registrationStatusModel.getNoHouseNumber() + "套", tvNoHouseNumber);
            StringUtils.getInstance().setVlue(registrationStatusModel.getHasHouseNumber() + "套", tvHasHouseNumber);
            StringUtils.getInstance().setVlue(registrationStatusModel.getTotalPeopleCount() + "", tvTotalPeopleCount);
            StringUtils.getInstance().setVlue(registrationStatusModel.getNoHousePeople() + "", tvNoHousePeople);
            StringUtils.getInstance().setVlue(registrationStatusModel.getHasHousePeople() + "", tvHasHousePeople);
            // The raw probability values are passed without a suffix added here.
            StringUtils.getInstance().setBfbVlue(registrationStatusModel.getAllProbability(), tvAllProbability);
            StringUtils.getInstance().setBfbVlue(registrationStatusModel.getNoHousePercent(), tvNoHousePercent);
            StringUtils.getInstance().setBfbVlue(registrationStatusModel.getHasHousePercent(), tvHasHousePercent);
        }
    }
}
