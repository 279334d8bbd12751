/*
 * Holds named int values as public static fields of an abstract class, so the class itself cannot
 * be instantiated and callers read the values through static access.
 */
package app.resources;

public abstract class DrawableIds {
    /**
     * The values are consecutive, rising by exactly one per field in declaration order from this
     * field to the last. The fields are not final, so they are not compile-time constants and any
     * code can reassign them at runtime.
     */
    public static int avatar = 2131689472;
    public static int bronze = 2131689473;
    public static int car_blue = 2131689474;
    public static int car_gray = 2131689475;
    public static int car_green = 2131689476;
    public static int car_red = 2131689477;
    public static int car_yellow = 2131689478;
    public static int circle_black = 2131689479;
    public static int circle_red = 2131689480;
    public static int end_point = 2131689481;
    public static int gold = 2131689482;
    public static int ic_launcher = 2131689483;
    public static int ic_launcher_foreground = 2131689484;
    public static int ic_launcher_round = 2131689485;
    public static int logo = 2131689486;
    public static int my = 2131689487;
    public static int passenger_men = 2131689488;
    public static int passenger_men_white = 2131689489;
    public static int passenger_women = 2131689490;
    public static int patern = 2131689491;
    public static int patern2 = 2131689492;
    public static int qr = 2131689493;
    public static int silver = 2131689494;
    public static int start_point = 2131689495;
    public static int sw_thump = 2131689496;
    public static int sw_track_off = 2131689497;
    public static int sw_track_on = 2131689498;
    /**
     * This is the highest value in the run, so each of the 28 fields holds a distinct number.
     */
    public static int verify = 2131689499;
}
