/*
 * Process-wide static string slots; AddNewPostActivity sets timeStamp just before writing its
 * built-in devotion.
 */
package com.zaltavio.joelosteendailydevotional;

public class GlobalVarablesDevo {

    public static String timeStamp;
    public static String downloadUrl;
    public static String zaltavio;
    public static String devo;
    public static String userUserName;
    public static String postname;
}
