/*
 * Bottom sheet dialog with four rows. Two rows share iconUrl to WeChat friends or WeChat Moments
 * through UMShareTools. One row saves shareBitmap through BitmapSaver, and the last cancels. The
 * share rows leave the dialog open, while the save and cancel rows dismiss it. Sharing casts the
 * context to BaseActivity, so the dialog must be created from one.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.cliper.util.BitmapSaver;
import com.umeng.socialize.bean.SHARE_MEDIA;


public class ShareDialog extends BaseDialog {
  @BindView(R.id.tv_share)
  TextView tvShare;
  @BindView(R.id.ll_wechat)
  LinearLayout llWechat;
  @BindView(R.id.ll_wechat_circle)
  LinearLayout llWechatCircle;
  @BindView(R.id.ll_icon_save)
  LinearLayout llIconSave;
  @BindView(R.id.ll_share_layout)
  LinearLayout llShareLayout;
  @BindView(R.id.view_line)
  View viewLine;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;

  /**
   * Stays null when the one-argument constructor is used, and is then passed to the share request
   * as null.
   */
  String iconUrl;

  public ShareDialog(Context context) {
    super(context, R.style.dialogStyle);
  }

  public ShareDialog(Context context,String iconUrl) {
    super(context, R.style.dialogStyle);
    this.iconUrl = iconUrl;
  }

  // Full-width dialog anchored to the bottom of the screen
  @Override
  protected void initView() {
    // Bottom gravity together with full width and wrap height makes the dialog span the screen
    // width at the bottom edge.
    Window dialogWindow = getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT ;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT ;
    dialogWindow.setAttributes(lp);
  }

  @Override
  protected void initData() {
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    llWechat.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UmShareInfo info = new UmShareInfo();
        info.setIconUrl(iconUrl);
        info.setPlatform(SHARE_MEDIA.WEIXIN);
        // Throws ClassCastException if the dialog's context is not a BaseActivity.
        UMShareTools.sendUmShard((BaseActivity) context, info);
      }
    });

    llWechatCircle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UmShareInfo info = new UmShareInfo();
        info.setIconUrl(iconUrl);
        info.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        UMShareTools.sendUmShard((BaseActivity) context, info);
      }
    });
    llIconSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Success means BitmapSaver returned a non-null result. shareBitmap must be set through
        // setShareBitmap before this tap, otherwise null is passed.
        boolean suc = BitmapSaver.saveBitmap(context,shareBitmap) != null;
        if(suc){
          ToastUtil.show(context,"保存成功");
        }else{
          ToastUtil.show(context,"保存失败");
        }
        // Dismissed after either result toast.
        dismiss();
      }
    });
  }
  /**
   * Not set by either constructor; callers provide it through setShareBitmap.
   */
  Bitmap shareBitmap;

  public void setShareBitmap(Bitmap bitmap) {
    this.shareBitmap = bitmap;
  }

  @Override
  protected int getLayoutRes(int type) {
    return R.layout.dialog_share_save;
  }

}
