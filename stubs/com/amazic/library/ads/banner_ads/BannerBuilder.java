// Stand-in for the ad SDK's banner builder: serves no ad.
package com.amazic.library.ads.banner_ads;

import java.util.List;

public class BannerBuilder {
    public void setListId(List<String> listId) {
    }
}
