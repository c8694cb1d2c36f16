// Stand-in for Minecraft's BufferBuilder: collects vertices (x, y, z, r, g, b, a) and keeps those of its last draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * The draw mode and vertex format are ignored, and a second begin does not throw as the game's
 * does.
 */
public class BufferBuilder {
    private List<double[]> vertices = new ArrayList<double[]>();
    private double[] current;
    public List<double[]> lastDraw = new ArrayList<double[]>();

    public void func_181668_a(int glMode, VertexFormat format) {
        vertices = new ArrayList<double[]>();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        current = new double[] {x, y, z, 255, 255, 255, 255};
        return this;
    }

    public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) {
        current[3] = red;
        current[4] = green;
        current[5] = blue;
        current[6] = alpha;
        return this;
    }

    public void func_181675_d() {
        vertices.add(current);
    }

    void finishDrawing() {
        lastDraw = vertices;
        vertices = new ArrayList<double[]>();
    }
}
