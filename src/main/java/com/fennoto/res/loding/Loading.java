/*
 * Shows at most one blocking, non-cancelable progress dialog at a time, held in a static field
 * shared by every caller.
 */
package com.fennoto.res.loding;

import android.app.ProgressDialog;
import android.content.Context;

public class Loading {
    private static ProgressDialog mDialog;

    public static void show(Context context, int msgId) {
        show(context, context.getResources().getString(msgId));
    }

    public static void show(Context context, String msg) {
        // Closes and drops any earlier dialog first, so a second show replaces rather than stacks.
        dismiss();

        mDialog = new ProgressDialog(context);
        mDialog.setMessage(msg);
        if (!mDialog.isShowing()) { // 如果取消掉了，就执行，没取消，就不执行
            mDialog.show();
        }
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public static void dismiss() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Nulling the field lets a later dismiss do nothing instead of touching a stale
            // dialog.
            mDialog = null;
        }
    }

}
