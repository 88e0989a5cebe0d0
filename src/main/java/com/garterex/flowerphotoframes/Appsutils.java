package com.garterex.flowerphotoframes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One app entry of devapps.xml, the recommended apps of the share screen.
 */
@Root(name = "app", strict = false)
public class Appsutils {

    @Element(name = "name")
    private String name;

    @Element(name = "image")
    private String image;

    @Element(name = "url")
    private String url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
