/*
 * Shows the same sales volume rows as the grid version, but in a RecyclerView whose holders look
 * up their views once at creation. Binding writes the goods number, goods name and "¥
 * amount(percent%)" text, then tints the image background by position. The list starts empty or is
 * the one passed in, and addAllData, deleteAllData, clear and removeData edit it in place before
 * notifying the view. Each constructor creates the inflater once from the activity.
 */
package com.tellarix.app.home.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.home.bean.HomeSalesVolumeItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTemplateRecyclerAdapter extends RecyclerView.Adapter<HomeTemplateRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private LayoutInflater layoutInflater;
    private List<HomeSalesVolumeItemBean> dataList;

    public HomeTemplateRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public HomeTemplateRecyclerAdapter(Activity context, List<HomeSalesVolumeItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the item root's layout params and
        // lets RecyclerView attach the view itself.
        View convertView = layoutInflater.inflate(R.layout.item_home_template_grid, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_dh.setText(""+ dataList.get(position).goods_sn);
        holder.tv_mc.setText(""+ dataList.get(position).goods_name);
        // For example, amount 89.5 and proportion 12 show "¥ 89.5(12%)", and missing values print
        // as "null".
        holder.tv_jg.setText("¥ "+ dataList.get(position).order_amount+"("+ dataList.get(position).proportion+"%)");

        GradientDrawable background = (GradientDrawable) holder.item_image.getBackground();
        // Positions 0 to 4 have fixed colors, with 2 and 3 equal, and later positions share one
        // color. Every branch sets a color, so recycled holders are always repainted.
        if(position==0){
            background.setColor(context.getResources().getColor(R.color.color_8BD8FF));
        }else  if(position==1){
            background.setColor(context.getResources().getColor(R.color.color_28B6FF));
        }else  if(position==2){
            background.setColor(context.getResources().getColor(R.color.color_1768E4));
        }else  if(position==3){
            background.setColor(context.getResources().getColor(R.color.color_1768E4));
        }else  if(position==4){
            background.setColor(context.getResources().getColor(R.color.color_6E28C6));
        }else {
            background.setColor(context.getResources().getColor(R.color.color_1777E4));
        }

    }

    /**
     * 添加数据
     */
    public void addAllData(List<HomeSalesVolumeItemBean> mData){
        if (mData==null){
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData(){
        // Unlike clear, this still notifies when the list reference is null.
        if (dataList!=null){
            dataList.clear();
        }
        notifyDataSetChanged();
    }
    public void clear(){
        if(dataList == null){
            return;
        }
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes by index and shifts later rows up; an index outside 0 to size-1 makes List.remove
     * throw.
     */
    public void removeData(int position) {
		if(dataList == null){
			return;
		}
		dataList.remove(position);
		// The full refresh that follows rebinds every remaining row, so the position-based colors
		// match the rows' new positions.
		notifyItemRemoved(position);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_dh;
        private TextView tv_mc;
        private TextView tv_jg;
        private ImageView item_image;

        MyViewHolder(View convertView) {
            super(convertView);

            item_image = (ImageView)convertView.findViewById(R.id.item_image);
            tv_dh = (TextView) convertView.findViewById(R.id.tv_dh);
            tv_mc = (TextView) convertView.findViewById(R.id.tv_mc);
            tv_jg = (TextView) convertView.findViewById(R.id.tv_jg);

        }
    }
}
