/*
 * Lists saved accounts read from shared preferences under "user_s" and marks the row whose rd3_key
 * equals the stored current key. The delete-mode flag set through setDetle decides each row's
 * state icon: outside delete mode the current account gets a check mark and the others nothing;
 * inside it the current account gets nothing and the others get a delete icon. Tapping another
 * account's icon either confirms and removes it, then writes the shorter list back to preferences,
 * or passes the account to the SwitchAccount callback. The current account's bean is captured
 * while rows are bound and returned by getMyItem.
 */
package com.tellarix.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.login.bean.SaveSPPersonBean;
import com.tellarix.app.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountAdapter extends BaseAdapter {
    private List<SaveSPPersonBean> mlist;
    private Context context;
    private SwitchAccount switchAccount;
    private SureConfirmDialog dialog;
    private SaveSPPersonBean personBean;
    private int mItemPosition = -1;

    public void setSwitchAccount(SwitchAccount switchAccount) {
        this.switchAccount = switchAccount;
    }

    /**
     * True while in delete mode. The click listeners read it when tapped, not when created, so a
     * listener built before a mode change still follows the current mode.
     */
    private boolean isDetle = false;

    public void setDetle(boolean detle) {
        isDetle = detle;
        notifyDataSetChanged();
    }

    /**
     * personBean is set only when getView binds the current account's row. Before that, an empty
     * bean is created, kept and returned on later calls until such a row is bound.
     */
    public SaveSPPersonBean getMyItem() {
        if (personBean == null) {
            personBean = new SaveSPPersonBean();
        }
        return personBean;
    }

    /**
     * Only the in-memory list is cleared; preferences are untouched, so refeshData brings the
     * accounts back.
     */
    public void removeAll() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    public SwitchAccountAdapter(Context context) {
        this.context = context;
        // A missing preference list becomes an empty list so getCount and getView never see null.
        mlist = SPUtils.getPersonList(context, "user_s");
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
    }

    public void refeshData() {
        mlist = SPUtils.getPersonList(context, "user_s");
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public interface updateState {
    }

    public void setmItemPosition(int mItemPosition) {
        this.mItemPosition = mItemPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Recycled rows reuse the views held in their tag instead of looking them up again.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_switch_account_grid, null);
            viewTag.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            viewTag.iv_state = (ImageView) convertView.findViewById(R.id.iv_state);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // An empty or null image path passes an empty string to the loader rather than the bare
        // host prefix.
        if (mlist.get(position).user_image == null || "".equals(mlist.get(position).user_image)) {
            GlideHelper.showCircularImageView(context, "", viewTag.iv_);

        } else {
            GlideHelper.showCircularImageView(context, "https://images.example/" + mlist.get(position).user_image, viewTag.iv_);

        }
        viewTag.tv_phone.setText(mlist.get(position).mobile);
        // A null name is shown as empty text, so a recycled row never keeps a previous account's
        // name.
        if (mlist.get(position).name != null) {

            viewTag.tv_name.setText(mlist.get(position).name);
        } else {
            viewTag.tv_name.setText("");

        }
        viewTag.iv_state.setTag(isDetle);
        // The stored key is turned into a string and compared with the row's key; since equals is
        // called on that string, a row with a null rd3_key never matches.
        if (("" + SPUtils.get(context, "rd3_key", "")).equals(mlist.get(position).rd3_key)) {
            if (isDetle) {
                viewTag.iv_state.setBackgroundResource(0);
            } else {
                viewTag.iv_state.setBackgroundResource(R.drawable.icon_switch_account_right);
            }

            personBean = mlist.get(position);
            // A recycled row may still carry another account's listener, so the current account's
            // icon is cleared to ignore taps.
            viewTag.iv_state.setOnClickListener(null);
        } else {
            if (isDetle) {
                viewTag.iv_state.setBackgroundResource(R.drawable.icon_switch_account_del);
            } else {
                viewTag.iv_state.setBackgroundResource(0);

            }
            viewTag.iv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDetle) {
                        // position is the one captured when the row was bound, so the dialog
                        // removes the account shown at that time.
                        dialog = new SureConfirmDialog(context, "确定删除？");
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // removeItem refreshes the grid first, then the shortened list is
                                // saved so the deletion persists.
                                removeItem(position);
                                SPUtils.setPersonList(context, "user_s", mlist);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        if (switchAccount != null) {
                            switchAccount.switchAccountItem(position, mlist.get(position));
                        }
                    }
                }
            });

        }

        return convertView;
    }

    private void removeItem(int position) {
        mlist.remove(position);
        notifyDataSetChanged();
    }

    class ItemViewTag {
        protected ImageView iv_;
        protected ImageView iv_state;
        protected TextView tv_name;
        protected TextView tv_phone;
    }

    public interface SwitchAccount {
        void switchAccountItem(int position, SaveSPPersonBean personBean);
    }
}
