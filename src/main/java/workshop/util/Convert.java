/*
 * Static helpers that turn user-facing values into AWT colors, angles and characters. textToColor
 * maps a color name to a Color and ends the program through DebugHelper.die for unknown names; the
 * other color helpers derive a black-or-white contrast color and a complementary color from an
 * existing Color.
 */
package workshop.util;

import java.awt.Color;

public class Convert {

    /**
     * Matching ignores case, so "Red" gives Color.red, and a null name fails at toLowerCase.
     * "black" yields RGB (1,1,1), which does not equal Color.black. An unknown name prints the
     * accepted list, then die exits with status 1.
     */
    public static Color textToColor(String antwort) {
        Color c = Color.darkGray;

        switch (antwort.toLowerCase()) {
            case "transparent":
            case "none":
            case "no":
                c = new Color(0, 0, 0, 0);
                break;
            case "black":
                c = new Color(1, 1, 1);
                break;
            case "white":
                c = Color.white;
                break;
            case "gray":
                c = Color.gray;
                break;
            case "lightgray":
                c = Color.lightGray;
                break;
            case "darkgray":
                c = Color.darkGray;
                break;
            case "red":
                c = Color.red;
                break;
            case "pink":
                c = Color.pink;
                break;
            case "orange":
                c = Color.orange;
                break;
            case "yellow":
                c = Color.yellow;
                break;
            case "green":
                c = Color.green;
                break;
            case "magenta":
                c = Color.magenta;
                break;
            case "cyan":
                c = Color.cyan;
                break;
            case "blue":
                c = Color.blue;
                break;
            default:
                System.out.println("Possible colors: 'transparent', 'none', 'black', 'white', 'lightgray', 'gray', 'darkgray', 'red', 'blue', 'green', 'yellow', 'pink', 'cyan', 'white', 'orange', 'magenta'");
                DebugHelper.die("I don't know this color: " + antwort);
                break;
        }
        return c;
    }

    /**
     * Example: 90 gives 90 / 180 * PI = PI/2.
     */
    public static double degreeToRadians(double degree) {
        return (degree / 180 * Math.PI);
    }

    /**
     * The weighted sum is divided as an int before it becomes a double, so it is truncated; pure
     * red (255,0,0) gives 76245 / 1000 = 76, below 128, so white is returned.
     */
    public static Color getContrastColor(Color color) {
        double y = (299 * color.getRed() + 587 * color.getGreen() + 114 * color.getBlue()) / 1000;
        return y >= 128 ? Color.black : Color.white;
    }

    public static char intToChar(int ascii) {
        return (char) ascii;
    }

    public static String intToString(int ascii) {
        return ((char) ascii) + "";
    }

    public static Color getComplementaryColor(Color colorToInvert) {
        float[] hsv = new float[3]; // Hue, saturation, value
        Color.RGBtoHSB(colorToInvert.getRed(), colorToInvert.getGreen(), colorToInvert.getBlue(), hsv);

        // Greys are detected by zero saturation and zero hue. Brightness 0.5 is shifted to 0.9,
        // and 0.2 is mirrored to 0.8. A colored input turns half way round the hue circle, so red
        // at hue 0 goes to 0.5.
        if (hsv[1] == 0 && hsv[0] == 0) {
            // Color is grey
            if (hsv[2] > 0.4 && hsv[2] < 0.6) {
                // this is the 0.5 range: 0.4-0.59999 numerically
                hsv[2] = (float) ((hsv[2] + 0.4) % 1);
            } else if (hsv[2] <= 0.4 || hsv[2] >= 0.6) {
                // white or black box... invert
                hsv[2] = 1 - hsv[2];
            }
        } else {
            // Color has hue
            hsv[0] = (float) ((hsv[0] + 0.5) % 1);
        }

        // The result is opaque, because it is built from HSBtoRGB without alpha.
        return new Color(Color.HSBtoRGB(hsv[0], hsv[1], hsv[2]));
    }

}
