/*
 * Confirmation dialog for cancelling something tied to a house. onCreateView() inflates the layout
 * and reads "houseName" and "msgType" from the arguments, and only when arguments exist does
 * initView() build a styled HTML question and wire the buttons. Cancel dismisses the dialog, while
 * confirm calls the listener set through setSubOnClickListener() and leaves dismissal to it.
 */
package com.fennoto.common.ui.fmt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennoto.common.R;

public class CancelSubscriptionFmt extends DialogFragment {
    private Context mContext;
    TextView tvMsg, tvCalcel, tvSubmit;
    SubOnClickListener subOnClickListener;
    String houseName, msgType;

    public void setSubOnClickListener(SubOnClickListener subOnClickListener) {
        this.subOnClickListener = subOnClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background means only the area the layout itself draws is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.common_cancel_sub, container);
        tvMsg = (TextView) v.findViewById(R.id.tv_msg);
        tvCalcel = (TextView) v.findViewById(R.id.tv_calcel);
        tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
        Bundle bundle = getArguments();
        // With no arguments, initView() never runs, so the message stays empty and neither button
        // gets a click handler.
        if (bundle != null) {
            houseName = bundle.getString("houseName");
            msgType = bundle.getString("msgType");
            initView();
        }
        return v;
    }

    public void initView() {
        // Grey lead text, then the house name in bold black, then grey text with msgType and a
        // question mark; a null houseName or msgType is joined in as the text "null".
        String mMsg = "<font color='#737373';font-size:32px;\n" +
                "font-family:PingFang-SC-Regular;>确认取消</font>" +
                "<strong><font color='#000000';font-size:36px;;" +
                "font-family:PingFangSC-Medium>" + houseName + "</font></strong>" +
                "<font color='#737373';font-size:32px;\n" +
                "font-family:PingFang-SC-Regular;>的" + msgType + "?</font>";
        Spanned msgText;
        // API 24 and above use the flag overload of Html.fromHtml; older versions use the
        // single-argument one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            msgText = Html.fromHtml(mMsg, Html.FROM_HTML_MODE_LEGACY);
        } else {
            msgText = Html.fromHtml(mMsg);
        }
        tvMsg.setText(msgText);
        tvCalcel.setOnClickListener(v -> {
            dismiss();
        });
        tvSubmit.setOnClickListener(v -> {
            // Confirm passes an empty string and does not dismiss the dialog; with no listener
            // set, the tap does nothing.
            if (subOnClickListener != null)
                subOnClickListener.subonclicklistener("");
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

    public interface SubOnClickListener {
        void subonclicklistener(String str);
    }

}
