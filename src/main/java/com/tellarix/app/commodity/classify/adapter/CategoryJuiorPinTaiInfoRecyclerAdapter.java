/*
 * Lists categories one row per bean with fewer controls than the junior adapter: each row shows
 * the name, goods count, sort order, a one-based number and the id. Binding hides the show toggle,
 * its left label and tv_classfiy_look_xiaji, and makes the add area invisible. The edit button
 * starts AddClassifyActivity with type "2", delete goes through a confirm dialog and
 * CategoryDelPresenter, and tv_classfiy_add_suoshu opens IntentManager.commodityActivity with
 * cate_type "1". One list, owned or shared, is changed by the add, clear and remove methods, which
 * then notify RecyclerView.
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

public class CategoryJuiorPinTaiInfoRecyclerAdapter extends RecyclerView.Adapter<CategoryJuiorPinTaiInfoRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private List<CategoryInfoItemBean> dataList;
    private LayoutInflater layoutInflater;

    /**
     * These two icons are swapped on tv_show by the show listener; they are bounded once in the
     * constructors because setCompoundDrawables draws at a drawable's current bounds, which start
     * empty.
     */
    private Drawable drawableCheck;
    private Drawable drawableCheckS;

    public CategoryJuiorPinTaiInfoRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);

        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());// 设置边界
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());// 设置边界

    }

    /**
     * Keeps the passed list itself, so the caller's list and this adapter change together; the
     * list must not be null.
     */
    public CategoryJuiorPinTaiInfoRecyclerAdapter(Activity context, List<CategoryInfoItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);

        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());// 设置边界
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());// 设置边界
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same bean type as the junior adapter but a different row layout, which must
        // contain every id looked up in MyViewHolder, since findViewById yields null for a missing
        // id.
        View view = layoutInflater.inflate(R.layout.item_category_pintai_info_recycler, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Concatenating with "" turns non-string fields into text; a null field shows as the word
        // null.
        holder.tv_classify_name.setText(""+dataList.get(position).cat_name);
        holder.tv_number.setText(""+dataList.get(position).goods_number);
        holder.tv_paixu.setText(""+dataList.get(position).sort_order);

        // The row number comes from the adapter position plus one, so position 2 shows 3.
        holder.tv_bianhao.setText("编号："+(position+1));
        holder.tv_fenleiid.setText("分类ID："+dataList.get(position).cat_id);

        holder.et_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Passes type "2" and this row's cat_id straight to AddClassifyActivity, without
                // going through IntentManager.
                intent.putExtra("type","2");
                intent.putExtra("cat_id",dataList.get(position).cat_id);
                intent.setClass(context, AddClassifyActivity.class);
                context.startActivity(intent);

            }
        });

        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the holder's current tag as the show flag. On a success code the tag flips
                // between 0 and 1, and the icon becomes drawableCheck for tag 1 or drawableCheckS
                // for tag 0; a null reply or any other code changes nothing, and the bean's
                // is_show is not updated here.
                new CategoryShowPresenter().setCategoryShow(context, dataList.get(position).cat_id, (Integer) holder.tv_show.getTag(), GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;

                        } else {
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                if ((Integer) holder.tv_show.getTag() == 0) {
                                    holder.tv_show.setTag(1);
                                    holder.tv_show.setCompoundDrawables(null,null,drawableCheck,null);
                                }else {
                                    holder.tv_show.setTag(0);
                                    holder.tv_show.setCompoundDrawables(null,null,drawableCheckS,null);
                                }
                            }
                        }
                    }
                });

            }
        });

        holder.et_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request is sent only from the dialog's OK listener, which dismisses
                // the dialog first.
                final SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The bean is captured before the request, so the reply acts on the bean
                        // deleted on the server and not on whatever row later holds this position.
                        final CategoryInfoItemBean item = dataList.get(position);
                        new CategoryDelPresenter().setCategoryDel(context, item.cat_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                if (bean == null) {
                                    return;
                                } else {
                                    if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                        // Removes the deleted item wherever it now sits; nothing
                                        // is removed if it is no longer in the list.
                                        int index = dataList.indexOf(item);
                                        if (index >= 0) {
                                            removeData(index);
                                        }
                                        // The toast appears only after a success code, following
                                        // any removal.
                                        ToastUtil.shortShow(context, "已删除");
                                    }
                                }
                            }
                        });
                    }
                });
                dialog.show();

            }
        });

        //立即挂载
        holder.tv_classfiy_add_suoshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this row's cat_id and cat_name, with cate_type "1", to the screen opened
                // by IntentManager.commodityActivity.
                Intent intent = new Intent();
                intent.putExtra("cat_id",dataList.get(position).cat_id);
                intent.putExtra("cat_name",dataList.get(position).cat_name);
                intent.putExtra("cate_type","1");
                IntentManager.commodityActivity(context,intent);
            }
        });

        // Visibility is set on every bind because holders are reused. INVISIBLE keeps the add
        // area's space in the row, while GONE removes tv_show_left, tv_show and
        // tv_classfiy_look_xiaji from the layout, so the show listener above cannot be tapped.
        holder.ll_classfiy_add_xiaj.setVisibility(View.INVISIBLE);
        holder.tv_show_left.setVisibility(View.GONE);
        holder.tv_show.setVisibility(View.GONE);
        holder.tv_classfiy_look_xiaji.setVisibility(View.GONE);
        holder.tv_classfiy_look_xiaji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /***
     * 添加全部数据
     *
     * @param mData
     */
    public void addAllData(List<CategoryInfoItemBean> mData) {

        // Null input is ignored; otherwise the items are appended after the current ones and every
        // row rebinds.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();

    }

    /**
     * 清空全部数据
     */
    public void deleteAllData() {
        // The list is emptied in place, so a list shared through the second constructor is also
        // emptied for its owner.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除指定数据
     * int position
     */
    public void removeData(int position) {
        // position must be in 0..size-1, or List.remove throws IndexOutOfBoundsException. After
        // notifyItemRemoved, notifyDataSetChanged rebinds every row so the one-based numbers and
        // the positions captured in listeners match the shorter list.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, so that list should change only together
        // with a notify call.
        return dataList.size();
    }


    /**
     * Holds each row's views, found by id once per inflated row; ll_classfiy_add_xiaj is a
     * LinearLayout, so the whole add area can be hidden at once.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bianhao;
        private TextView tv_fenleiid;
        private TextView tv_classify_name;
        private TextView tv_number;
        private TextView tv_paixu;
        private TextView tv_show_left;
        private TextView tv_show;
        private TextView tv_classfiy_add_suoshu;
        private LinearLayout ll_classfiy_add_xiaj;
        private TextView tv_classfiy_add_xiaj;
        private TextView tv_classfiy_look_xiaji;
        private TextView et_edit;
        private TextView et_detle;

        MyViewHolder(View convertView) {

            super(convertView);
            tv_bianhao = convertView.findViewById(R.id.tv_bianhao);
            tv_fenleiid = convertView.findViewById(R.id.tv_fenleiid);
            tv_classify_name = convertView.findViewById(R.id.tv_classify_name);
            tv_number = convertView.findViewById(R.id.tv_number);
            tv_paixu = convertView.findViewById(R.id.tv_paixu);
            tv_show_left = convertView.findViewById(R.id.tv_show_left);
            tv_show = convertView.findViewById(R.id.tv_show);
            tv_classfiy_add_suoshu = convertView.findViewById(R.id.tv_classfiy_add_suoshu);
            ll_classfiy_add_xiaj = convertView.findViewById(R.id.ll_classfiy_add_xiaj);
            tv_classfiy_add_xiaj = convertView.findViewById(R.id.tv_classfiy_add_xiaj);
            tv_classfiy_look_xiaji = convertView.findViewById(R.id.tv_classfiy_look_xiaji);
            et_edit = convertView.findViewById(R.id.et_edit);
            et_detle = convertView.findViewById(R.id.et_detle);

        }

    }

}
