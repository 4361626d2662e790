/*
 * Connects 24 views of the second form to AppliyFillInfoTwoActivity. Seven are plain lookups. The
 * other 17 also get a debouncing click listener that forwards to the one onViewClicked method, and
 * each of those views is kept in a view_ field. unbind nulls all 24 activity fields, then detaches
 * and forgets the 17 listeners, and it throws if run a second time.
 */
package com.tellarix.app.inappliy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tellarix.app.R;

/**
 * Instances are one-shot: build one after the layout is set, and call unbind once when the views
 * go away.
 */
public class AppliyFillInfoTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to spot a repeat call.
   */
  private AppliyFillInfoTwoActivity target;

  /**
   * Each view_ field keeps the clicked view itself, so unbind can still reach it after the
   * matching activity field has been nulled.
   */
  private View view_iv_yyzz_close;

  private View view_iv_sfzzm_close;

  private View view_iv_sfzfm_close;

  private View view_iv_scsfz_close;

  private View view_iv_yyzz;

  private View view_tv_reset_locate;

  private View view_iv_sfzzm;

  private View view_iv_sfzfm;

  private View view_iv_scsfz;

  private View view_tv_choice_area;

  private View view_tv_choice_location;

  private View view_tv_yyzz_starttime;

  private View view_tv_yyzz_endtime;

  private View view_tv_idcard_fr_starttime;

  private View view_tv_idcard_fr_endtime;

  private View view_tv_shang;

  private View view_tv_xia;

  public AppliyFillInfoTwoActivity_ViewBinding(AppliyFillInfoTwoActivity target) {
    // The decor view covers the whole window, so every id below must exist somewhere in the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public AppliyFillInfoTwoActivity_ViewBinding(final AppliyFillInfoTwoActivity target, View source) {
    // The target parameter is final because every anonymous listener below captures it.
    this.target = target;

    // One local is reused for each clickable view across its lookup, its cast and its listener
    // setup.
    View view;
    // Views with no click handling need only findRequiredViewAsType, which looks up and casts in
    // one step.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.etGsmc = Utils.findRequiredViewAsType(source, R.id.et_gsmc, "field 'etGsmc'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etTyshxym = Utils.findRequiredViewAsType(source, R.id.et_tyshxym, "field 'etTyshxym'", EditText.class);
    target.etFrxm = Utils.findRequiredViewAsType(source, R.id.et_frxm, "field 'etFrxm'", EditText.class);
    // Clickable views take two steps, lookup and then castView, because the raw view is also kept
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_sfzzm, "field 'ivSfzzm' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, and the given description names the field
    // in the message.
    target.ivSfzzm = Utils.castView(view, R.id.iv_sfzzm, "field 'ivSfzzm'", ImageView.class);
    view_iv_sfzzm = view;
    // A double tap runs onViewClicked once, because the debouncing listener drops the second click
    // while the first is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 17 listeners call the same method, so onViewClicked must branch on p0's id; adding a
        // clickable id there needs a matching binding here.
        target.onViewClicked(p0);
      }
    });
    // Each close button is bound right after its image and has its own listener and its own view_
    // field.
    view = Utils.findRequiredView(source, R.id.iv_sfzzm_close, "field 'ivSfzzmClose' and method 'onViewClicked'");
    target.ivSfzzmClose = Utils.castView(view, R.id.iv_sfzzm_close, "field 'ivSfzzmClose'", ImageView.class);
    view_iv_sfzzm_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzfm, "field 'ivSfzfm' and method 'onViewClicked'");
    target.ivSfzfm = Utils.castView(view, R.id.iv_sfzfm, "field 'ivSfzfm'", ImageView.class);
    view_iv_sfzfm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzfm_close, "field 'ivSfzfmClose' and method 'onViewClicked'");
    target.ivSfzfmClose = Utils.castView(view, R.id.iv_sfzfm_close, "field 'ivSfzfmClose'", ImageView.class);
    view_iv_sfzfm_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scsfz, "field 'ivScsfz' and method 'onViewClicked'");
    target.ivScsfz = Utils.castView(view, R.id.iv_scsfz, "field 'ivScsfz'", ImageView.class);
    view_iv_scsfz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scsfz_close, "field 'ivScsfzClose' and method 'onViewClicked'");
    target.ivScsfzClose = Utils.castView(view, R.id.iv_scsfz_close, "field 'ivScsfzClose'", ImageView.class);
    view_iv_scsfz_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Area and location are TextViews with click handling, bound the same way as the image views.
    view = Utils.findRequiredView(source, R.id.tv_choice_area, "field 'tvChoiceArea' and method 'onViewClicked'");
    target.tvChoiceArea = Utils.castView(view, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    view_tv_choice_area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_location, "field 'tvChoiceLocation' and method 'onViewClicked'");
    target.tvChoiceLocation = Utils.castView(view, R.id.tv_choice_location, "field 'tvChoiceLocation'", TextView.class);
    view_tv_choice_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    view_iv_yyzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yyzz_close, "field 'ivYyzzClose' and method 'onViewClicked'");
    target.ivYyzzClose = Utils.castView(view, R.id.iv_yyzz_close, "field 'ivYyzzClose'", ImageView.class);
    view_iv_yyzz_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end views of each pair are separate, with separate listeners; nothing here
    // links a start to its end.
    view = Utils.findRequiredView(source, R.id.tv_yyzz_starttime, "field 'tvYyzzStarttime' and method 'onViewClicked'");
    target.tvYyzzStarttime = Utils.castView(view, R.id.tv_yyzz_starttime, "field 'tvYyzzStarttime'", TextView.class);
    view_tv_yyzz_starttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yyzz_endtime, "field 'tvYyzzEndtime' and method 'onViewClicked'");
    target.tvYyzzEndtime = Utils.castView(view, R.id.tv_yyzz_endtime, "field 'tvYyzzEndtime'", TextView.class);
    view_tv_yyzz_endtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field sits between clickable ones; the binding order only follows the source and has
    // no effect on behaviour.
    target.etYyzzAddress = Utils.findRequiredViewAsType(source, R.id.et_yyzz_address, "field 'etYyzzAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_idcard_fr_starttime, "field 'tvIdcardFrStarttime' and method 'onViewClicked'");
    target.tvIdcardFrStarttime = Utils.castView(view, R.id.tv_idcard_fr_starttime, "field 'tvIdcardFrStarttime'", TextView.class);
    view_tv_idcard_fr_starttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idcard_fr_endtime, "field 'tvIdcardFrEndtime' and method 'onViewClicked'");
    target.tvIdcardFrEndtime = Utils.castView(view, R.id.tv_idcard_fr_endtime, "field 'tvIdcardFrEndtime'", TextView.class);
    view_tv_idcard_fr_endtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdcardFrNubmer = Utils.findRequiredViewAsType(source, R.id.et_idcard_fr_nubmer, "field 'etIdcardFrNubmer'", EditText.class);
    // tvShang and tvXia use the same ids and field names as in the first form, and each form binds
    // them to its own activity.
    view = Utils.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = Utils.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    view_tv_shang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = Utils.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    view_tv_xia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvResetLocate is bound last, but unbind clears its listener sixth; the listeners are
    // independent, so the order does not matter.
    view = Utils.findRequiredView(source, R.id.tv_reset_locate, "field 'tvResetLocate' and method 'onViewClicked'");
    target.tvResetLocate = Utils.castView(view, R.id.tv_reset_locate, "field 'tvResetLocate'", TextView.class);
    view_tv_reset_locate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppliyFillInfoTwoActivity target = this.target;
    // A repeat call throws IllegalStateException rather than failing on a null field further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the repeat check works even if a later line throws.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.llTop = null;
    target.etGsmc = null;
    target.tvPhone = null;
    target.etTyshxym = null;
    target.etFrxm = null;
    target.ivSfzzm = null;
    target.ivSfzzmClose = null;
    target.ivSfzfm = null;
    target.ivSfzfmClose = null;
    target.ivScsfz = null;
    target.ivScsfzClose = null;
    target.tvChoiceArea = null;
    target.tvChoiceLocation = null;
    target.ivYyzz = null;
    target.ivYyzzClose = null;
    target.tvYyzzStarttime = null;
    target.tvYyzzEndtime = null;
    target.etYyzzAddress = null;
    target.tvIdcardFrStarttime = null;
    target.tvIdcardFrEndtime = null;
    target.etIdcardFrNubmer = null;
    target.tvShang = null;
    target.tvXia = null;
    target.tvResetLocate = null;

    // Removing each listener breaks the view-to-listener-to-activity chain that the captured
    // target creates.
    view_iv_yyzz_close.setOnClickListener(null);
    // Each view_ field is nulled after its listener is removed, so this binding holds no view
    // either.
    view_iv_yyzz_close = null;
    view_iv_sfzzm_close.setOnClickListener(null);
    view_iv_sfzzm_close = null;
    view_iv_sfzfm_close.setOnClickListener(null);
    view_iv_sfzfm_close = null;
    view_iv_scsfz_close.setOnClickListener(null);
    view_iv_scsfz_close = null;
    view_iv_yyzz.setOnClickListener(null);
    view_iv_yyzz = null;
    view_tv_reset_locate.setOnClickListener(null);
    view_tv_reset_locate = null;
    view_iv_sfzzm.setOnClickListener(null);
    view_iv_sfzzm = null;
    view_iv_sfzfm.setOnClickListener(null);
    view_iv_sfzfm = null;
    view_iv_scsfz.setOnClickListener(null);
    view_iv_scsfz = null;
    view_tv_choice_area.setOnClickListener(null);
    view_tv_choice_area = null;
    view_tv_choice_location.setOnClickListener(null);
    view_tv_choice_location = null;
    view_tv_yyzz_starttime.setOnClickListener(null);
    view_tv_yyzz_starttime = null;
    view_tv_yyzz_endtime.setOnClickListener(null);
    view_tv_yyzz_endtime = null;
    view_tv_idcard_fr_starttime.setOnClickListener(null);
    view_tv_idcard_fr_starttime = null;
    view_tv_idcard_fr_endtime.setOnClickListener(null);
    view_tv_idcard_fr_endtime = null;
    view_tv_shang.setOnClickListener(null);
    view_tv_shang = null;
    view_tv_xia.setOnClickListener(null);
    view_tv_xia = null;
  }
}
