/*
 * Feeds a list view with receiver entries, showing title, content and time per row, plus a delete
 * control that removes that row's entry. The backing list is shared by the mutators and the row
 * binding. Each mutator calls notifyDataSetChanged so the view asks getCount and getView again.
 * getCount caps the visible rows at MAX_ITEM_COUNT, so entries past the first five stay in the
 * list but are never shown. A private collapse helper can shrink a row's height and then drop its
 * entry when the animation ends.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.persionchat.bean.ReceiverBean;

import java.util.ArrayList;
import java.util.List;

public class AlarmHandlerAdapter extends BaseAdapter {
    private List<ReceiverBean> data;
    private Context context;
    private static final String TAG = "AlarmHandlerAdapter";

    /**
     * Upper bound on the rows reported by getCount; with 8 entries, only indices 0 to 4 are
     * displayed.
     */
    private int MAX_ITEM_COUNT = 5;  //最多显示个数


    public AlarmHandlerAdapter(Context context){
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * The given list is kept by reference, so later add or remove calls here also change the
     * caller's list.
     */
    public AlarmHandlerAdapter(Context context, List<ReceiverBean> data) {
        this.context = context;
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
    }

    public void addAll(List<ReceiverBean> mdata) {
        if (mdata == null) {
            return;
        }
        data.addAll(mdata);
        notifyDataSetChanged();
    }
    public void addItem(ReceiverBean mdata) {
        if (mdata == null) {
            return;
        }
        // Inserting at index 0 puts the newest entry on top, and with the five-row cap it pushes
        // the oldest visible entry out of view.
        data.add(0, mdata);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        if (data == null) {
            return;
        }
        data.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        data.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        // The list view only binds positions below this count, so entries at or beyond
        // MAX_ITEM_COUNT never reach getView.
        return Math.min(MAX_ITEM_COUNT, data.size());
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Inflation and the view lookups run only when no recycled row is passed in; a recycled
        // row carries its ItemViewTag in its tag, so the lookups are skipped.
        if (convertView == null) {
            // 获取组件布局
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_alarm_handler, null);

            viewTag.tv_title = convertView.findViewById(R.id.tv_title);
            viewTag.tv_content = convertView.findViewById(R.id.tv_content);
            viewTag.tv_time = convertView.findViewById(R.id.tv_time);
            viewTag.tv_detle = convertView.findViewById(R.id.tv_detle);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // 设置组件布局的数据
        viewTag.tv_time.setText(""+data.get(position).time_);
        viewTag.tv_title.setText(""+data.get(position).title_);
        viewTag.tv_content.setText(""+data.get(position).content);
        // The listener is set again on every bind, so a recycled row deletes the entry at the
        // position it was last bound to.
        viewTag.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               removeItem(position);
            }
        });
        return convertView;
    }


    class ItemViewTag {
        protected TextView tv_title, tv_time, tv_content, tv_detle;
    }


    /**
     * The entry is removed only in onAnimationEnd, so the row stays in the data until the collapse
     * has finished.
     */
    private void deletePattern(final View view, final int position) {
        Animation.AnimationListener al = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation arg0) {
                if (data != null) {
                    data.remove(position);
                }
                notifyDataSetChanged();
            }
        };
        collapse(view, al);
    }

    private void collapse(final View view, Animation.AnimationListener al) {
        // The height is read once before the animation starts; each frame sets it to originHeight
        // times (1 - t), so 100px at t = 0.25 gives 75px.
        final int originHeight = view.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden with GONE instead of being given a zero
                // height.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = originHeight - (int) (originHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        if (al != null) {
            anim.setAnimationListener(al);
        }
        anim.setDuration(300);
        view.startAnimation(anim);
    }
}
