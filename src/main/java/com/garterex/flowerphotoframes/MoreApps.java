/*
 * Maps an XML document whose root element is named apps onto a list of Apps entries that sit
 * directly under that root, with no wrapping element.
 */
package com.garterex.flowerphotoframes;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "apps")
public class MoreApps {

    @ElementList(inline = true)
    private ArrayList<Apps> moreappList;

    public ArrayList<Apps> getAppList() {
        return moreappList;
    }

    public void setAppList(ArrayList<Apps> moreappList) {
        this.moreappList = moreappList;
    }

}
