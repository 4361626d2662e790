/*
 * Bottom sheet with two tap targets: the title_pop area reports a confirm through OnClickListen,
 * and the view with id tv_liji_fabu only closes the sheet.
 */
package com.tellarix.app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.tellarix.app.R;
import com.lxj.xpopup.core.BottomPopupView;

/***
 *  选择保存至 底部弹窗
 *
 **/
@SuppressLint("ViewConstructor")
public class ChooseSavetPopup extends BottomPopupView {


    OnClickListen onClickListen;
    public ChooseSavetPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        RelativeLayout title_pop = findViewById(R.id.title_pop);
        // Kept as a plain View because it is used only for its click.
        View cancel = findViewById(R.id.tv_liji_fabu);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        title_pop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does not dismiss the sheet. If no listener is set, the tap does
                // nothing.
                if (onClickListen!=null){
                    onClickListen.Confirm();
                }
            }
        });

    }

    /**
     * The listener field is read at tap time, so this can be set before or after the sheet is
     * shown.
     */
    public void setOnConfirmLisen(OnClickListen onConfirseLisen) {
        this.onClickListen = onConfirseLisen;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_save_popup;
    }


    public interface OnClickListen {
        void Confirm();
    }



}
