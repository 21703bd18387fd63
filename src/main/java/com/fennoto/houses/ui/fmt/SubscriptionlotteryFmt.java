/*
 * Shows a dialog that asks for an 11-character phone number and hands it to a registered callback.
 * onCreateView inflates the layout and binds the views. When arguments exist, it reads their
 * "phone" entry and calls initView. initView either locks the field on that number, with a switch
 * link to unlock it, or opens the field for typing, and then wires the cancel and submit handlers.
 * onDestroyView releases the unbinder that onCreateView obtained.
 */
package com.fennoto.houses.ui.fmt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennoto.biyoufang.R;

/**
 * 订阅摇号
 */

public class SubscriptionlotteryFmt  extends DialogFragment {
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_swich_phone)
    TextView tvSwichPhone;
    @BindView(R.id.tv_calcel)
    TextView tvCalcel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so binding must
     * happen before the view is destroyed.
     */
    Unbinder unbinder;
    private Context mContext;
    String phone;
    SubOnClickListener subOnClickListener;

    /**
     * Only one listener is kept; a later call replaces the earlier one, and with none set a valid
     * submit does nothing.
     */
    public void setSubOnClickListener(SubOnClickListener subOnClickListener) {
        this.subOnClickListener = subOnClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gives the window a transparent background so only the inflated layout's own drawing
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(com.fennoto.houses.R.layout.house_sub, container);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Arguments are read, and initView with its click handlers is run, only when a bundle was
        // supplied.
        if (bundle != null) {
            phone = bundle.getString("phone");
            initView();
        }
        return view;
    }

    public void initView() {
        // A preset number is shown read-only with the switch link visible; otherwise the field is
        // editable and focused, and the window resizes for the soft keyboard.
        if (phone != null && !TextUtils.isEmpty(phone)) {
            edtPhone.setText(phone);
            edtPhone.setEnabled(false);
            tvSwichPhone.setVisibility(View.VISIBLE);
        } else {
            edtPhone.setEnabled(true);
            tvSwichPhone.setVisibility(View.GONE);
            edtPhone.requestFocus();
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Unlocks the preset number for editing and hides the link, so switching happens at most
        // once per view.
        tvSwichPhone.setOnClickListener(o -> {
            edtPhone.setEnabled(true);
            edtPhone.requestFocus();
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            tvSwichPhone.setVisibility(View.GONE);
        });
        tvCalcel.setOnClickListener(o -> dismiss());
        tvSubmit.setOnClickListener(o -> {
            String s = edtPhone.getText().toString();
            // Only the length is checked: "13800138000" (11 characters) reaches the listener,
            // while a 10-character entry just shows a toast, and neither path dismisses the
            // dialog.
            if (s.length() != 11) {
                Toast.makeText(getActivity(), "输入的手机号不合法", Toast.LENGTH_SHORT).show();
            } else {
                if(subOnClickListener != null)
                    subOnClickListener.subonclicklistener(s);
            }
        });
    }

    public interface SubOnClickListener {
        void subonclicklistener(String phone);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
