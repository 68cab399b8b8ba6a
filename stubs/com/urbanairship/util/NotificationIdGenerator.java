// Stand-in for Urban Airship's NotificationIdGenerator: ids counting up from 1000 (Urban Airship is not served; see README).
package com.urbanairship.util;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationIdGenerator {
    private static final AtomicInteger nextId = new AtomicInteger(1000);

    public static int nextID() {
        return nextId.getAndIncrement();
    }
}
