package MelnoVio;

/**
 * The application's name, version and vendor, and the values handed to the ad network.
 */

public class ConfigValue {
    /**
     * Static and not final, so any class may change these at run time.
     */
    public static String AppNAme = "Health Scanner";
    public static String AppVer = "1.0.0";
    public static String VenderName = "MelnoVio";
    public static int SmIdint = 1;
    public static String OnOffPath = "";
}
