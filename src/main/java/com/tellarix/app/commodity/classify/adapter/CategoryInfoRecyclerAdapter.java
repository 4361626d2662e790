/*
 * Renders product categories as RecyclerView rows and turns each row's buttons into actions: edit,
 * toggle visibility, delete, view goods, view sub-categories and add a sub-category. Rows are
 * bound from dataList by position. Toggle and delete call presenters and change the item or the
 * list only when the response code is success. Visibility state is kept in two places: the item's
 * is_show string and the tv_show view tag, which holds the value to send on the next tap. Callers
 * fill the list with addAllData or deleteAllData, and deletions go through removeData.
 */
package com.tellarix.app.commodity.classify.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.bean.CategoryInfoItemBean;
import com.tellarix.app.commodity.classify.presenter.CategoryDelPresenter;
import com.tellarix.app.commodity.classify.presenter.CategoryShowPresenter;
import com.tellarix.app.commodity.classify.view.AddClassifyActivity;
import com.tellarix.app.commodity.classify.view.AddClassifyNextActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfoRecyclerAdapter extends RecyclerView.Adapter<CategoryInfoRecyclerAdapter.MyViewHolder> {

    /**
     * Backing list for all rows; every click handler reads it by the bound position, and delete
     * removes from it.
     */
    private List<CategoryInfoItemBean> dataList;
    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * Unchecked and checked icons for tv_show, loaded once and shared by every row.
     */
    private Drawable drawableCheck;
    private Drawable drawableCheckS;

    public CategoryInfoRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set here
        // to the minimum size; with empty bounds the icons would not appear.
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
    }

    /**
     * Uses the given list itself as the backing list, so later addAllData, deleteAllData and
     * removeData calls also change the caller's list.
     */
    public CategoryInfoRecyclerAdapter(Activity context, List<CategoryInfoItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_category_info_recycler, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Concatenating with an empty string turns each field into text, so a null field shows as
        // "null" instead of failing, and a number is not taken as a string resource id.
        holder.tv_classify_name.setText("" + dataList.get(position).cat_name);
        holder.tv_number.setText("" + dataList.get(position).goods_number);
        holder.tv_paixu.setText("" + dataList.get(position).sort_order);
        holder.add_time.setText("添加时间：" + dataList.get(position).add_time);
        holder.add_user_name.setText("添加人：" + dataList.get(position).add_user_name);
        // The tag stores the is_show value to send on the next tap, which is the opposite of the
        // current one. For is_show "1" the row shows the checked icon and tag 0. Any other value,
        // including null, shows the unchecked icon and tag 1.
        if ("1".equals(dataList.get(position).is_show)) {
            holder.tv_show.setTag(0);
            holder.tv_show.setCompoundDrawables(null, null, drawableCheckS, null);
        } else {
            holder.tv_show.setTag(1);
            holder.tv_show.setCompoundDrawables(null, null, drawableCheck, null);
        }
        // The number is the 1-based row position, not an id from the data, so position 0 shows 1.
        holder.tv_bianhao.setText("编号：" + (position + 1));
        holder.tv_fenleiid.setText("分类ID：" + dataList.get(position).cat_id);


        //编辑
        holder.et_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }

                // Opens the category editor in type "1" mode for this row's cat_id; fast repeated
                // taps are dropped above so only one screen opens.
                Intent intent = new Intent();
                intent.putExtra("cat_id",dataList.get(position).cat_id);
                intent.putExtra("type","1");

                intent.setClass(context, AddClassifyActivity.class);
                context.startActivity(intent);
            }
        });

        //显示/隐藏
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CategoryInfoItemBean item = dataList.get(position);
                // Sends the tag value as the new visibility, so a visible row (tag 0) requests
                // hiding.
                new CategoryShowPresenter().setCategoryShow(context, item.cat_id, (Integer) holder.tv_show.getTag(), GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean data) {
                        if (data == null) {
                            return;
                        }
                        if (data.code == Constants.RESULT_CODE_SUCCESS) {
                            //成功
                            if (((Integer) holder.tv_show.getTag()) == 0) {
                                item.is_show = "0";
                                holder.tv_show.setTag(1);
                                holder.tv_show.setCompoundDrawables(null, null, drawableCheck, null);
                            } else {
                                item.is_show = "1";
                                holder.tv_show.setTag(0);
                                holder.tv_show.setCompoundDrawables(null, null, drawableCheckS, null);
                            }

                        }
                    }
                });
            }
        });

        //删除
        holder.et_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only after the user confirms in this dialog; the dialog is
                // dismissed before the request is sent.
                final SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        final CategoryInfoItemBean item = dataList.get(position);
                        new CategoryDelPresenter().setCategoryDel(context, item.cat_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean data) {
                                if (data == null) {
                                    return;
                                }
                                if (data.code == Constants.RESULT_CODE_SUCCESS) {
                                    //成功
                                    int index = dataList.indexOf(item);
                                    if (index >= 0) {
                                        removeData(index);
                                    }
                                    ToastUtil.shortShow(context, "已删除");
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });


        //所属商品
        holder.tv_classfiy_add_suoshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }

                // Opens the goods list for this category with cate_type "0", passing the name
                // along with the id.
                Intent intent = new Intent();
                intent.putExtra("cat_id",dataList.get(position).cat_id);
                intent.putExtra("cat_name",dataList.get(position).cat_name);
                intent.putExtra("cate_type","0");
                IntentManager.commodityGoodsActivity(context, intent);
            }
        });

        //查看下级
        holder.tv_classfiy_look_xiaji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }

                // Opens the sub-categories of this row, keyed by its cat_id.
                Intent intent = new Intent();
                intent.putExtra("cat_id",dataList.get(position).cat_id);
                IntentManager.categoryJuniorInfoActivity(context, intent);
            }
        });

        //添加下级
        holder.tv_classfiy_add_xiaj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }

                // Opens the add-sub-category screen in type "1" mode with this row's cat_id as
                // parent_id.
                Intent intent = new Intent();
                intent.putExtra("type","1");
                intent.putExtra("parent_id",dataList.get(position).cat_id);

                intent.setClass(context, AddClassifyNextActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Appends rather than replaces; a null list is ignored and triggers no refresh.
     */
    public void addAllData(List<CategoryInfoItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place and refreshes, so no rows remain on screen.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The index must lie within the list. The full refresh after notifyItemRemoved rebinds every
     * row, so row numbers and the positions captured in click listeners match the shorter list.
     * For example, after removing index 1 of 3 rows, the former third row shows number 2 and its
     * buttons act on index 1.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds one row's views, found once when the row is created so binding does not search the
     * layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_classify_name;
        private TextView tv_number;
        private TextView tv_paixu;
        private TextView tv_show;
        private TextView add_user_name;
        private TextView add_time;
        private TextView tv_classfiy_add_suoshu;
        private TextView tv_classfiy_add_xiaj;
        private TextView tv_classfiy_look_xiaji;
        private TextView et_edit;
        private TextView et_detle;
        private TextView tv_bianhao;
        private TextView tv_fenleiid;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_classify_name = (TextView) convertView.findViewById(R.id.tv_classify_name);
            tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            tv_paixu = (TextView) convertView.findViewById(R.id.tv_paixu);
            tv_show = (TextView) convertView.findViewById(R.id.tv_show);
            add_user_name = (TextView) convertView.findViewById(R.id.add_user_name);
            add_time = (TextView) convertView.findViewById(R.id.add_time);
            tv_classfiy_add_suoshu = (TextView) convertView.findViewById(R.id.tv_classfiy_add_suoshu);
            tv_classfiy_add_xiaj = (TextView) convertView.findViewById(R.id.tv_classfiy_add_xiaj);
            tv_classfiy_look_xiaji = (TextView) convertView.findViewById(R.id.tv_classfiy_look_xiaji);
            et_edit = (TextView) convertView.findViewById(R.id.et_edit);
            et_detle = (TextView) convertView.findViewById(R.id.et_detle);
            tv_bianhao = (TextView) convertView.findViewById(R.id.tv_bianhao);
            tv_fenleiid = (TextView) convertView.findViewById(R.id.tv_fenleiid);
        }
    }
}
