// Stand-in for Fabric's Kit, the base of Crashlytics (Fabric/Crashlytics is not served; see README).
package io.fabric.sdk.android;

/**
 * Unlike Fabric's Kit, which is generic (Kit<Result>) and declares abstract methods such as
 * getIdentifier and getVersion, this one declares none.
 */
public abstract class Kit {
}
