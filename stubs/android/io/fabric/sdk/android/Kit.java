/*
 * Stand-in for Fabric's Kit, not the real SDK: the common type of the kits handed to
 * Fabric.with. A kit here only names itself.
 */
package io.fabric.sdk.android;

public abstract class Kit {

    public abstract String getIdentifier();
}
