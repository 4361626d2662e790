/*
 * Each lookup runs the Geocoder on a new background thread and passes its list to show, which
 * replaces the adapter's contents on the UI thread. Whichever lookup finishes last decides the
 * list. The reverse lookup runs at start when both coordinates parse; a search runs only from the
 * button, and only with non-empty text. Tapping a row returns that row's bean and finishes.
 */
package com.tellarix.app.tencentmaps;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.tencentmaps.bean.MapChooseBean;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择位置: lists the place at the given point ("lat"/"lng" extras) and the places found for a
 * searched address (through the system geocoder); the picked place goes back as "bean"
 * (MapChooseBean) with result code 100.
 */
public class MapChooseActivity extends BaseTitleActivity {

    /**
     * Callers must compare the result code with 100, since RESULT_OK is not used.
     */
    public static final int RESULT_CODE = 100;

    private EditText etSearch;
    private PlaceAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_map_choose;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("选择位置");
        etSearch = findViewById(R.id.et_search);
        TextView tvSearch = findViewById(R.id.tv_search);
        RecyclerView rvPlace = findViewById(R.id.rv_place);
        adapter = new PlaceAdapter();
        rvPlace.setLayoutManager(new LinearLayoutManager(this));
        rvPlace.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Intent intent = new Intent();
                // The row's own bean goes back, with the same name and coordinates as shown.
                intent.putExtra("bean", adapter.getItem(position));
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden even when the search text is empty.
                KeyboardUtil.hideKeyboard(v);
                String keyword = EditTextUtil.getEditTxtContent(etSearch);
                // An empty search is ignored and the list is left unchanged.
                if (!TextUtils.isEmpty(keyword)) {
                    search(keyword);
                }
            }
        });
        // Both values must parse; if either is missing or unparsable, the list starts empty.
        Double lat = number(getIntent().getExtras(), "lat");
        Double lng = number(getIntent().getExtras(), "lng");
        if (lat != null && lng != null) {
            reverse(lat, lng);
        }
    }

    /** The extra as a number, whether it was put as text or as a double. */
    private static Double number(Bundle extras, String key) {
        // Bundle.get returns an Object of any type. String.valueOf followed by parsing accepts
        // both "31.2" and the double 31.2; non-numeric text gives null.
        if (extras == null || extras.get(key) == null) {
            return null;
        }
        try {
            return Double.parseDouble(String.valueOf(extras.get(key)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The place at the point (its address, or the coordinates when the geocoder knows none). */
    private void reverse(final double lat, final double lng) {
        // Geocoder calls block, so they run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MapChooseBean> places = new ArrayList<>();
                try {
                    List<Address> list = new Geocoder(MapChooseActivity.this, Locale.getDefault()).getFromLocation(lat, lng, 5);
                    if (list != null) {
                        for (Address address : list) {
                            places.add(toBean(address));
                        }
                    }
                } catch (Exception e) {
                    // A geocoder failure is only logged and handled as if no places were found.
                    e.printStackTrace();
                }
                if (places.isEmpty()) {
                    // The fallback row is named by the coordinates, e.g. 31.2 and 121.5 give
                    // "31.2,121.5".
                    places.add(new MapChooseBean(lat + "," + lng, "" + lat, "" + lng));
                }
                show(places);
            }
        }).start();
    }

    private void search(final String keyword) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MapChooseBean> places = new ArrayList<>();
                try {
                    List<Address> list = new Geocoder(MapChooseActivity.this, Locale.getDefault()).getFromLocationName(keyword, 10);
                    if (list != null) {
                        for (Address address : list) {
                            places.add(toBean(address));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty result still goes to show, which clears earlier results before the
                // toast appears.
                show(places);
                if (places.isEmpty()) {
                    // showToast touches the UI, so it is posted to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("未找到相关地点");
                        }
                    });
                }
            }
        }).start();
    }

    private static MapChooseBean toBean(Address address) {
        // getMaxAddressLineIndex is -1 when there are no address lines; the feature name is then
        // used and may be null.
        String name = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
        return new MapChooseBean(name, "" + address.getLatitude(), "" + address.getLongitude());
    }

    private void show(final List<MapChooseBean> places) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The adapter's list is changed in place and all rows are refreshed; this must run
                // on the UI thread.
                adapter.getData().clear();
                adapter.getData().addAll(places);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Static, so the adapter holds no reference to the activity.
     */
    private static class PlaceAdapter extends BaseQuickAdapter<MapChooseBean, BaseViewHolder> {

        PlaceAdapter() {
            super(R.layout.item_map_choose, new ArrayList<MapChooseBean>());
        }

        @Override
        protected void convert(BaseViewHolder helper, MapChooseBean item) {
            // Prefixing "" shows a null name as the text "null" instead of passing null.
            helper.setText(R.id.tv_place_name, "" + item.name);
            // The second line shows the coordinates, not a street address.
            helper.setText(R.id.tv_place_address, item.lat + "," + item.lng);
        }
    }
}
