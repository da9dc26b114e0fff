// Stand-in for the ad SDK's collapsible-banner builder: serves no ad.
package com.amazic.library.ads.collapse_banner_ads;

import java.util.List;

public class CollapseBannerBuilder {
    public CollapseBannerBuilder setListId(List<String> listId) {
        return this;
    }
}
