// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (library not served here): an empty
// OnRefreshListener that callers override.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter implements TwinklingRefreshLayout.OnRefreshListener {

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
