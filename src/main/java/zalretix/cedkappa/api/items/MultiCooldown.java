/*
 * Tracks several charges, each a countdown in an int slot: a positive value is ticks left, 0 is a
 * ready charge, and -1 is a used charge waiting to restart. update counts down, getCooldown spends
 * a ready charge, and startACooldown restarts a used one.
 */
package zalretix.cedkappa.api.items;

public class MultiCooldown
{
    private final int MAX_COOLDOWN;
    private int[] cooldowns;

    public MultiCooldown(int number, int max)
    {
        MAX_COOLDOWN = max;
        this.cooldowns = new int[number];
        for(int i = 0; i < cooldowns.length; i++)
        {
            // Slots start staggered at max*(i+1), so 3 slots with max 20 start at 20, 40 and 60.
            cooldowns[i] = max + (i * max);
        }
    }

    /**
     * A stack's saved slots when there is one for each, else fresh ones; the array is kept as-is.
     */
    public static MultiCooldown fromSaved(int[] saved, int number, int max)
    {
        MultiCooldown mCD = new MultiCooldown(number, max);
        if(saved.length == number)
        {
            mCD.setCooldows(saved);
        }
        return mCD;
    }

    public void update()
    {
        for(int i = 0; i < cooldowns.length; i++)
        {
            // Slots at 0 and -1 are left alone, so ready and used charges keep their state.
            if(cooldowns[i] > 0)
            {
                cooldowns[i]--;
            }
        }
    }

    public boolean getCooldown()
    {
        for(int i = 0; i < cooldowns.length; i++)
        {
            if(cooldowns[i] == 0)
            {
                cooldowns[i] = -1;
                return true;
            }
        }
        return false;
    }

    public boolean isACoolDownRunning()
    {
        for(int i : cooldowns)
        {
            // A ready slot at 0 also counts as running.
            if(i != -1) return true;
        }
        return false;
    }

    public int getLowestCooldown()
    {
        int min = Integer.MAX_VALUE;
        for(int i : cooldowns)
        {
            // Returns Integer.MAX_VALUE when no slot is counting down.
            min = Math.min(min, i > 0 ? i : Integer.MAX_VALUE);
        }
        return min;
    }

    public void reset()
    {
        for (int i = 0; i < cooldowns.length; i++)
        {
            cooldowns[i] = -1;
        }
    }

    public void startACooldown()
    {
        for (int i = 0; i < cooldowns.length; i++)
        {
            if(cooldowns[i] == -1)
            {
                cooldowns[i] = MAX_COOLDOWN;
                return;
            }
        }
    }

    public void setCooldows(int... cd)
    {
        // Stores the given array itself, so later changes to either one are shared.
        cooldowns = cd;
    }

    public int[] getCooldowns()
    {
        // Returns the live array, not a copy.
        return cooldowns;
    }
}
