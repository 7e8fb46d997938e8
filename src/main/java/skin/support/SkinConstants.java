/*
 * Holds the name of the skins directory as a shared constant.
 */
package skin.support;

public class SkinConstants {

    public static final String SKINS_DIR = "skins";

}
