/*
 * Banner item contract; both banner views load getUrl as the image.
 */
package com.valretia.origin.lottery.common.ui.banner;

public interface BannerEntity {
    long getId();
    CharSequence getTitle();
    String getUrl();
    String getToUrl();
}
