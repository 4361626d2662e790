// Stand-in for PickerView's OptionsPickerBuilder (library not served here): keeps the select listener and
// decor view and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
