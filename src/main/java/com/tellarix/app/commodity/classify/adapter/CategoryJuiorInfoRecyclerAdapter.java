/*
 * Shows one row per category bean in a RecyclerView and connects each row's controls to server
 * requests and other screens. onBindViewHolder fills the text fields and sets the show toggle from
 * the bean's is_show. It also attaches listeners that call CategoryShowPresenter or
 * CategoryDelPresenter with the row's cat_id and a key from GetRd3KeyUtil, or open screens through
 * IntentManager. The list, the two check icons and the parent id from setCatId are shared by every
 * row, and the add, clear and remove methods change the list and then notify the adapter so rows
 * rebind.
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

public class CategoryJuiorInfoRecyclerAdapter extends RecyclerView.Adapter<CategoryJuiorInfoRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private List<CategoryInfoItemBean> dataList;
    private LayoutInflater layoutInflater;

    /**
     * drawableCheck is drawn on tv_show when the tag is 1, and drawableCheckS when the tag is 0;
     * both are bounded once in the constructors and reused by all rows.
     */
    private Drawable drawableCheck;
    private Drawable drawableCheckS;
    /**
     * Sent to the edit screen as the "prent_id" extra; it stays null until setCatId is called, so
     * call setCatId before rows can be edited.
     */
    private String prent_id;

    public void setCatId(String prent_id) {
        this.prent_id = prent_id;
    }

    /**
     * Starts with its own empty list. The bounds must be set because setCompoundDrawables draws a
     * drawable at its current bounds, which start empty, so without this step the icons would not
     * appear.
     */
    public CategoryJuiorInfoRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);

        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());// 设置边界
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());// 设置边界

    }

    /**
     * Keeps the passed list object itself, so add, clear and remove here also change the caller's
     * list; the list must not be null.
     */
    public CategoryJuiorInfoRecyclerAdapter(Activity context, List<CategoryInfoItemBean> dataList) {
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
        View view = layoutInflater.inflate(R.layout.item_category_junior_info_recycler, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Concatenating with "" turns non-string fields into text; a null field shows as the word
        // null.
        holder.tv_classify_name.setText(""+dataList.get(position).cat_name);
        holder.tv_number.setText(""+dataList.get(position).goods_number);
        holder.tv_paixu.setText(""+dataList.get(position).sort_order);

        // The row number is the one-based adapter position, so position 0 shows 1, and numbers
        // shift when a row above is removed and the list rebinds.
        holder.tv_bianhao.setText("编号："+(position+1));
        holder.tv_fenleiid.setText("分类ID："+dataList.get(position).cat_id);

        //添加时间
        holder.add_time.setText("添加时间："+dataList.get(position).add_time);
        //添加人
        holder.add_user_name.setText("添加人："+dataList.get(position).add_user_name);
        //显示字段
        if ("1".equals(dataList.get(position).is_show)){
            // The tag holds the flag to send on the next tap, the opposite of the current state:
            // is_show "1" gives tag 0 with drawableCheckS, and any other value, null included,
            // gives tag 1 with drawableCheck. This is set on every bind because holders are reused
            // across rows.
            holder.tv_show.setTag(0);
            holder.tv_show.setCompoundDrawables(null,null,drawableCheckS,null);
        }else {
            holder.tv_show.setTag(1);
            holder.tv_show.setCompoundDrawables(null,null,drawableCheck,null);
        }


        // A tap sends the tag as the new show flag. For example, with is_show "1" the tag is 0, so
        // a tap sends 0; on success is_show becomes "0", the tag becomes 1 and the icon becomes
        // drawableCheck, which matches what a rebind of that bean would produce.
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean and flag are read at tap time, so the callback records exactly the
                // value that was sent.
                final CategoryInfoItemBean item = dataList.get(position);
                final int show = (Integer) holder.tv_show.getTag();
                new CategoryShowPresenter().setCategoryShow(context, item.cat_id, show, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A null reply, or a code other than RESULT_CODE_SUCCESS, leaves the bean,
                        // the tag and the icon unchanged.
                        if (bean == null) {
                            return;

                        } else {
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                item.is_show = String.valueOf(show);
                                // Reading the tag again and flipping it leaves the tag holding the
                                // opposite of the new state, ready for the next tap.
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
                                        // Removes the deleted item wherever it now sits; nothing is
                                        // removed if it is no longer in the list.
                                        int index = dataList.indexOf(item);
                                        if (index >= 0) {
                                            removeData(index);
                                        }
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
        holder.et_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When SystemUtil.isFastDoubleClick returns true, the tap is dropped and no screen
                // is opened.
                if (SystemUtil.isFastDoubleClick()){
                    return;
                }
                Intent intent = new Intent();
                // Sends the parent id from setCatId together with this row's cat_id.
                intent.putExtra("prent_id",prent_id);
                intent.putExtra("cat_id",dataList.get(position).cat_id);

                IntentManager.addClassifyNextActivity(context,intent);
            }
        });

        //立即挂载
        holder.tv_classfiy_add_suoshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same fast-tap guard as the edit button, then passes this row's cat_id
                // and cat_name to the screen opened by IntentManager.commodityGoodsActivity.
                if (SystemUtil.isFastDoubleClick()){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("cat_id",dataList.get(position).cat_id);
                intent.putExtra("cat_name",dataList.get(position).cat_name);
                IntentManager.commodityGoodsActivity(context,intent);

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
        // notifyItemRemoved, notifyDataSetChanged rebinds all rows so the one-based numbers and
        // the positions captured by the listeners match the shorter list.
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
     * Holds each row's views, looked up by id once per inflated row so that binding does no view
     * search.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bianhao;
        private TextView tv_fenleiid;
        private TextView tv_classify_name;
        private TextView tv_number;
        private TextView tv_paixu;
        private TextView tv_show;
        private TextView tv_classfiy_add_suoshu;
        private TextView tv_classfiy_add_xiaj;
        private TextView tv_classfiy_look_xiaji;
        private TextView et_edit;
        private TextView et_detle;
        private TextView add_user_name;
        private TextView add_time;


        MyViewHolder(View convertView) {

            super(convertView);
            tv_bianhao = convertView.findViewById(R.id.tv_bianhao);
            tv_fenleiid = convertView.findViewById(R.id.tv_fenleiid);
            tv_classify_name = convertView.findViewById(R.id.tv_classify_name);
            tv_number = convertView.findViewById(R.id.tv_number);
            tv_paixu = convertView.findViewById(R.id.tv_paixu);
            tv_show = convertView.findViewById(R.id.tv_show);
            tv_classfiy_add_suoshu = convertView.findViewById(R.id.tv_classfiy_add_suoshu);
            tv_classfiy_add_xiaj = convertView.findViewById(R.id.tv_classfiy_add_xiaj);
            tv_classfiy_look_xiaji = convertView.findViewById(R.id.tv_classfiy_look_xiaji);
            et_edit = convertView.findViewById(R.id.et_edit);
            et_detle = convertView.findViewById(R.id.et_detle);
            add_user_name = convertView.findViewById(R.id.add_user_name);
            add_time = convertView.findViewById(R.id.add_time);

        }

    }

}
