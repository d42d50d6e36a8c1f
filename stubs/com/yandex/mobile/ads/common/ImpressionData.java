/* Stand-in for the ad SDK, which no registry here serves; ad services are not rebuilt. */
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
