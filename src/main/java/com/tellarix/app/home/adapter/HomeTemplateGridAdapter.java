/*
 * Renders sales volume entries in a grid. Each cell shows the goods number, the goods name and an
 * amount line with its percentage share, and tints the cell's image background by rank. The data
 * is either the list passed in or a fresh empty list, and clear and addAllData change it in place
 * and refresh the whole grid. Cell views are cached in a holder kept as the view's tag.
 */
package com.tellarix.app.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.home.bean.HomeSalesVolumeItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTemplateGridAdapter extends BaseAdapter {

    private Context context;
    private List<HomeSalesVolumeItemBean> lists;


    public HomeTemplateGridAdapter(Context context, List<HomeSalesVolumeItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HomeTemplateGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    public void clear(){
        // Only a null list reference is guarded; an empty list is still cleared and refreshed.
        if(lists == null){
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<HomeSalesVolumeItemBean> data){
        if(data == null){
            return;
        }
        lists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflating with a null parent means the layout root's own layout params are not applied.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_template_grid, null);
            holder.tv_dh = (TextView) convertView.findViewById(R.id.tv_dh);
            holder.tv_mc = (TextView) convertView.findViewById(R.id.tv_mc);
            holder.tv_jg = (TextView) convertView.findViewById(R.id.tv_jg);
            holder.item_image = (ImageView)convertView.findViewById(R.id.item_image);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_dh.setText(""+lists.get(position).goods_sn);
        holder.tv_mc.setText(""+lists.get(position).goods_name);
        // For example, amount 1200 and proportion 35 give "金额：¥1200(35%)", and a missing value
        // prints as "null".
        holder.tv_jg.setText("金额：¥"+lists.get(position).order_amount+"("+lists.get(position).proportion+"%)");

        // The cast requires the layout to give the image a GradientDrawable background; any other
        // drawable type throws ClassCastException.
        GradientDrawable background = (GradientDrawable) holder.item_image.getBackground();
        // Colors follow position: ranks 0 to 4 each get a resource color (2 and 3 share one), and
        // every later rank uses a final color. Because every branch sets a color, a recycled cell
        // never keeps its previous tint.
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

        return convertView;
    }


    static class ViewHolder {
        private TextView tv_dh;
        private TextView tv_mc;
        private TextView tv_jg;
        private ImageView item_image;

    }
}
