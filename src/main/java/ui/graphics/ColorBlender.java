/*
 * Mixes two ARGB colors channel by channel according to a ratio.
 */
package ui.graphics;

public class ColorBlender {

    public static int blendColors(float radio, int fromColor, int toColor) {
        final int fa = (fromColor >> 24) & 0xFF;
        final int fr = (fromColor >> 16) & 0xFF;
        final int fg = (fromColor >> 8) & 0xFF;
        final int fb = (fromColor & 0xFF);
        final int ta = (toColor >> 24) & 0xFF;
        final int tr = (toColor >> 16) & 0xFF;
        final int tg = (toColor >> 8) & 0xFF;
        final int tb = (toColor & 0xFF);

        // Each channel moves from the from value toward the to value by radio and is truncated;
        // with radio 0.5 and red going from 0x00 to 0xFF, the result is 0+(int)127.5=127. A radio
        // outside 0..1 can push a channel past 8 bits into the channel next to it.
        return (fa + (int) (radio * (ta - fa))) << 24 |
                (fr + (int) (radio * (tr - fr))) << 16 |
                (fg + (int) (radio * (tg - fg))) << 8 |
                (fb + (int) (radio * (tb - fb)));
    }
}
