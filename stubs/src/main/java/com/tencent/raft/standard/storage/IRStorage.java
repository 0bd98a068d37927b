// Stand-in for RAFT's IRStorage (not served by any registry): a key-value store that the host app supplies.
package com.tencent.raft.standard.storage;

public interface IRStorage {
    String getString(String key, String defaultValue);

    interface IRStorageFactory {
        IRStorage createIRStorage(String storageId);
    }
}
