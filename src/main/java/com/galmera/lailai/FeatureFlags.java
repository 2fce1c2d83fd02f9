/*
 * Holds one compile-time constant, DEBUG_ENABLED, fixed at true.
 */
package com.galmera.lailai;

public final class FeatureFlags {

    public static final boolean DEBUG_ENABLED = true;
}
