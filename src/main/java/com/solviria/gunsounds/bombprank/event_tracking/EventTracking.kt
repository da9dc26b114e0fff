/*
 * Defines event and parameter names for event tracking as constant strings, grouped into EventName
 * and ParamsName, and nothing here sends them. Each value is spelled exactly like its property in
 * snake_case. Renaming a property without its string, or the reverse, makes the two drift apart.
 * Changing a string also splits one event's recorded data across two names.
 */
package com.solviria.gunsounds.bombprank.event_tracking

object EventTracking {
    /**
     * Every name follows a screen-then-action pattern ending in _open, _view, _show, _click or
     * _submit, for example permission_allow_click or play_bomb_view. onboarding3_next_click
     * carries a step number inside the screen part.
     */
    object EventName{
        const val splash_open = "splash_open"
        const val permission_open = "permission_open"
        const val permission_allow_click = "permission_allow_click"
        const val permission_continue_click = "permission_continue_click"
        const val language_fo_open = "language_fo_open"
        const val lang_setting_click = "lang_setting_click"
        const val language_fo_save_click = "language_fo_save_click"
        const val onboarding3_next_click = "onboarding3_next_click"
        const val rate_show = "rate_show"
        const val rate_submit = "rate_submit"
        const val success_view = "success_view"
        const val success_crack_view = "success_crack_view"
        const val home_screen_click = "home_screen_click"
        const val setting_click = "setting_click"
        const val theme_crack_click = "theme_crack_click"
        const val apply_crack_click = "apply_crack_click"
        const val howtouse_click = "howtouse_click"
        const val back_home_click = "back_home_click"
        const val igotit_click = "igotit_click"
        const val apply_electric_click = "apply_electric_click"
        const val electric_click = "electric_click"
        const val crackscreen_click = "crackscreen_click"
        const val vibrate_click = "vibrate_click"
        const val policy_setting_click = "policy_setting_click"
        const val rate_setting_click = "rate_setting_click"
        const val share_setting_click = "share_setting_click"
        const val timebomb_click = "timebomb_click"
        const val start_bomb_click = "start_bomb_click"
        const val sound_click = "sound_click"
        const val gunsimulator_click = "gunsimulator_click"
        const val home_view = "home_view"
        const val bomb_click = "bomb_click"
        const val play_bomb_view = "play_bomb_view"
        const val bg_click = "bg_click"
        const val zoom_click = "zoom_click"
        const val gun_click = "gun_click"
        const val tasergun_click = "tasergun_click"
        const val taser_click = "taser_click"
        const val saber_click = "saber_click"
        const val bg_gun_click = "bg_gun_click"
        const val bg_saber_click = "bg_saber_click"
        const val zoom_saber_click = "zoom_saber_click"
        const val play_gun_click = "play_gun_click"
        const val play_taser_click = "play_taser_click"
        const val play_saber_click = "play_saber_click"
        const val shake_click = "shake_click"
        const val hold_click = "hold_click"
        const val single_click = "single_click"
        const val burst_click = "burst_click"
        const val both_click = "both_click"
        const val lightsaber_click = "lightsaber_click"
        const val lock_screen_click = "lock_screen_click"
    }
    /**
     * These are parameter keys sent alongside events. Most name the item chosen (theme, bomb, gun,
     * saber, taser, electric). The others describe the language, a star rating, a position, or a
     * sound or vibration status.
     */
    object ParamsName{
        const val language_name = "language_name"
        const val rate_star = "rate_star"
        const val position = "position"
        const val theme_name = "theme_name"
        const val sound_status = "sound_status"
        const val vibrate_status = "vibrate_status"
        const val bomb_name = "bomb_name"
        const val gun_name = "gun_name"
        const val saber_name = "saber_name"
        const val taser_name = "taser_name"
        const val electric_name = "electric_name"
    }
}
