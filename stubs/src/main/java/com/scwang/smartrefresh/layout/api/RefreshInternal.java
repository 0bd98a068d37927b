// Stand-in for SmartRefreshLayout v1's RefreshInternal (v1 not served): a v2 RefreshComponent.
package com.scwang.smartrefresh.layout.api;

public interface RefreshInternal extends com.scwang.smart.refresh.layout.api.RefreshComponent {
}
