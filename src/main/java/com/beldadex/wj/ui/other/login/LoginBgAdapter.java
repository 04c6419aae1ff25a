/*
 * Supplies the rows of the login screen's scrolling background, each inflated from one fixed
 * layout with no per-row data.
 */
package com.beldadex.wj.ui.other.login;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseViewHolderAdapter;
import com.beldadex.wj.util.ViewHolder;

public class LoginBgAdapter extends BaseViewHolderAdapter {

    @Override
    protected int getLayoutId() {
        return R.layout.view_login_bg_item;
    }

    @Override
    public int getCount() {
        // The huge count keeps LoginActivity's endless scroll from running out of rows.
        return Integer.MAX_VALUE;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {

    }
}
