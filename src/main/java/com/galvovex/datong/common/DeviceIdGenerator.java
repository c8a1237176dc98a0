package com.galvovex.datong.common;

import android.content.Context;

import java.util.UUID;

/**
 * Generates a local device id. Each call gives a new id; callers persist it where they need it
 * to stay the same.
 */
public class DeviceIdGenerator {
    public DeviceIdGenerator(Context context) {
    }

    public String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
