package zalretix.cedkappa.api;

import org.lwjgl.input.Mouse;

/**
 * Some methods that are useful for debugging only
 */
public class DebugHelper {

    /**
     * Restore the mouse control to the game
     * @return always true
     */
    public static boolean restoreMouse() {
        // This calls LWJGL's Mouse directly, so it is only usable on the client.
        Mouse.setGrabbed(false);
        return true;
    }
}
