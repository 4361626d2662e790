/*
 * Shows a list dialog from the dialog_logout layout, sized to 80% of the screen width and 75% of
 * its height, with a LogoutAdapter-backed ListView. setLvContent replaces the adapter's rows. If
 * any row has states equal to 0, it switches the title to a red failure message and hides the
 * confirm button. Confirm and cancel have no listeners until setOk, setCancel or setCanel is
 * called.
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.adapter.LogoutAdapter;
import com.tellarix.app.mine.bean.LogoutBean;

import java.util.List;

public class LogoutDialog {
    Context context;
    /**
     * 弹出框对象
     */
    Dialog dialog;
    TextView tv_title;
    TextView tv_sure;
    TextView tv_cancel;
    ListView mlv_content;
    private LogoutAdapter adapter;

    public LogoutDialog(final Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg)
                .create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_logout, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        mlv_content = (ListView) view.findViewById(R.id.mlv_content);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取当前屏幕管理器
        int width = dm.widthPixels; // 获取当前屏幕宽度
        int height = dm.heightPixels; // 返回屏幕的绝对高度（以像素为单位）
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();//获取对话框当前的参值
        params.width = (int) (0.8 * width);
        // On a 1080 by 1920 screen this gives an 864 by 1440 window, both values truncated to
        // whole pixels.
        params.height = (int) (0.75 * height);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);

        //设置LogoutAdapter
        adapter = new LogoutAdapter(context);
        // The adapter is set once here; setLvContent only changes its data.
        mlv_content.setAdapter(adapter);
    }

    // 对话框设置ListView
    public void setLvContent(List<LogoutBean.DataBean> lists) {
        // A null list leaves the current rows and title as they are.
        if (lists == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // Clearing before adding makes each call replace the rows instead of appending to them.
        adapter.removeAll();
        adapter.addAllData(lists);
        boolean isCancelCode = false;
        // The scan stops at the first zero, e.g. states 1, 0, 2 sets the flag at index 1 without
        // reading index 2.
        for (int i = 0; i < lists.size(); i++) {
            int states = lists.get(i).states;
            if (states == 0) {
                isCancelCode = true;
                break;
            }
        }
        // There is no else branch, so once the failure state is set, a later list with no zero
        // states does not restore the title, colour or confirm button.
        if (isCancelCode) {
            tv_title.setText("账号注册验证失败!");
            tv_title.setTextColor(context.getResources().getColor(R.color.color_F70100));
            tv_sure.setVisibility(View.GONE);
        }
    }

    /**
     * 显示窗口
     */
    public void show() {
        dialog.show();
    }

    /**
     * 点击外部消失
     *
     * @param isOnTouchOutside
     */
    public void setCanceledOnTouchOutside(boolean isOnTouchOutside) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isOnTouchOutside);
        }
    }

    /**
     * 按返回键消失
     *
     * @param isCancelable
     */
    public void setCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }
    }

    /**
     * 左侧取消
     */
    public void setCancel() {
        // Until called, the cancel text has no click listener from this class.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 右侧确认
     *
     * @param listener
     */
    public void setOk(View.OnClickListener listener) {
        // The confirm listener must close the dialog itself if needed; this class only dismisses
        // it from the cancel path.
        tv_sure.setOnClickListener(listener);
    }

    /**
     * 右侧确认
     *
     * @param listener
     */
    public void setOk(String text, View.OnClickListener listener) {
        tv_sure.setText(text);
        tv_sure.setOnClickListener(listener);
    }

    public void setColorOk(int textColor) {
        tv_sure.setTextColor(textColor);
    }

    /**
     * 取消
     *
     * @param listener
     */
    public void setCanel(String text, View.OnClickListener listener) {
        tv_cancel.setText(text);
        tv_cancel.setOnClickListener(listener);
    }

    /*
     *取消按钮字体加粗
     *
     * */
    public void setCanelType() {
        tv_cancel.getPaint().setFakeBoldText(true);
    }

    /**
     * 窗口消失
     */
    public void dismiss() {
        // Dismiss is skipped when the dialog is not showing, so repeated calls are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
