package moreapps;

import com.dorrario.colorcall.themechanger.ela.R;

/**
 * A row of the settings "more apps" list: icon, title and the store id it opens (a package name starting with
 * "com." opens that app's page, anything else is taken as the developer id of the store page).
 */
public final class MoreAppItem {
    /** The store id of the "visit our store" row: the developer page. */
    public static final String STORE_DEVELOPER_ID = "Example Studio";

    public final int icon;
    public final String name;
    public final String packageName;

    public MoreAppItem(String name) {
        this.icon = R.drawable.my_more_apps;
        this.name = name;
        this.packageName = STORE_DEVELOPER_ID;
    }
}
