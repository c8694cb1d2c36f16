/*
 * Sends colored chat text to a player from the server only, with an optional global lock that
 * filters repeated messages. The lock and the last-message record are static and shared by every
 * player and caller.
 */
package zalretix.cedkappa.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class ChatHelper {
    private static boolean locked = false;
    private static String lastMessage = "";
    private static float lastMessageTimeStamp = 0;

    public static void Say(EntityPlayer player, String say, TextFormatting color)
    {
        if(player == null)
            return;

        // Returns when player.field_70170_p.field_72995_K is true, so calls made from that side
        // send nothing.
        if(player.field_70170_p.field_72995_K)
            return;

        // lastMessage is global, so a message to one player also holds back the same text to
        // another. Example: sent at counter 500, the identical text is sent again only once
        // field_70173_aa reaches 1501.
        if(locked)
        {
            // While locked, a repeated message is only sent again after enough ticks have passed
            if(!say.equals(lastMessage) || lastMessageTimeStamp + 1001 <= player.field_70173_aa)
            {
                player.func_145747_a(new TextComponentString(color + say));
                lastMessage = say;
                lastMessageTimeStamp = player.field_70173_aa;
            }
        }
        else {
            // Sends while unlocked do not update lastMessage, so the first check after Lock
            // compares against whatever was last sent while locked.
            player.func_145747_a(new TextComponentString(color + say));
        }

    }


    public static void Say(EntityPlayer player, String s)
    {
        if(player == null)
            return;
        Say(player, s, TextFormatting.WHITE);
    }

    /**
     * Flips the static flag for all callers until Unlock is called.
     */
    public static void Lock()
    {
        locked = true;
    }

    public static void Unlock()
    {
        locked = false;
    }
}
