/*
 * Backs a view of up to four picked images for a complaint. An entry equal to "add" renders as a
 * plus tile that asks the listener to add an image. Every other entry is loaded as a remote image
 * by appending it to a base address, and gets a close button that deletes the entry and then calls
 * the listener's refersh. The host installs the IAddImage listener through setiAddImage and can
 * read the live list through getLists.
 */
package com.tellarix.app.persionchat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class ChatComplainDetailAdapter extends BaseAdapter {
    /**
     * Holds image paths and possibly the literal "add" marker, which getView checks for each
     * entry.
     */
    private List<String> lists;

    private Activity context;
    private IAddImage iAddImage;

    /**
     * The list is stored as given and must not be null, because getCount calls lists.size()
     * without a check.
     */
    public ChatComplainDetailAdapter(Activity context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    public ChatComplainDetailAdapter(Activity context) {
        this.context = context;
        lists = new ArrayList<>();
    }


    public void addData(String bean) {
        if (bean == null) {
            return;
        }
        // Prepends the entry, unlike addImagData, which appends it.
        lists.add(0, bean);
        notifyDataSetChanged();
    }

    public void addImagData(String bean) {
        if (bean == null) {
            return;
        }
        //如果集合中包含该数据则不添加
        if (!lists.contains(bean)) {
            // The contains check uses equals, so a second copy of the same path string is ignored,
            // but the refresh still runs in both cases.
            lists.add(bean);
        }
        notifyDataSetChanged();
    }

    public void addAllData(List<String> mDatas) {
        if (lists == null) {
            return;
        }
        lists.addAll(mDatas);
        notifyDataSetChanged();
    }


    public void removeData(int position) {
        if (lists == null) {
            return;
        }
        lists.remove(position);
        notifyDataSetChanged();
    }

    public List<String> getLists() {
        return lists;
    }


    @Override
    public int getCount() {
        // Caps the rows at four; with six entries only indices 0 to 3 are bound, so an "add" entry
        // past index 3 never shows.
        return lists.size() <= 4 ? lists.size() : 4;
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A new row is inflated and its ImageViews cached in a ViewHolder only when no recycled
        // view is supplied.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_complain_detail, null);
            holder.iv_ = view.findViewById(R.id.iv_);
            holder.iv_close = view.findViewById(R.id.iv_close);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }
        //"add"项显示+号
        if ("add".equals(lists.get(position))) {
            GlideHelper.setImageViewInt(context, R.drawable.add_image, holder.iv_);
            holder.iv_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iAddImage != null) {
                        iAddImage.addImage();
                    }
                }
            });
            // The close button is hidden on the marker tile, so the plus tile cannot be removed.
            holder.iv_close.setVisibility(View.GONE);
        } else {
            GlideHelper.setImageViewUrl(context, "https://files.example/" + lists.get(position), holder.iv_);
            holder.iv_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> pathlist = new ArrayList<>();
                    pathlist.addAll(lists);
                    pathlist.remove(pathlist.size() - 1);
                    for (int i=0; i < pathlist.size();i++){
                        pathlist.set(i,"https://files.example/"+pathlist.get(i));
                    }
                }
            });
            holder.iv_close.setVisibility(View.VISIBLE);
            // The listener captures the position at bind time; removeData shifts later entries
            // down, and refersh lets the host react to the shorter list.
            holder.iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeData(position);
                    if (iAddImage != null) {
                        iAddImage.refersh();
                    }
                }
            });
        }

        return view;
    }

    static class ViewHolder {
        private ImageView iv_;
        private ImageView iv_close;
    }

    /**
     * The listener may be left null, since both places that call it check for null first.
     */
    public void setiAddImage(IAddImage iAddImage) {
        this.iAddImage = iAddImage;
    }

    /**
     * Host callbacks: addImage fires when the plus tile is tapped, and refersh fires after an
     * image entry is removed.
     */
    public interface IAddImage {
        void addImage();

        void refersh();
    }
}
