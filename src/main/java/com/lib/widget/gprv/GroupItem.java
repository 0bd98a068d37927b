/*
 * One group: a header plus its list of items; the list-only constructor gives a default header
 * whose show is false.
 */
package com.lib.widget.gprv;

import java.util.List;

public class GroupItem<H extends GroupHeader,T > {
    public H header;
    public List<T> data;

    public GroupItem(H header, List<T> data) {
        this.header = header;
        this.data = data;
    }

    public GroupItem(List<T> data) {
        this.header = (H) new GroupHeader();
        this.data = data;
    }
}
