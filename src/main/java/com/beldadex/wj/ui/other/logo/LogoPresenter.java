/*
 * Fetches the app config and, when the response code is "0000", caches its data part as JSON under
 * "cache_start_app_config". LoginActivity reads that entry later. Any other code leaves the cache
 * untouched. When the login flag is 0, the whole cache is cleared first.
 */
package com.beldadex.wj.ui.other.logo;

import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.util.StringUtils;

public class LogoPresenter extends BasePresenterImpl<LogoContract.LogoViewContract>
        implements LogoContract.LogoPresenterContract {
    /**
     * Instantiates a new logo presenter.
     *
     * @param view the view
     */
    public LogoPresenter(LogoContract.LogoViewContract view) {
        super(view);
    }


    @Override
    public void loadConfig() {
        ApiRequests.getUserConfig(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The observer hands back an untyped object, which is cast to the config result
                // type.
                handleResult((UserConfigResultBean) o);
            }

            public void handleResult(UserConfigResultBean data) {
                if (StringUtils.isEquals(data.getCode(), "0000")) {
                    // Login flag 0 clears the whole cache, including any saved user info, before
                    // the config is stored.
                    if (data.getData().getLogin_flag() == 0) {
                        CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext()).clear();
                    }
                    // The config is written after any clear, so it survives the reset.
                    CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext())
                            .put("cache_start_app_config", new Gson().toJson(data.getData()));
                }
            }
        });
    }
}
