/*
 * Shows a dialog built from the copy-wx layout on a transparent window, with a confirm text view
 * that simply dismisses the dialog when tapped. ButterKnife binds the view when it is created and
 * unbinds it when the view is destroyed.
 */
package com.fennoto.mine.ui.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennoto.mine.R;
import com.fennoto.mine.R2;

public class NeutralDialogFragment extends DialogFragment {
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window's default background so only the inflated layout's own shape is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.mine_dialog_copy_wx, container);
        unbinder = ButterKnife.bind(this, view);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so tvConfirm no longer points at a destroyed view.
        unbinder.unbind();
    }
}
