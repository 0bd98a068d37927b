/*
 * Lazily created single instance that holds the current BtConfigListener and DataListener so other
 * code can share them.
 */
package com.zenrilia.winmunet.manager;

import com.zenrilia.winmunet.listener.BtConfigListener;
import com.zenrilia.winmunet.listener.DataListener;

public class BtConfigManager {

    /**
     * The holder class is initialized on the first getInstance call, which creates the instance
     * once, thread-safely, through class initialization.
     */
    private static class SingleHolder {
        private static final BtConfigManager ins = new BtConfigManager();
    }

    private BtConfigListener configListener;
    private DataListener dataListener;

    private BtConfigManager() {

    }

    public static BtConfigManager getInstance() {
        return SingleHolder.ins;
    }

    /**
     * Each setter replaces the previous listener; null clears it.
     */
    public void setConfigListener(BtConfigListener configListener) {
        this.configListener = configListener;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public BtConfigListener getConfigListener() {
        return configListener;
    }

    public DataListener getDataListener() {
        return dataListener;
    }
}
