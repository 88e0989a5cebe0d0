/*
 * Maps one app element of the feed XML to name, image and url strings read through getters;
 * strict=false lets Simple XML skip any other child elements the feed sends.
 */
package com.garterex.flowerphotoframes;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One app entry of moreapps.xml and backapps.xml.
 */
@Root(name = "app", strict = false)
public class Apps {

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
