/*
 * Shows a paged pull-to-refresh list of consultants in one of two modes set by isDynatown. A value
 * of 0 loads the member's consultants through getMemberList; any other value loads the realty
 * consultants of buildingId through realtyConsultant. setListener starts with autoRefresh, and
 * getData sends the page in cPageNo. updateView replaces or appends adapter data and sets the
 * LoadingLayout to Empty, Success or Error. Tapping a row opens its detail screen, and the row's
 * child views dial, copy the WeChat number or open the add-contact screen.
 */
package com.fennoto.mine.ui.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.common.api.Contents;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.DynatownModel;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.adapter.MyDynatownAdapter;
import com.fennoto.mine.ui.stores.MineStore;
import com.fennoto.mine.ui.view.NeutralDialogFragment;
import com.fennoto.ret.http.exception.ExceptionEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Mine/MyDynatownAct")
public class MyDynatownAct extends BaseFluxActivity<MineStore, MineAction> {

    @BindView(R2.id.smart_ref)
    SmartRefreshLayout  smartRef;
    @BindView(R2.id.recycler_content)
    RecyclerView        recyclerContent;
    @BindView(R2.id.loading_content)
    LoadingLayout       loadingContent;
    /**
     * Filled from the intent extra of the same name. A value of 0 picks the member list and its
     * title; anything else picks the building's consultants.
     */
    @Autowired
    int                 isDynatown;
    /**
     * Sent only with the realtyConsultant request, when isDynatown is not 0.
     */
    @Autowired
    String              buildingId;
    /**
     * Last page whose data was received; a load-more asks for pageNo + 1.
     */
    private int         pageNo         = 1;
    /**
     * cPageNo is the page being requested; pageNo follows it once a response arrives, so a failed
     * load-more asks for the same page again.
     */
    private int         cPageNo        = 1;
    MyDynatownAdapter   myDynatownAdapter;
    List<DynatownModel> mDynatownModels;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (isDynatown == 0) {
            initToolbar(getResources().getString(R.string.mine_my_consultant));
        } else {
            initToolbar(getResources().getString(R.string.mine_tj_gw));
        }
        mDynatownModels = new ArrayList<>();
        myDynatownAdapter = new MyDynatownAdapter(mDynatownModels);
        recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerContent.setAdapter(myDynatownAdapter);
    }

    @Override
    public void setListener() {
        // Opens the detail screen with the tapped consultant's id as the id extra.
        myDynatownAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynatownModel item = (DynatownModel) adapter.getData().get(position);
            ArouterUtils.getInstance().navigationAdd("/Mine/DynatownDetilsAct")
                    .withString("id",item.getId())
                    .navigation();
        });
        myDynatownAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynatownModel item = (DynatownModel) adapter.getData().get(position);
            if (view.getId() == R.id.relat_call_phone) {
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhoneNumber())));
            } else if (view.getId() == R.id.relat_wc) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The number is on the clipboard before the dialog tagged copy is shown.
                clipboard.setText(item.getWechatNumber());
                NeutralDialogFragment neutralDialogFragment = new NeutralDialogFragment();
                neutralDialogFragment.show(getSupportFragmentManager(), "copy");

            } else if (view.getId() == R.id.relat_sava) {
                addContact(getContext(), item.getName(), item.getPhoneNumber());
            }
        });
        // A pull-to-refresh starts over at page 1, so updateView replaces the list.
        smartRef.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            cPageNo = pageNo;
            getData();
        });
        smartRef.setOnLoadmoreListener(refreshLayout -> {
            cPageNo = pageNo + 1;
            getData();
        });
        // Starts the first load through the refresh listener above. Load-more is set just after
        // this, and updateView sets it again from each page's size.
        smartRef.autoRefresh();
        if (isDynatown == 0) {
            smartRef.setEnableLoadmore(true);
        } else {
            smartRef.setEnableLoadmore(false);
        }
        loadingContent.setOnReloadListener(v -> {
            loadingContent.setStatus(LoadingLayout.Loading);
            // The 500 ms wait lets the Loading state show before the request, which then runs as a
            // refresh from page 1.
            loadingContent.postDelayed(() -> {
                pageNo = 1;
                cPageNo = pageNo;
                getData();
            }, 500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        closeKey();
    }

    /**
     * Sends cPageNo with Contents.limit items per page; only the realtyConsultant branch also
     * passes buildingId.
     */
    public void getData() {
        if (isDynatown == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", cPageNo);
            map.put("limit", Contents.limit);
            actionsCreator().getMemberList(this, map);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", cPageNo);
            map.put("limit", Contents.limit);
            actionsCreator().realtyConsultant(this, buildingId,map);

        }
    }

    @Override
    public void onError(int code, String message, String url) {
        // No network while a refresh or reload is in progress
        if (code == ExceptionEngine.NO_NETWORK_ERROR && (smartRef.isRefreshing() || loadingContent.getStatus() == LoadingLayout.Loading)) {
            loadingContent.setStatus(LoadingLayout.No_Network);
        } else {
            // Other errors, and no network during a load-more, go to the base handling and leave
            // the LoadingLayout unchanged.
            super.onError(code, message, url);
        }
    }

    /**
     * Opens the system contact editor with the name and number filled in, and the user confirms
     * the save there. The method is static and needs only a Context that can start activities.
     */
    public static void addContact(Context context, String name, String number) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);

        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_my_dynatown;
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent changeEvent) {
        super.updateView(changeEvent);
        if (changeEvent.code == Constants.NOT_CODE) {
            // Both urls are handled alike, whichever mode sent the request.
            if ( "member_realtyconsultant_list".equals(changeEvent.url) || "realtyConsultant".equals(changeEvent.url)) {
                // A null list is taken as an empty page.
                List<DynatownModel> dynatownModels = changeEvent.data == null ? new ArrayList<>() : (List<DynatownModel>) changeEvent.data;
                pageNo = cPageNo;
                // Page 1 (a refresh or a reload) replaces the list and a load-more appends to it.
                if (cPageNo == 1) {
                    myDynatownAdapter.replaceData(dynatownModels);
                } else {
                    myDynatownAdapter.addData(dynatownModels);
                }
                // Empty only when no consultant is listed at all, not when a load-more page is.
                if (myDynatownAdapter.getData().size() == 0) {
                    loadingContent.setStatus(LoadingLayout.Empty);
                } else {
                    loadingContent.setStatus(LoadingLayout.Success);
                }
                // A short page marks the end. If Contents.limit is 10, a page of 10 keeps
                // load-more on, while a page of 6 or an empty one turns it off.
                if (dynatownModels.size() < Contents.limit) {
                    smartRef.setEnableLoadmore(false);
                } else {
                    smartRef.setEnableLoadmore(true);
                }
            }
            // Runs for every successful event, including urls this screen ignores, and ends any
            // refresh or load-more animation after 500 ms.
            smartRef.finishRefresh(500);
            smartRef.finishLoadmore(500);
        } else {
            // Keeps the No_Network state set by onError rather than overwriting it with the
            // general Error state.
            if (loadingContent.getStatus() != LoadingLayout.No_Network) {
                loadingContent.setStatus(LoadingLayout.Error);
            }
            smartRef.finishRefresh(500);
            smartRef.finishLoadmore(500);
        }
    }
}
