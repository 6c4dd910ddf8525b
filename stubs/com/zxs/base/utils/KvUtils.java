package com.zxs.base.utils;

import com.tencent.mmkv.MMKV;

/**
 * Stand-in for the base library's key-value helper (a Kotlin object, hence INSTANCE): stores each
 * value in MMKV under the type it has.
 */
public final class KvUtils {
    public static final KvUtils INSTANCE = new KvUtils();

    private KvUtils() {
    }

    public void encode(String key, Object value) {
        MMKV kv = MMKV.defaultMMKV();
        if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else {
            kv.encode(key, (String) value);
        }
    }

    public String decodeString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public boolean decodeBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key);
    }

    public int decodeInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public long decodeLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key);
    }
}
