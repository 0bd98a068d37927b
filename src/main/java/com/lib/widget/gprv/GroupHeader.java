/*
 * Holds a header's title and whether it shows; the title-only constructor turns show on, while the
 * no-argument one leaves it false.
 */
package com.lib.widget.gprv;

public class GroupHeader {
    public boolean show = false;
    public String title;

    public GroupHeader() {
    }

    public GroupHeader(boolean show) {
        this.show = show;
    }

    public GroupHeader(String title) {
        this.title = title;
        this.show = true;
    }

    public GroupHeader(boolean show, String title) {
        this.show = show;
        this.title = title;
    }
}
