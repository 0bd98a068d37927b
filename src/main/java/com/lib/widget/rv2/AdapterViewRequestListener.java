/*
 * Asks the owner to fetch a page and says whether it is a load-more or a refresh.
 */
package com.lib.widget.rv2;

public interface AdapterViewRequestListener {

    void request(int page, boolean isLoadMore);
}
