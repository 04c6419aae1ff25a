/*
 * Maps the group name "shuqi" to its route-group class, so callers can load that group's paths
 * when they need them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("shuqi", ARouter$$Group$$shuqi.class);
  }
}
