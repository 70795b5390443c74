// Stand-in for AppNext's creative type (stubs/): the stand-in serves static ads only.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC
}
