/*
 * Shows brand records in a RecyclerView and turns taps on each row into view-logo, edit and delete
 * actions. The adapter owns a list of BrandItemBean: addAllData appends to it, deleteAllData
 * clears it and removeData shrinks it, and each change is followed by a notify call so the rows
 * redraw. Binding fills one row from one bean and wires three listeners. The edit tap starts
 * BrandAddActivity for a result with the bean attached. The delete tap asks for confirmation,
 * sends the delete through BrandDelPresenter and drops the row only when the server reports
 * success.
 */
package com.tellarix.app.commodity.brand.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.brand.bean.BrandItemBean;
import com.tellarix.app.commodity.brand.presenter.BrandDelPresenter;
import com.tellarix.app.commodity.brand.view.BrandAddActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.BrandImagDialog;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrandListRecyclerAdapter extends RecyclerView.Adapter<BrandListRecyclerAdapter.MyViewHolder> {
    /**
     * An Activity is kept, not a plain Context, because the edit action calls
     * startActivityForResult on it and the dialogs are built with it.
     */
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * The backing rows; getItemCount and every bind read this list by index.
     */
    private List<BrandItemBean> dataList;

    /**
     * Starts with an empty list, which addAllData fills later.
     */
    public BrandListRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so both sides see later changes to it;
     * changes made from outside still need a notify call before the rows redraw.
     */
    public BrandListRecyclerAdapter(Activity context, List<BrandItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout parameters resolve
        // against the RecyclerView and leaves attaching the row to it.
        View view = layoutInflater.inflate(R.layout.item_brand_list_recycler, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * The listeners capture the position as it was at bind time, so after any removal the rows
     * must be bound again for those positions to stay right; removeData does this with a full
     * refresh.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Concatenating with an empty string turns each field into text, so a null field is shown
        // as the word null.
        holder.tv_brand_name.setText("" + dataList.get(position).brandname);//品牌名称
        holder.tv_brand_yingwen.setText("" + dataList.get(position).bank_name_letter);//品牌英文
        holder.tv_brand_guanlian.setText("" + dataList.get(position).brand_name);//品牌关联
        holder.add_user_name.setText("" + dataList.get(position).add_user_name);//创建人
        holder.add_time.setText("" + dataList.get(position).add_time);//创建时间

        //审核状态  1 - 已审核  其他 - 未审核
        if ("1".equals(dataList.get(position).audit_status)) {
            // Reached only when audit_status is exactly "1"; a null status goes to the else
            // branch, because equals is called on the literal.
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_177BE4));
        } else {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_F65D00));
        }

        //is_show为1时显示审核状态和关联品牌
        if ("1".equals(dataList.get(position).is_show)) {
            // Both sections are shown or hidden together, and a null is_show hides both.
            holder.sh_status.setVisibility(View.VISIBLE);
            holder.gl_brand.setVisibility(View.VISIBLE);
        } else {
            holder.sh_status.setVisibility(View.GONE);
            holder.gl_brand.setVisibility(View.GONE);
        }


        holder.tv_look_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets a full address made by appending brandlogo to a fixed base
                // address.
                new BrandImagDialog(context, "https://images.brandstore.example/"+dataList.get(position).brandlogo).show();
            }
        });

        //品牌编辑
        holder.et_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quick second tap is ignored, so the edit screen is not started twice.
                if (SystemUtil.isFastDoubleClick()) return;
                Intent intent = new Intent();
                // The id is sent on its own as well as inside the whole bean; the cast works
                // because BrandItemBean implements Serializable.
                intent.putExtra("id", dataList.get(position).bid);
                intent.putExtra("bean", (Serializable) dataList.get(position));
                intent.setClass(context, BrandAddActivity.class);
                // Request code 100 lets the hosting Activity recognise this result in
                // onActivityResult.
                context.startActivityForResult(intent, 100);
            }
        });

        //品牌删除
        holder.et_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) return;
                // Nothing is sent until the OK button of this dialog is pressed.
                final SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before the request starts, so it does not stay on
                        // screen while the call runs.
                        dialog.dismiss();
                        // The bean is captured rather than the position because the list may
                        // change while the request runs; on success its current index is looked up
                        // again.
                        final BrandItemBean item = dataList.get(position);
                        // A new presenter is made for each delete, and the key from GetRd3KeyUtil
                        // is sent along with the brand id.
                        new BrandDelPresenter().setBrandDel(context, item.bid, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                // A null response, or any code other than
                                // Constants.RESULT_CODE_SUCCESS, leaves the list and the screen
                                // unchanged.
                                if (bean == null) return;
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    //删除成功后移除对应数据
                                    int index = dataList.indexOf(item);
                                    // An index of -1 means the item is no longer in the list, for
                                    // example after deleteAllData, so nothing is removed, but the
                                    // toast still shows.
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
    }


    /**
     * Holds a row's views. They are looked up once for each inflated row, so binding does not
     * search the layout each time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_brand_name;
        private TextView tv_brand_yingwen;
        private TextView tv_staus;
        private TextView tv_brand_guanlian;
        private TextView tv_look_img;
        private TextView et_edit;
        private TextView et_detle;
        private LinearLayout sh_status;
        private LinearLayout gl_brand;
        private TextView add_user_name;
        private TextView add_time;

        /**
         * Each cast assumes that the layout view with that id has that type; a mismatch throws
         * ClassCastException when the row is created.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            this.tv_brand_name = (TextView) convertView.findViewById(R.id.tv_brand_name);
            this.tv_brand_yingwen = (TextView) convertView.findViewById(R.id.tv_brand_yingwen);
            this.tv_staus = (TextView) convertView.findViewById(R.id.tv_staus);
            this.tv_brand_guanlian = (TextView) convertView.findViewById(R.id.tv_brand_guanlian);
            this.tv_look_img = (TextView) convertView.findViewById(R.id.tv_look_img);
            this.et_edit = (TextView) convertView.findViewById(R.id.et_edit);
            this.et_detle = (TextView) convertView.findViewById(R.id.et_detle);
            this.sh_status = (LinearLayout) convertView.findViewById(R.id.sh_status);
            this.gl_brand = (LinearLayout) convertView.findViewById(R.id.gl_brand);
            this.add_user_name = (TextView) convertView.findViewById(R.id.add_user_name);
            this.add_time = (TextView) convertView.findViewById(R.id.add_time);
        }
    }


    /**
     * A null argument returns at once, without a refresh; otherwise the new rows are appended
     * after the existing ones and every row is redrawn.
     */
    public void addAllData(List<BrandItemBean> mData) {
        if (mData == null) {
            return;
        }
        this.dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * The null check covers a list passed in as null through the second constructor; the refresh
     * runs either way.
     */
    public void deleteAllData() {
        if (this.dataList != null) {
            this.dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be inside the list, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeData(int position) {

        dataList.remove(position);

        // notifyItemRemoved reports the single removal. The full refresh after it binds every row
        // again, so the positions captured by their listeners match the shorter list.
        notifyItemRemoved(position);

        notifyDataSetChanged();

    }


    /**
     * The count is the size of the backing list, so it matches every index that binding reads.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
