/*
 * Holds fixed catalogues of image paths for the taser gun, electric touch, crack screen, basic gun
 * and light saber features. It also lists an asset folder's entries at runtime. The catalogues are
 * mutable lists on a singleton object, so a change made through any of them is seen by every
 * reader for the rest of the process. The paths are written relative to a root folder, in the same
 * "folder/file" form that getImagePaths builds.
 */
package com.solviria.gunsounds.bombprank.view.feature.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import com.solviria.gunsounds.bombprank.data.models.BasicGunModel
import com.solviria.gunsounds.bombprank.data.models.CrackScreenModel
import com.solviria.gunsounds.bombprank.data.models.ElectricTouchModel
import com.solviria.gunsounds.bombprank.data.models.LightSaberModel
import com.solviria.gunsounds.bombprank.data.models.TaserGunModel
import com.solviria.gunsounds.bombprank.data.utils.value.Constants
import java.io.IOException

object DataUtils {
    /**
     * Six entries, each pairing a gun image with a differently coloured electric ray image and an
     * orientation constant. The first three use Constants.VERTICAL and the last three use
     * Constants.HORIZONTAL, so one index selects the gun, the ray and the orientation together.
     */
    val listTaserGun = mutableListOf(
        TaserGunModel(
            "taser_gun/taser_gun_1.png",
            "electric_rays/electric_red.png",
            Constants.VERTICAL
        ),
        TaserGunModel(
            "taser_gun/taser_gun_2.png",
            "electric_rays/electric_green.png",
            Constants.VERTICAL
        ),
        TaserGunModel(
            "taser_gun/taser_gun_3.png",
            "electric_rays/electric_blue.png",
            Constants.VERTICAL
        ),
        TaserGunModel(
            "taser_gun/taser_gun_4.png",
            "electric_rays/electric_black.png",
            Constants.HORIZONTAL
        ),
        TaserGunModel(
            "taser_gun/taser_gun_5.png",
            "electric_rays/electric_white.png",
            Constants.HORIZONTAL
        ),
        TaserGunModel(
            "taser_gun/taser_gun_6.png",
            "electric_rays/electric_pink.png",
            Constants.HORIZONTAL
        ),
    )

    /**
     * Six thumbnails, each paired with an ARGB colour int. Five use the framework's Color
     * constants. The sixth is parsed from a hex string when DataUtils is first accessed.
     * Color.parseColor throws IllegalArgumentException on an invalid string, so a bad value there
     * would make that first access fail.
     */
    val listElectricTouch = mutableListOf(
        ElectricTouchModel(
            "thumbnail_electric/electric_1.png",
            Color.WHITE
        ),
        ElectricTouchModel(
            "thumbnail_electric/electric_2.png",
            Color.BLUE
        ),
        ElectricTouchModel(
            "thumbnail_electric/electric_3.png",
            Color.GREEN
        ),
        ElectricTouchModel(
            "thumbnail_electric/electric_4.png",
            Color.YELLOW
        ),
        ElectricTouchModel(
            "thumbnail_electric/electric_5.png",
            Color.RED
        ),
        ElectricTouchModel(
            "thumbnail_electric/electric_6.png",
            Color.parseColor("#FF7A00")
        ),
    )

    /**
     * Six pairs in which entry n uses thumbnail_crack_screen_n and crack_screen_n. The thumbnail
     * files and the full image files must therefore stay numbered in step.
     */
    val listCrackScreen = mutableListOf(
        CrackScreenModel(
            "thumbnail_crack_screen/thumbnail_crack_screen_1.png",
            "crack_screen/crack_screen_1.png"
        ),
        CrackScreenModel(
            "thumbnail_crack_screen/thumbnail_crack_screen_2.png",
            "crack_screen/crack_screen_2.png"
        ),
        CrackScreenModel(
            "thumbnail_crack_screen/thumbnail_crack_screen_3.png",
            "crack_screen/crack_screen_3.png"
        ),
        CrackScreenModel(
            "thumbnail_crack_screen/thumbnail_crack_screen_4.png",
            "crack_screen/crack_screen_4.png"
        ),
        CrackScreenModel(
            "thumbnail_crack_screen/thumbnail_crack_screen_5.png",
            "crack_screen/crack_screen_5.png"
        ),
        CrackScreenModel(
            "thumbnail_crack_screen/thumbnail_crack_screen_6.png",
            "crack_screen/crack_screen_6.png"
        ),
    )

    /**
     * Eight entries, two per weapon type, in the order rifle, sniper, pistol, smg. The first path
     * of each is a _hor thumbnail, the second is the matching _ver image, and the type constant
     * tags the pair.
     */
    val listBasicGun = mutableListOf(
        BasicGunModel(
            "thumbnail_basic_gun/rifle_hor_1.png",
            "basic_gun/rifle_ver_1.png",
            Constants.RIFLE
        ),
        BasicGunModel(
            "thumbnail_basic_gun/rifle_hor_2.png",
            "basic_gun/rifle_ver_2.png",
            Constants.RIFLE
        ),
        BasicGunModel(
            "thumbnail_basic_gun/sniper_hor_1.png",
            "basic_gun/sniper_ver_1.png",
            Constants.SNIPER
        ),
        BasicGunModel(
            "thumbnail_basic_gun/sniper_hor_2.png",
            "basic_gun/sniper_ver_2.png",
            Constants.SNIPER
        ),
        BasicGunModel(
            "thumbnail_basic_gun/pistol_hor_1.png",
            "basic_gun/pistol_ver_1.png",
            Constants.PISTOL
        ),
        BasicGunModel(
            "thumbnail_basic_gun/pistol_hor_2.png",
            "basic_gun/pistol_ver_2.png",
            Constants.PISTOL
        ),
        BasicGunModel(
            "thumbnail_basic_gun/smg_hor_1.png",
            "basic_gun/smg_ver_1.png",
            Constants.SMG
        ),
        BasicGunModel(
            "thumbnail_basic_gun/smg_hor_2.png",
            "basic_gun/smg_ver_2.png",
            Constants.SMG
        ),
    )

    /**
     * Six entries, where entry n combines the light_saber_n thumbnail with the holder_n and
     * light_n images.
     */
    val listLightSaber = mutableListOf(
        LightSaberModel(
            "thumbnail_light_saber/light_saber_1.png",
            "holder/holder_1.png",
            "light/light_1.png"
        ),
        LightSaberModel(
            "thumbnail_light_saber/light_saber_2.png",
            "holder/holder_2.png",
            "light/light_2.png"
        ),
        LightSaberModel(
            "thumbnail_light_saber/light_saber_3.png",
            "holder/holder_3.png",
            "light/light_3.png"
        ),
        LightSaberModel(
            "thumbnail_light_saber/light_saber_4.png",
            "holder/holder_4.png",
            "light/light_4.png"
        ),
        LightSaberModel(
            "thumbnail_light_saber/light_saber_5.png",
            "holder/holder_5.png",
            "light/light_5.png"
        ),
        LightSaberModel(
            "thumbnail_light_saber/light_saber_6.png",
            "holder/holder_6.png",
            "light/light_6.png"
        ),
    )

    /**
     * Prefixes every entry directly inside the folder with the folder name. For example, "bomb"
     * holding a.png and b.png yields "bomb/a.png" and "bomb/b.png". AssetManager.list also returns
     * subfolder names, and these come back in the same form. The order is whatever list returns,
     * since no sorting is done here.
     */
    fun getImagePaths(context: Context, folder: String): List<String> {
        val assetManager: AssetManager = context.assets
        return try {
            // A null result from list becomes an empty list rather than an error.
            assetManager.list(folder)?.map { "$folder/$it" }?.toList() ?: emptyList()
        } catch (e: IOException) {
            // The exception is printed and swallowed, so a caller can't tell a read failure from
            // an empty folder.
            e.printStackTrace()
            emptyList()
        }
    }
}
