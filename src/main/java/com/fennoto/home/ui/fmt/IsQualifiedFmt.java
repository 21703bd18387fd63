package com.fennoto.home.ui.fmt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.fennoto.home.R;

/**
 * Result dialog: mType, read from the argument "type", 0 uses the disability layout, any other
 * value uses the qualified one. isShow records the visible state separately from the dialog.
 */
public class IsQualifiedFmt extends DialogFragment {
    private Context mContext;
    private int mType; // 0 不合格 1 合格
    private boolean isShow = false;


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is set in onAttach, so the dialog can only be built after attach.
        Dialog dialog = new Dialog(mContext, R.style.base_FragmentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        if (mType == 0) {
            dialog.setContentView(R.layout.home_dialog_disability);

    }else {
            dialog.setContentView(R.layout.home_dialog_qualified);
        }
        // Closing is left to explicit dismissal, not a tap outside.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShow = false;
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        return dialog;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        isShow = true;
        super.show(manager, tag);
    }

    /**
     * DialogFragment puts itself in place of the dialog's dismiss listener, so a close by the back
     * button clears the flag here.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShow = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void dismiss() {
        // Skipping super.dismiss() when the fragment is not added avoids touching a fragment
        // manager it no longer belongs to; the flag is cleared either way.
        if (isAdded()) {
            super.dismiss();
        }
        isShow = false;
    }

    /**
     * Sets the flag without showing or hiding anything; isShowing returns only this flag.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowing() {
        return isShow;
    }
}
