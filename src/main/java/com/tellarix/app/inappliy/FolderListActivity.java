/*
 * Lets the user pick images stored on the device. It reads every image path from MediaStore into
 * imagePaths and shows them in a four-column RecyclerView. The picks live in selectList, which the
 * grid's check marks, the title-bar counter and the returned result all share. Each tap changes
 * selectList, then refreshes the counter through updateRight() and rebinds the whole grid so the
 * check marks match. The right title-bar button ends the screen with selectList as its result.
 */
package com.tellarix.app.inappliy;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.inappliy.bean.ImageFolderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册: the images on the device, newest first. Up to "max" of them are picked (with 1 a tap
 * replaces the pick) and "完成" returns them as the "list" extra (ArrayList of ImageFolderBean).
 */
public class FolderListActivity extends BaseTitleActivity {

    /**
     * Picks are matched by path, not by object identity, through indexOfSelected.
     */
    private ArrayList<ImageFolderBean> selectList = new ArrayList<>();
    private List<String> imagePaths = new ArrayList<>();
    private int max;
    private ImageAdapter adapter;

    public static void startFolderListActivity(Activity activity, int requestCode, ArrayList<ImageFolderBean> list, int max) {
        Intent intent = new Intent(activity, FolderListActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("max", max);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_folder_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("相册");
        // Falls back to single pick when the caller passes no max.
        max = getIntent().getIntExtra("max", 1);
        ArrayList<ImageFolderBean> list = (ArrayList<ImageFolderBean>) getIntent().getSerializableExtra("list");
        // An incoming list is kept only in multi-pick mode. With max 1 any earlier pick is
        // ignored, so the result holds only what is tapped on this screen.
        if (list != null && max > 1) {
            selectList.addAll(list);
        }
        mTvRight.setVisibility(View.VISIBLE);
        updateRight();

        RecyclerView rv_images = (RecyclerView) findViewById(R.id.rv_images);
        rv_images.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new ImageAdapter();
        rv_images.setAdapter(adapter);
        // Must run after the adapter is set, because loadImages() ends by notifying it.
        loadImages();
    }

    private void loadImages() {
        // Clearing first lets the method run again without duplicating paths.
        imagePaths.clear();
        // Only the file-path column is read, newest modification first. The cursor can be null,
        // and in that case the grid stays empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                imagePaths.add(cursor.getString(0));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the position in selectList or -1. For example, with picks [a, b], b
     * gives 1 and c gives -1.
     */
    private int indexOfSelected(String path) {
        for (int i = 0; i < selectList.size(); i++) {
            if (path.equals(selectList.get(i).path)) {
                return i;
            }
        }
        return -1;
    }

    private void updateRight() {
        // With 2 picked and max 9 the label reads 完成(2/9); with nothing picked it is just 完成.
        mTvRight.setText(selectList.size() > 0 ? "完成(" + selectList.size() + "/" + max + ")" : "完成");
    }

    @Override
    protected void onTitleBarClickRight(View v) {
        // Returns the list even when it is empty, so the caller gets RESULT_OK with zero picks.
        Intent intent = new Intent();
        intent.putExtra("list", selectList);
        setResult(RESULT_OK, intent);
        finish();
    }

    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_folder_image, parent, false));
        }

        @Override
        public void onBindViewHolder(final ImageHolder holder, int position) {
            // path is final, so the click listener, which is recreated on every bind, acts on the
            // image this holder shows now and not on one from before it was recycled.
            final String path = imagePaths.get(position);
            GlideHelper.setImageViewPath(mContext, path, holder.iv_image);
            holder.iv_check.setImageResource(indexOfSelected(path) >= 0 ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = indexOfSelected(path);
                    // An image that is already picked is always unpicked first, even at the cap.
                    // Only after that check do the single-pick and cap rules apply.
                    if (index >= 0) {
                        selectList.remove(index);
                    } else if (max <= 1) {
                        selectList.clear();
                        selectList.add(new ImageFolderBean(path));
                    } else if (selectList.size() < max) {
                        selectList.add(new ImageFolderBean(path));
                    } else {
                        showToast("最多选择" + max + "张");
                        return;
                    }
                    updateRight();
                    // The whole grid is rebound because a replaced single pick must lose its check
                    // mark in a different cell.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }

        class ImageHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            ImageView iv_check;

            ImageHolder(View itemView) {
                super(itemView);
                iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
                iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
            }
        }
    }

    /**
     * No presenter is created; the screen queries MediaStore itself.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Errors and night mode are ignored on this screen.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
