/*
 * Groups permission name strings; PushPermission holds the one used for push messages.
 */
package com.galmera.lailai;

public final class Permissions {

    public static final class PushPermission {
        public static final String messagePermission = "com.galmera.lailai.permission.JPUSH_MESSAGE";
    }
}
