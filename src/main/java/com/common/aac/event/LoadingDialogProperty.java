/*
 * Mutable options for a loading dialog: whether it can be cancelled and what text it shows.
 */
package com.common.aac.event;

public class LoadingDialogProperty {

    /**
     * 是否可取消 loading dialog
     */
    public boolean cancelable;

    /**
     * loading desc
     */
    public String desc;

    /**
     * desc stays null here, which BaseVCFragment treats as empty and so keeps the dialog's current
     * text.
     */
    public LoadingDialogProperty(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * cancelable defaults to false with this constructor.
     */
    public LoadingDialogProperty(String desc) {
        this.desc = desc;
    }

    public LoadingDialogProperty(boolean cancelable, String desc) {
        this.cancelable = cancelable;
        this.desc = desc;
    }
}
