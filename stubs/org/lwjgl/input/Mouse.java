// Stand-in for LWJGL 2's Mouse: the current mouse event (screen position, button, pressed), which the host sets.
package org.lwjgl.input;

public class Mouse {
    private static int eventX;
    private static int eventY;
    private static int eventButton = -1;
    private static boolean eventState;
    private static boolean grabbed;

    public static void setEvent(int x, int y, int button, boolean pressed) {
        eventX = x;
        eventY = y;
        eventButton = button;
        eventState = pressed;
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventState;
    }

    public static void setGrabbed(boolean grab) {
        // Only stores the flag; LWJGL would hide and capture the cursor.
        grabbed = grab;
    }

}
