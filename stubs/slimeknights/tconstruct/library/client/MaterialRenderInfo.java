// Stand-in for Tinkers' Construct's MaterialRenderInfo: how a material is tinted on tool parts.
package slimeknights.tconstruct.library.client;

public abstract class MaterialRenderInfo {

    /** A single tint color. */
    public static class Default extends MaterialRenderInfo {
        public final int color;

        public Default(int color) {
            this.color = color;
        }
    }

    /** Dark, middle and light tint colors. */
    public static class MultiColor extends MaterialRenderInfo {
        public final int low;
        public final int mid;
        public final int high;

        public MultiColor(int low, int mid, int high) {
            this.low = low;
            this.mid = mid;
            this.high = high;
        }
    }
}
