/*
 * Paging contract: the current page, plus success and failure reports for it.
 */
package com.lib.widget.rv2;

import java.util.List;

public interface IRefreshViewAdapter<T> {

    int getCurrentPage();

    void onLoadSuccess(List<T> resultData);

    void onLoadFailure(String e);
}
