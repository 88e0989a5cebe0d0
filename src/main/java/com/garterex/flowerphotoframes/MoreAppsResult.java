package com.garterex.flowerphotoframes;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "apps")
public class MoreAppsResult {

    /**
     * Inline list: each app entry sits directly under the apps root element, with no wrapping list
     * element around them.
     */
    @ElementList(inline = true)
    private ArrayList<Appsutils> moreappList;

    /**
     * Gets list
     *
     * @return value of list
     */
    public ArrayList<Appsutils> getAppList() {
        return moreappList;
    }

    /**
     * Sets list
     *
     * @param moreappList the list
     */
    public void setAppList(ArrayList<Appsutils> moreappList) {
        this.moreappList = moreappList;
    }
}
