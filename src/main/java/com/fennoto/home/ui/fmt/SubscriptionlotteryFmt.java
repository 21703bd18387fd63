/*
 * Dialog that shows a registration time and ID number passed in as arguments and collects a phone
 * number for a submit action. onCreateView inflates and binds the layout, reads registerTime and
 * IdNumber, and calls initView only when arguments exist; initView fills the fields and wires the
 * buttons. The phone field starts with the logged-in user's number from TokenManager when there is
 * one, and stays locked until the switch link is tapped. Submit checks the length and hands the
 * number to the SubOnClickListener set by the caller; submit does not close the dialog.
 */
package com.fennoto.home.ui.fmt;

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

import com.fennoto.common.utils.StringUtils;
import com.fennoto.home.R;
import com.fennoto.home.R2;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;

public class SubscriptionlotteryFmt extends DialogFragment{
    private Context mContext;

    @BindView(R2.id.tv_Calcel)
    TextView tvCalcel;
    @BindView(R2.id.edt_register)
    TextView edtRegister;
    @BindView(R2.id.edt_id_number)
    TextView edtIdNumber;

    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.tv_swich_phone)
    TextView tvSwichPhone;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    String registerTime, IdNumber;
    /**
     * May stay null; submit then does nothing after the length check.
     */
    SubOnClickListener subOnClickListener;

    public void setSubOnClickListener(SubOnClickListener subOnClickListener) {
        this.subOnClickListener = subOnClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Transparent window background, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.home_sub, container);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            registerTime = bundle.getString("registerTime");
            IdNumber = bundle.getString("IdNumber");
            // Without arguments initView is not called, so no button gets a listener and the
            // fields keep their layout defaults.
            initView();
        }
        return view;
    }

    public void initView() {
        UserInfoModel mUserInfo = TokenManager.getInstance().getUserInfoModel();
        // A stored number fills the field and locks it, with the switch link shown; otherwise the
        // field is editable and focused, and the window resizes for the keyboard.
        if (mUserInfo.getPhoneNumber() != null && !TextUtils.isEmpty(mUserInfo.getPhoneNumber())) {
            edtPhone.setText(mUserInfo.getPhoneNumber());
            edtPhone.setEnabled(false);
            tvSwichPhone.setVisibility(View.VISIBLE);
        } else {
            edtPhone.setEnabled(true);
            edtPhone.requestFocus();
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        StringUtils.getInstance().setVlue(registerTime, edtRegister);
        StringUtils.getInstance().setVlue(IdNumber, edtIdNumber);
        // Unlocks the field for another number; the link hides itself since it is only needed
        // once.
        tvSwichPhone.setOnClickListener(v -> {
            edtPhone.setEnabled(true);
            edtPhone.requestFocus();
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            tvSwichPhone.setVisibility(View.GONE);
        });
        tvCalcel.setOnClickListener(v -> dismiss());

        // Only the length is checked: exactly 11 characters passes, so "0123456789" (10) shows the
        // toast. Any 11 characters, digits or not, reach the listener.
        tvSubmit.setOnClickListener(v -> {
            String phone = edtPhone.getText().toString();
            if (phone.length() != 11) {
                Toast.makeText(getActivity(), "输入的手机号不合法", Toast.LENGTH_SHORT).show();
                return;
            }
            if (subOnClickListener != null)
                subOnClickListener.subonclicklistener(phone);
        });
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

    /**
     * Releases the bindings made in onCreateView, together with the dialog's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Receives the phone text that passed the 11-character check.
     */
    public interface SubOnClickListener {
        void subonclicklistener(String phone);
    }
}
