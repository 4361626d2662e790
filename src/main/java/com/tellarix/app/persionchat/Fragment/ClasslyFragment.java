/*
 * Shows the children of the category passed as an argument in a grid, and a tapped child opens
 * ProductSearchActivity for that category's cat_id. The static itemBean and isAccessToNews on
 * ClasslySearchActivity are read at tap time, so they must already be set by that activity before
 * this fragment is used.
 */
package com.tellarix.app.persionchat.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.tellarix.app.R;
import com.tellarix.app.persionchat.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.persionchat.bean.ClasslySearchChildrenBean;
import com.tellarix.app.persionchat.bean.ClasslySearchItemBean;
import com.tellarix.app.persionchat.view.ClasslySearchActivity;
import com.tellarix.app.persionchat.view.ProductSearchActivity;

/**
 * Sub-categories of the category chosen in ClasslySearchActivity (argument under this class's
 * simple name); a tap searches that category's products.
 */
public class ClasslyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classly, container, false);
        GridView gridView = view.findViewById(R.id.gv_content);
        // With no arguments, or no entry under the key, bean stays null and the grid adapter
        // receives null children.
        ClasslySearchItemBean bean = getArguments() == null ? null
                : (ClasslySearchItemBean) getArguments().getSerializable(ClasslyFragment.class.getSimpleName());
        gridView.setAdapter(new ClassifyRightGridViewdapter(getActivity(), bean == null ? null : bean.children));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Grid items are ClasslySearchChildrenBean values, and only their cat_id is sent
                // on.
                ClasslySearchChildrenBean child = (ClasslySearchChildrenBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), ProductSearchActivity.class);
                intent.putExtra("bean", ClasslySearchActivity.itemBean);
                intent.putExtra("isAccessToNews", ClasslySearchActivity.isAccessToNews);
                intent.putExtra("cat_id", child.cat_id);
                // Started from the activity, so its onActivityResult (request 100) passes the sent
                // product back to the chat.
                getActivity().startActivityForResult(intent, 100);
            }
        });
        return view;
    }
}
