// Stand-in for LWJGL 2's Keyboard: the current key event, which the host sets.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    private static char eventCharacter;
    private static int eventKey;
    private static boolean repeatEvents;

    public static void setEvent(char character, int key) {
        eventCharacter = character;
        eventKey = key;
    }

    public static char getEventCharacter() {
        return eventCharacter;
    }

    public static int getEventKey() {
        return eventKey;
    }

    public static void enableRepeatEvents(boolean enable) {
        // Only stores the flag; no repeat events arise here, unlike LWJGL.
        repeatEvents = enable;
    }

}
