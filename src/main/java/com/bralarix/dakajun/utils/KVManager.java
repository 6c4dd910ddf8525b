/*
 * Forwards key-value reads and writes to KvUtils.INSTANCE behind a holder-class singleton, so the
 * managers store their JSON lists and id counters through one entry point.
 */
package com.bralarix.dakajun.utils;

import com.zxs.base.utils.KvUtils;

public class KVManager {

    private KVManager() {
    }

    public static KVManager getInstance() {
        return Inner.inner;
    }

    public void set(String key, Object value) {
        KvUtils.INSTANCE.encode(key, value);
    }

    public String getString(String key) {
        return KvUtils.INSTANCE.decodeString(key);
    }

    public boolean getBoolean(String key) {
        return KvUtils.INSTANCE.decodeBoolean(key);
    }

    public int getInt(String key) {
        return KvUtils.INSTANCE.decodeInt(key);
    }

    public long getLong(String key) {
        return KvUtils.INSTANCE.decodeLong(key);
    }

    private static class Inner {
        private static final KVManager inner = new KVManager();
    }
}
