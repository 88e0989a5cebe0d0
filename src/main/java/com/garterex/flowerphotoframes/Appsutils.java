package com.garterex.flowerphotoframes;

import org.simpleframework.xml.Root;

/**
 * One app entry of devapps.xml, the recommended apps of the share screen; the same fields as Apps.
 */
@Root(name = "app", strict = false)
public class Appsutils extends Apps {
}
