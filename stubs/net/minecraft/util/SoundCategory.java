// Stand-in for Minecraft's SoundCategory.
package net.minecraft.util;

/**
 * Holds only three of Minecraft's categories, so ordinals differ from the game's.
 */
public enum SoundCategory { MASTER, AMBIENT, PLAYERS }
