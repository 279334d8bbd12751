/*
 * Holds named int values as public static fields of an abstract class. They are read through
 * static access and stay open to reassignment because none is final.
 */
package app.resources;

public abstract class StringIds {
    /**
     * The values ascend in declaration order but are not consecutive. For example, the first two
     * fields differ by 3, so gaps appear throughout the list.
     */
    public static int add_trip = 2131886110;
    public static int app_name = 2131886113;
    public static int app_schema = 2131886114;
    public static int arrived_origin = 2131886116;
    public static int end_trip = 2131886170;
    public static int footer_sp_title = 2131886178;
    public static int guest_mobile = 2131886190;
    public static int guest_name = 2131886191;
    public static int header_sp_title = 2131886192;
    public static int in_person_trip = 2131886196;
    public static int my_taximeter = 2131886339;
    public static int pick_up_guest = 2131886346;
    public static int seen_trip = 2131886355;
    public static int support_trip = 2131886365;
    /**
     * The last six fields are consecutive, one apart each.
     */
    public static int trip_available = 2131886367;
    public static int trip_available_alarm_active = 2131886368;
    public static int trip_count = 2131886369;
    public static int trip_history = 2131886370;
    public static int trip_manage = 2131886371;
    public static int trip_price = 2131886372;
}
