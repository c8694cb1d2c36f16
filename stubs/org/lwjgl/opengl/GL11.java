// Stand-in for LWJGL 2's GL11: the constant and matrix calls the mod makes; without a display they do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_QUADS = 7;

    public static void glScalef(float x, float y, float z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }
}
