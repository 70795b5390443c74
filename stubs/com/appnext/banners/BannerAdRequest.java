// Stand-in for AppNext's BannerAdRequest (stubs/): a plain request.
package com.appnext.banners;

public class BannerAdRequest {
}
