// Stand-in for the ad SDK's id list: the ids the splash's default JSON gives per name.
package com.amazic.library.ads.admob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdmobApi {
    private static final AdmobApi instance = new AdmobApi();
    public final Map<String, List<String>> ids = new HashMap<>();

    public static AdmobApi getInstance() {
        return instance;
    }

    public List<String> getListIDByName(String name) {
        return new ArrayList<>(ids.getOrDefault(name, new ArrayList<>()));
    }
}
