/*
 * Shows one row per category item, filling in the name, goods count, sort order, a 1-based
 * sequence number and the category ID, and wires up the actions for that row. The edit, add-goods
 * and view-subcategory clicks start other screens and pass the row's cat_id in Intent extras. The
 * show toggle and delete go through presenters and change the list only when the server reply
 * carries the success code. The one-argument constructor gives the adapter its own list, while the
 * two-argument one keeps the caller's list. addAllData, deleteAllData and removeData change that
 * list and notify the RecyclerView.
 */
package com.tellarix.app.commodity.classify.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.bean.CategoryInfoItemBean;
import com.tellarix.app.commodity.classify.presenter.CategoryDelPresenter;
import com.tellarix.app.commodity.classify.presenter.CategoryShowPresenter;
import com.tellarix.app.commodity.classify.view.AddClassifyActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理详情
 */
public class CategoryPinTaiInfoRecyclerAdapter extends RecyclerView.Adapter<CategoryPinTaiInfoRecyclerAdapter.MyViewHolder> {
    /**
     * An Activity is needed because row clicks call startActivity on it and build the confirm
     * dialog on it.
     */
    private Activity context;
    private List<CategoryInfoItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * drawableCheckS is drawn for rows whose is_show is "1", and drawableCheck for every other
     * row.
     */
    private Drawable drawableCheck, drawableCheckS;

    /**
     * Starts with an empty list owned by the adapter, which is then filled through addAllData.
     */
    public CategoryPinTaiInfoRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);

        this.drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        this.drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        // setCompoundDrawables draws a drawable only within bounds already set, so without these
        // calls the check icons would not appear.
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
    }

    /**
     * Keeps the caller's list object itself, so changes made by addAllData, deleteAllData or
     * removeData are also seen through the caller's reference.
     */
    public CategoryPinTaiInfoRecyclerAdapter(Activity context, List<CategoryInfoItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);

        this.drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        this.drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row root's layout params and
        // leaves it to RecyclerView to attach the view.
        View view = layoutInflater.inflate(R.layout.item_category_pintai_info_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Concatenating with "" turns numbers and other fields into text, and a null field shows
        // as the text "null" instead of failing.
        holder.tv_classify_name.setText(dataList.get(position).cat_name + "");//分类名称
        holder.tv_number.setText(dataList.get(position).goods_number + "");//商品数量
        holder.tv_paixu.setText(dataList.get(position).sort_order + "");//排序
        // The sequence number is derived from the position and is not stored in the item, so the
        // third row shows 3.
        holder.tv_bianhao.setText("编号：" + (position + 1));//编号
        holder.tv_fenleiid.setText("分类ID：" + dataList.get(position).cat_id);//分类ID
        // The tag holds the value sent on the next toggle, the opposite of the current state.
        if ("1".equals(dataList.get(position).is_show)) {
            holder.tv_show.setTag(0);
            holder.tv_show.setCompoundDrawables(null, null, drawableCheckS, null);
        } else {
            holder.tv_show.setTag(1);
            holder.tv_show.setCompoundDrawables(null, null, drawableCheck, null);
        }

        holder.et_edit.setOnClickListener(new View.OnClickListener() {//编辑
            @Override
            public void onClick(View v) {
                // Opens AddClassifyActivity with type "2" and this row's cat_id as extras.
                Intent intent = new Intent();
                intent.putExtra("type", "2");
                intent.putExtra("cat_id", dataList.get(position).cat_id);
                intent.setClass(context, AddClassifyActivity.class);
                context.startActivity(intent);
            }
        });

        holder.tv_show.setOnClickListener(new View.OnClickListener() {//前台显示/隐藏
            @Override
            public void onClick(View v) {
                // A new presenter is created on every tap, and nothing is kept between taps.
                CategoryShowPresenter mCategoryShowPresenter = new CategoryShowPresenter();
                // The value to send travels in the view's tag, set from is_show when the row is
                // bound.
                mCategoryShowPresenter.setCategoryShow(context,
                        dataList.get(position).cat_id,
                        (Integer) holder.tv_show.getTag(),
                        GetRd3KeyUtil.getRd3Key(context),
                        new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                // After a null reply or a non-success code, the tag, the icon and
                                // is_show stay as they were, so the next tap sends the same value
                                // again.
                                if (bean == null) {
                                    return;
                                }
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    // The tag still holds the value just sent. Starting from
                                    // is_show "1", the tap sends 0; on success is_show becomes
                                    // "0", the tag becomes 1 and the plain icon is drawn, so the
                                    // next tap sends 1.
                                    if ((int) holder.tv_show.getTag() == 0) {
                                        dataList.get(position).is_show = "0";
                                        holder.tv_show.setTag(1);
                                        holder.tv_show.setCompoundDrawables(null, null, drawableCheck, null);
                                    } else {
                                        dataList.get(position).is_show = "1";
                                        holder.tv_show.setTag(0);
                                        holder.tv_show.setCompoundDrawables(null, null, drawableCheckS, null);
                                    }
                                }
                            }
                        });
            }
        });

        holder.et_detle.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                // Nothing is sent until the user presses OK, and setCancel only closes the dialog.
                SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before the request starts, so it does not wait for
                        // the reply.
                        dialog.dismiss();
                        CategoryDelPresenter mCategoryDelPresenter = new CategoryDelPresenter();
                        // The item is captured when the delete is confirmed and looked up again
                        // when the server replies, since rows may shift in between.
                        final CategoryInfoItemBean item = dataList.get(position);
                        mCategoryDelPresenter.setCategoryDel(context,
                                item.cat_id,
                                GetRd3KeyUtil.getRd3Key(context),
                                new ICommonModel() {
                                    @Override
                                    public void onSuccess(CommonSuccessBean bean) {
                                        if (bean == null) {
                                            return;
                                        }
                                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                            // indexOf looks up the captured item by equals. A
                                            // result of -1 means the row is no longer in the list,
                                            // so nothing is removed, but the toast still shows.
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

        holder.tv_classfiy_add_suoshu.setOnClickListener(new View.OnClickListener() {//加入
            @Override
            public void onClick(View v) {
                // Sends the row's cat_id and cat_name with cate_type "1" and type "2" to the goods
                // screen that IntentManager opens.
                Intent intent = new Intent();
                intent.putExtra("cat_id", dataList.get(position).cat_id);
                intent.putExtra("cat_name", dataList.get(position).cat_name);
                intent.putExtra("cate_type", "1");
                intent.putExtra("type", "2");
                IntentManager.commodityGoodsActivity(context, intent);
            }
        });

        // INVISIBLE hides the add-subcategory block but keeps its space in the row, unlike the
        // GONE used for the left icon below.
        holder.ll_classfiy_add_xiaj.setVisibility(View.INVISIBLE);//添加下级分类，不显示
        holder.tv_show_left.setVisibility(View.GONE);//左边是否显示，图标
        // tv_show serves as both the show toggle and the place where the item's measure_unit is
        // shown as text, with the check icon on its right.
        holder.tv_show.setText(dataList.get(position).measure_unit + "");//单位
        holder.tv_classfiy_look_xiaji.setVisibility(View.VISIBLE);//查看下级是否显示
        holder.tv_classfiy_look_xiaji.setOnClickListener(new View.OnClickListener() {//查看下级
            @Override
            public void onClick(View v) {
                // Opens the subcategory screen for this row with its cat_id and cat_name.
                Intent intent = new Intent();
                intent.putExtra("cat_id", dataList.get(position).cat_id);
                intent.putExtra("cat_name", dataList.get(position).cat_name);
                IntentManager.categoryJuniorPinTaiInfoActivity(context, intent);
            }
        });
    }

    /**
     * 加载数据
     *
     * @param mData
     */
    public void addAllData(List<CategoryInfoItemBean> mData) {
        // A null list is ignored. Otherwise the items are appended after the existing ones and the
        // whole list is redrawn.
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清除所有数据
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 移除数据
     */
    public void removeData(int position) {
        // A position outside the list throws IndexOutOfBoundsException. The only caller in this
        // file passes an index it has just found with indexOf.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bianhao;//编号
        private TextView tv_fenleiid;//分类ID
        private TextView tv_classify_name;//分类名称
        private TextView tv_number;//商品数
        private TextView tv_paixu;//排序
        private TextView tv_show_left;//左边是否显示，图标
        private TextView tv_show;//显示

        private TextView tv_classfiy_add_suoshu;//加入
        private LinearLayout ll_classfiy_add_xiaj;//添加下级分类
        private TextView tv_classfiy_add_xiaj;//添加下级分类
        private TextView tv_classfiy_look_xiaji;//查看下级

        private TextView et_edit;//编辑
        private TextView et_detle;//删除

        /**
         * Looks up each child view once per inflated row so that binding can reuse them.
         * findViewById returns null for an ID that is missing from
         * item_category_pintai_info_recycler.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            tv_bianhao = (TextView) convertView.findViewById(R.id.tv_bianhao);
            tv_fenleiid = (TextView) convertView.findViewById(R.id.tv_fenleiid);
            tv_classify_name = (TextView) convertView.findViewById(R.id.tv_classify_name);
            tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            tv_paixu = (TextView) convertView.findViewById(R.id.tv_paixu);
            tv_show_left = (TextView) convertView.findViewById(R.id.tv_show_left);
            tv_show = (TextView) convertView.findViewById(R.id.tv_show);

            tv_classfiy_add_suoshu = (TextView) convertView.findViewById(R.id.tv_classfiy_add_suoshu);
            ll_classfiy_add_xiaj = (LinearLayout) convertView.findViewById(R.id.ll_classfiy_add_xiaj);
            tv_classfiy_add_xiaj = (TextView) convertView.findViewById(R.id.tv_classfiy_add_xiaj);
            tv_classfiy_look_xiaji = (TextView) convertView.findViewById(R.id.tv_classfiy_look_xiaji);

            et_edit = (TextView) convertView.findViewById(R.id.et_edit);
            et_detle = (TextView) convertView.findViewById(R.id.et_detle);
        }
    }
}
