// Stand-in for Forge's Capability: a key for something an object may provide.
package net.minecraftforge.common.capabilities;

/**
 * Empty here; Forge's Capability carries a name, a storage and a default instance.
 */
public class Capability<T> {
}
