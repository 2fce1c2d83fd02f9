package com.galmera.lailai;

/**
 * Integer handles for the app's bundled resources, grouped by kind. Every value outside styleable
 * packs three fields as 0xPPTTEEEE: PP is the package byte, TT the resource type and EEEE the
 * entry within that type. All of them here have PP = 0x7F. That keeps every ID positive as a Java
 * int and allows at most 65536 entries per type. For example, anim.popup_from_bottom, 2130968576,
 * is 0x7F040000: type 0x04, entry 0. Every field is a static final int set from a literal, so it
 * is a compile-time constant. Other classes copy the number into their own compiled code, so a
 * changed value reaches a caller only after that caller is recompiled. All handles share the type
 * int. The compiler therefore accepts a constant from the wrong nested class wherever an int is
 * expected; only the type byte tells them apart.
 */
public final class R {
    /**
     * No instance state. Every member is static, so an instance gives access to nothing the class
     * name does not.
     */
    public R() {
    }

    /**
     * Thirteen consecutive IDs, 0x7F040000 to 0x7F04000C, with no gaps. Alphabetical declaration
     * order happens to match ID order here, so popup_from_bottom is entry 0 and
     * umeng_socialize_slide_out_from_bottom is entry 12.
     */
    public static final class anim {
        /**
         * 2130968576 = 0x7F040000, the first entry of this type, and the lowest value in anim.
         */
        public static final int popup_from_bottom = 2130968576;
        public static final int shake_umeng_socialize_cycle_5 = 2130968577;
        public static final int shake_umeng_socialize_dlg_alpha = 2130968578;
        public static final int shake_umeng_socialize_dlg_scale = 2130968579;
        public static final int shake_umeng_socialize_edit_anim = 2130968580;
        public static final int shake_umeng_socialize_imageview_rotate = 2130968581;
        public static final int shake_umeng_socialize_scrshot_dlg = 2130968582;
        public static final int umeng_socialize_fade_in = 2130968583;
        public static final int umeng_socialize_fade_out = 2130968584;
        public static final int umeng_socialize_shareboard_animation_in = 2130968585;
        public static final int umeng_socialize_shareboard_animation_out = 2130968586;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968587;
        /**
         * The highest anim ID, 0x7F04000C (12).
         */
        public static final int umeng_socialize_slide_out_from_bottom = 2130968588;

        public anim() {
        }
    }

    /**
     * The only entry of its type. share_text is 2131361792, or 0x7F0A0000. String uses type 0x06,
     * so no string constant can equal text.share_text.
     */
    public static final class text {
        /**
         * 2131361792 = 0x7F0A0000, entry 0.
         */
        public static final int share_text = 2131361792;

        public text() {
        }
    }

    /**
     * Attribute IDs 2130771968 to 2130771991 (0x7F010000 to 0x7F010017), 24 consecutive values.
     * The styleable arrays copy these numbers as literals, so changing one here leaves those
     * arrays holding the old value. Declaration order is alphabetical, not ID order. borderRadius
     * (2130771980) is declared first, while com_facebook_confirm_logout (2130771968) has the
     * lowest ID.
     */
    public static final class attr {
        public static final int borderRadius = 2130771980;
        public static final int com_facebook_auxiliary_view_position = 2130771978;
        /**
         * The lowest attr ID, 2130771968 = 0x7F010000. It becomes position 0 of the
         * com_facebook_login_view array.
         */
        public static final int com_facebook_confirm_logout = 2130771968;
        public static final int com_facebook_foreground_color = 2130771974;
        public static final int com_facebook_horizontal_alignment = 2130771979;
        public static final int com_facebook_is_cropped = 2130771973;
        public static final int com_facebook_login_text = 2130771969;
        public static final int com_facebook_logout_text = 2130771970;
        public static final int com_facebook_object_id = 2130771975;
        public static final int com_facebook_object_type = 2130771976;
        public static final int com_facebook_preset_size = 2130771972;
        public static final int com_facebook_style = 2130771977;
        public static final int com_facebook_tooltip_mode = 2130771971;
        public static final int holderwidth = 2130771982;
        public static final int textBackground = 2130771987;
        public static final int textColor = 2130771983;
        public static final int textLineMargin = 2130771986;
        /**
         * The highest attr ID, 2130771991. It is the last element of styleable.MyView, at index 8.
         */
        public static final int textPaddingBottom = 2130771991;
        public static final int textPaddingLeft = 2130771988;
        public static final int textPaddingRight = 2130771989;
        public static final int textPaddingTop = 2130771990;
        public static final int textSize = 2130771984;
        public static final int textWordMargin = 2130771985;
        public static final int type = 2130771981;

        public attr() {
        }
    }

    /**
     * 43 consecutive IDs, 2131165184 to 2131165226 (0x7F070000 to 0x7F07002A). Declared
     * alphabetically, so black (0x7F07001B) precedes blue (0x7F070028) even though many IDs lie
     * between them.
     */
    public static final class color {
        /**
         * 2131165211 - 2131165184 = 27, entry 0x1B.
         */
        public static final int black = 2131165211;
        public static final int blue = 2131165224;
        /**
         * The lowest color ID, 2131165184 = 0x7F070000.
         */
        public static final int com_facebook_blue = 2131165184;
        public static final int com_facebook_button_background_color = 2131165189;
        public static final int com_facebook_button_background_color_disabled = 2131165190;
        public static final int com_facebook_button_background_color_pressed = 2131165191;
        public static final int com_facebook_button_like_background_color_selected = 2131165192;
        public static final int com_facebook_button_login_silver_background_color = 2131165193;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131165194;
        public static final int com_facebook_button_send_background_color = 2131165195;
        public static final int com_facebook_button_send_background_color_pressed = 2131165196;
        public static final int com_facebook_likeboxcountview_border_color = 2131165186;
        public static final int com_facebook_likeboxcountview_text_color = 2131165187;
        public static final int com_facebook_likeview_text_color = 2131165185;
        public static final int com_facebook_share_button_text_color = 2131165188;
        public static final int half_our_gray = 2131165221;
        public static final int main_bottom_bac = 2131165220;
        public static final int our_blue = 2131165214;
        public static final int our_gray = 2131165217;
        public static final int our_gray_less = 2131165218;
        public static final int our_light_blue = 2131165219;
        public static final int our_light_green = 2131165215;
        public static final int our_pink = 2131165213;
        public static final int our_red = 2131165212;
        public static final int our_yellow = 2131165216;
        /**
         * The highest color ID, 2131165226 = 0x7F07002A (42).
         */
        public static final int tb_munion_item_force = 2131165226;
        public static final int toming = 2131165223;
        public static final int transparent = 2131165225;
        public static final int umeng_socialize_color_group = 2131165198;
        public static final int umeng_socialize_comments_bg = 2131165197;
        public static final int umeng_socialize_divider = 2131165201;
        public static final int umeng_socialize_edit_bg = 2131165208;
        public static final int umeng_socialize_grid_divider_line = 2131165209;
        public static final int umeng_socialize_list_item_bgcolor = 2131165200;
        public static final int umeng_socialize_list_item_textcolor = 2131165199;
        public static final int umeng_socialize_text_friends_list = 2131165204;
        public static final int umeng_socialize_text_share_content = 2131165205;
        public static final int umeng_socialize_text_time = 2131165202;
        public static final int umeng_socialize_text_title = 2131165203;
        public static final int umeng_socialize_text_ucenter = 2131165207;
        public static final int umeng_socialize_ucenter_bg = 2131165206;
        public static final int white = 2131165210;
        public static final int xian = 2131165222;

        public color() {
        }
    }

    /**
     * 22 consecutive IDs, 2131230720 to 2131230741 (0x7F080000 to 0x7F080015). alphabet_size is
     * declared first but is entry 0x13 (19). The lowest ID, com_facebook_likeview_text_size, holds
     * entry 0.
     */
    public static final class dimen {
        /**
         * Declared first but entry 0x13: 2131230739 - 2131230720 = 19.
         */
        public static final int alphabet_size = 2131230739;
        public static final int com_facebook_likeboxcountview_border_radius = 2131230725;
        public static final int com_facebook_likeboxcountview_border_width = 2131230726;
        public static final int com_facebook_likeboxcountview_caret_height = 2131230724;
        public static final int com_facebook_likeboxcountview_caret_width = 2131230723;
        public static final int com_facebook_likeboxcountview_text_padding = 2131230728;
        public static final int com_facebook_likeboxcountview_text_size = 2131230727;
        public static final int com_facebook_likeview_edge_padding = 2131230721;
        public static final int com_facebook_likeview_internal_padding = 2131230722;
        /**
         * The lowest Dimen ID, 2131230720 = 0x7F080000.
         */
        public static final int com_facebook_likeview_text_size = 2131230720;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131230731;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131230730;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131230729;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131230732;
        public static final int com_facebook_share_button_padding_bottom = 2131230733;
        public static final int com_facebook_share_button_padding_left = 2131230734;
        public static final int com_facebook_share_button_padding_right = 2131230735;
        public static final int com_facebook_share_button_padding_top = 2131230736;
        public static final int com_facebook_share_button_text_size = 2131230737;
        public static final int com_facebook_tooltip_horizontal_padding = 2131230738;
        public static final int umeng_socialize_pad_window_height = 2131230740;
        /**
         * The highest Dimen ID, 2131230741 = 0x7F080015 (21).
         */
        public static final int umeng_socialize_pad_window_width = 2131230741;

        public dimen() {
        }
    }

    /**
     * 349 consecutive IDs, 2130837504 to 2130837852 (0x7F020000 to 0x7F02015C). Declaration order
     * matches ID order in this class, so a field's position in the list equals its entry: a1 is
     * entry 0 and welcome_top is entry 348.
     */
    public static final class drawable {
        /**
         * 2130837504 = 0x7F020000, entry 0 of the drawable type.
         */
        public static final int a1 = 2130837504;
        public static final int a2 = 2130837505;
        public static final int a3 = 2130837506;
        public static final int ad_1 = 2130837507;
        public static final int ad_2 = 2130837508;
        public static final int arrow = 2130837509;
        public static final int arrow_left_right = 2130837510;
        public static final int arrow_rihgt_red = 2130837511;
        public static final int back = 2130837512;
        public static final int back_red = 2130837513;
        public static final int bottom_arrow = 2130837514;
        public static final int bottom_arrow_red = 2130837515;
        public static final int check_press = 2130837516;
        public static final int check_up = 2130837517;
        public static final int circle_gray = 2130837518;
        public static final int circle_red = 2130837519;
        public static final int circle_white = 2130837520;
        public static final int city_logo = 2130837521;
        public static final int collection = 2130837522;
        public static final int collection_select = 2130837523;
        public static final int com_facebook_button_background = 2130837524;
        public static final int com_facebook_button_icon = 2130837525;
        public static final int com_facebook_button_like_background = 2130837526;
        public static final int com_facebook_button_like_icon_selected = 2130837527;
        public static final int com_facebook_button_login_silver_background = 2130837528;
        public static final int com_facebook_button_send_background = 2130837529;
        public static final int com_facebook_button_send_icon = 2130837530;
        public static final int com_facebook_close = 2130837531;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837532;
        public static final int com_facebook_profile_picture_blank_square = 2130837533;
        public static final int com_facebook_tooltip_black_background = 2130837534;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837535;
        public static final int com_facebook_tooltip_black_topnub = 2130837536;
        public static final int com_facebook_tooltip_black_xout = 2130837537;
        public static final int com_facebook_tooltip_blue_background = 2130837538;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837539;
        public static final int com_facebook_tooltip_blue_topnub = 2130837540;
        public static final int com_facebook_tooltip_blue_xout = 2130837541;
        /**
         * drawable.comment (0x7F020026), id.comment (0x7F0B005A) and string.comment (0x7F06013E)
         * share a name but not a value. The enclosing class name is what picks the resource.
         */
        public static final int comment = 2130837542;
        public static final int comment_logo = 2130837543;
        public static final int comment_white = 2130837544;
        public static final int default_icon = 2130837545;
        public static final int default_image = 2130837546;
        public static final int detail_collect = 2130837547;
        public static final int dialog_base_bg = 2130837548;
        public static final int dialog_base_btn_left = 2130837549;
        public static final int dialog_base_btn_left_down = 2130837550;
        public static final int dialog_base_btn_one = 2130837551;
        public static final int dialog_base_btn_one_down = 2130837552;
        public static final int dialog_base_btn_right = 2130837553;
        public static final int dialog_base_btn_right_down = 2130837554;
        public static final int dis_comment_logo = 2130837555;
        public static final int dis_praisr_lgog = 2130837556;
        public static final int dis_report_logo = 2130837557;
        public static final int dis_travel_content = 2130837558;
        public static final int dis_travel_position = 2130837559;
        public static final int discovery = 2130837560;
        public static final int discovery_select = 2130837561;
        public static final int edit_bg = 2130837562;
        public static final int eva_rating_bac = 2130837563;
        public static final int eva_rating_bar = 2130837564;
        public static final int eva_rating_select = 2130837565;
        public static final int flash = 2130837566;
        public static final int frist_five = 2130837567;
        public static final int frist_four = 2130837568;
        public static final int frist_one = 2130837569;
        public static final int frist_three = 2130837570;
        public static final int frist_two = 2130837571;
        public static final int ic_launcher = 2130837572;
        public static final int ic_richpush_actionbar_back = 2130837573;
        public static final int ic_richpush_actionbar_divider = 2130837574;
        public static final int image_business = 2130837575;
        public static final int image_cultrue = 2130837576;
        public static final int image_culture = 2130837577;
        public static final int image_guide = 2130837578;
        public static final int image_spread = 2130837579;
        public static final int image_translate = 2130837580;
        public static final int image_traslate = 2130837581;
        public static final int image_vip = 2130837582;
        public static final int location = 2130837583;
        public static final int log_vip = 2130837584;
        public static final int login_pass = 2130837585;
        public static final int login_phone = 2130837586;
        public static final int login_qq = 2130837587;
        public static final int login_renren = 2130837588;
        public static final int login_weibo = 2130837589;
        public static final int login_weixin = 2130837590;
        public static final int main = 2130837591;
        public static final int main_select = 2130837592;
        public static final int message = 2130837593;
        public static final int message_red = 2130837594;
        public static final int messenger_bubble_large_blue = 2130837595;
        public static final int messenger_bubble_large_white = 2130837596;
        public static final int messenger_bubble_small_blue = 2130837597;
        public static final int messenger_bubble_small_white = 2130837598;
        public static final int messenger_button_blue_bg_round = 2130837599;
        public static final int messenger_button_blue_bg_selector = 2130837600;
        public static final int messenger_button_send_round_shadow = 2130837601;
        public static final int messenger_button_white_bg_round = 2130837602;
        public static final int messenger_button_white_bg_selector = 2130837603;
        public static final int mine = 2130837604;
        public static final int mine_select = 2130837605;
        public static final int mine_send_message = 2130837606;
        public static final int mine_send_message_deep = 2130837607;
        public static final int mine_set = 2130837608;
        public static final int mine_set_deep = 2130837609;
        public static final int mine_share = 2130837610;
        public static final int mine_share_deep = 2130837611;
        public static final int mine_suggestion = 2130837612;
        public static final int mine_suggestion_deep = 2130837613;
        public static final int mine_vip = 2130837614;
        public static final int mine_vip_deep = 2130837615;
        public static final int more_logo = 2130837616;
        public static final int more_red = 2130837617;
        public static final int my_checkbox = 2130837618;
        public static final int my_rating_bar = 2130837619;
        public static final int nearby = 2130837620;
        public static final int nearby_select = 2130837621;
        public static final int popup_map_bac = 2130837622;
        public static final int praise_logo = 2130837623;
        public static final int praise_white = 2130837624;
        public static final int price_bg = 2130837625;
        public static final int price_red = 2130837626;
        public static final int progressbar_bg = 2130837627;
        public static final int rating_bar = 2130837628;
        public static final int rating_bar_style = 2130837629;
        public static final int rec_blackline_bac = 2130837630;
        public static final int rec_blue_big_radius = 2130837631;
        public static final int rec_blue_button = 2130837632;
        public static final int rec_blue_our = 2130837633;
        public static final int rec_desc_bac = 2130837634;
        public static final int rec_edit_bac = 2130837635;
        public static final int rec_gray_6dp_button = 2130837636;
        public static final int rec_gray_big_raidus = 2130837637;
        public static final int rec_green_big_radius = 2130837638;
        public static final int rec_green_button = 2130837639;
        public static final int rec_image_buttom = 2130837640;
        public static final int rec_light_blue_big_radius = 2130837641;
        public static final int rec_light_blue_button = 2130837642;
        public static final int rec_main_bottom_5dp = 2130837643;
        public static final int rec_pink_big_radius = 2130837644;
        public static final int rec_pink_button = 2130837645;
        public static final int rec_red = 2130837646;
        public static final int rec_red_button = 2130837647;
        public static final int rec_red_button_big_radius = 2130837648;
        public static final int rec_redline_bac = 2130837649;
        public static final int rec_redline_big_radius = 2130837650;
        public static final int rec_white_button = 2130837651;
        public static final int rec_yellow_big_radius = 2130837652;
        public static final int rec_yellow_button = 2130837653;
        public static final int register_success = 2130837654;
        public static final int report_white = 2130837655;
        public static final int richpush_btn_selector = 2130837656;
        public static final int search = 2130837657;
        public static final int shake_umeng_socialize_close = 2130837658;
        public static final int shake_umeng_socialize_close_button_style = 2130837659;
        public static final int shake_umeng_socialize_close_pressed = 2130837660;
        public static final int shake_umeng_socialize_edittext_corner = 2130837661;
        public static final int shake_umeng_socialize_imgview_border = 2130837662;
        public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837663;
        public static final int shake_umeng_socialize_shake_layout_corner = 2130837664;
        public static final int shake_umeng_socialize_share_btn_style = 2130837665;
        public static final int share_copy_link = 2130837666;
        public static final int share_message = 2130837667;
        public static final int share_qq = 2130837668;
        public static final int share_qq_zone = 2130837669;
        public static final int share_renren = 2130837670;
        public static final int share_sina_weibo = 2130837671;
        public static final int share_tencent_weibo = 2130837672;
        public static final int share_weixin = 2130837673;
        public static final int share_weixin_friends = 2130837674;
        public static final int spread = 2130837675;
        public static final int staff_position = 2130837676;
        public static final int star_bac = 2130837677;
        public static final int star_select = 2130837678;
        public static final int tb_munion_icon = 2130837679;
        public static final int tb_munion_item_selector = 2130837680;
        public static final int testwheel = 2130837681;
        public static final int time_logo = 2130837682;
        public static final int to_next = 2130837683;
        public static final int to_next_deep = 2130837684;
        public static final int translate_vip = 2130837685;
        public static final int umeng_common_gradient_green = 2130837686;
        public static final int umeng_common_gradient_orange = 2130837687;
        public static final int umeng_common_gradient_red = 2130837688;
        public static final int umeng_socialize_action_back = 2130837689;
        public static final int umeng_socialize_action_back_normal = 2130837690;
        public static final int umeng_socialize_action_back_selected = 2130837691;
        public static final int umeng_socialize_action_like = 2130837692;
        public static final int umeng_socialize_action_personal_icon = 2130837693;
        public static final int umeng_socialize_action_personal_normal = 2130837694;
        public static final int umeng_socialize_action_personal_selected = 2130837695;
        public static final int umeng_socialize_action_share_icon = 2130837696;
        public static final int umeng_socialize_action_share_normal = 2130837697;
        public static final int umeng_socialize_action_share_selected = 2130837698;
        public static final int umeng_socialize_action_unlike = 2130837699;
        public static final int umeng_socialize_actionbar_bg = 2130837700;
        public static final int umeng_socialize_at_button = 2130837701;
        public static final int umeng_socialize_at_normal = 2130837702;
        public static final int umeng_socialize_at_selected = 2130837703;
        public static final int umeng_socialize_bind_bg = 2130837704;
        public static final int umeng_socialize_button_blue = 2130837705;
        public static final int umeng_socialize_button_grey = 2130837706;
        public static final int umeng_socialize_button_grey_blue = 2130837707;
        public static final int umeng_socialize_button_login = 2130837708;
        public static final int umeng_socialize_button_login_normal = 2130837709;
        public static final int umeng_socialize_button_login_pressed = 2130837710;
        public static final int umeng_socialize_button_red = 2130837711;
        public static final int umeng_socialize_button_red_blue = 2130837712;
        public static final int umeng_socialize_button_white = 2130837713;
        public static final int umeng_socialize_button_white_blue = 2130837714;
        public static final int umeng_socialize_checked = 2130837715;
        public static final int umeng_socialize_comment_bg = 2130837716;
        public static final int umeng_socialize_comment_icon = 2130837717;
        public static final int umeng_socialize_comment_item_bg_shape = 2130837718;
        public static final int umeng_socialize_comment_normal = 2130837719;
        public static final int umeng_socialize_comment_selected = 2130837720;
        public static final int umeng_socialize_commnet_header_bg = 2130837721;
        public static final int umeng_socialize_default_avatar = 2130837722;
        public static final int umeng_socialize_divider_line = 2130837723;
        public static final int umeng_socialize_douban_off = 2130837724;
        public static final int umeng_socialize_douban_on = 2130837725;
        public static final int umeng_socialize_evernote = 2130837726;
        public static final int umeng_socialize_evernote_gray = 2130837727;
        public static final int umeng_socialize_facebook = 2130837728;
        public static final int umeng_socialize_facebook_close = 2130837729;
        public static final int umeng_socialize_facebook_off = 2130837730;
        public static final int umeng_socialize_fetch_image = 2130837731;
        public static final int umeng_socialize_fetch_location_disabled = 2130837732;
        public static final int umeng_socialize_flickr = 2130837733;
        public static final int umeng_socialize_flickr_gray = 2130837734;
        public static final int umeng_socialize_follow_check = 2130837735;
        public static final int umeng_socialize_follow_off = 2130837736;
        public static final int umeng_socialize_follow_on = 2130837737;
        public static final int umeng_socialize_foursquare = 2130837738;
        public static final int umeng_socialize_foursquare_gray = 2130837739;
        public static final int umeng_socialize_gmail_off = 2130837740;
        public static final int umeng_socialize_gmail_on = 2130837741;
        public static final int umeng_socialize_google = 2130837742;
        public static final int umeng_socialize_instagram_off = 2130837743;
        public static final int umeng_socialize_instagram_on = 2130837744;
        public static final int umeng_socialize_kakao = 2130837745;
        public static final int umeng_socialize_kakao_gray = 2130837746;
        public static final int umeng_socialize_laiwang = 2130837747;
        public static final int umeng_socialize_laiwang_dynamic = 2130837748;
        public static final int umeng_socialize_laiwang_dynamic_gray = 2130837749;
        public static final int umeng_socialize_laiwang_gray = 2130837750;
        public static final int umeng_socialize_light_bar_bg = 2130837751;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837752;
        public static final int umeng_socialize_line = 2130837753;
        public static final int umeng_socialize_line_gray = 2130837754;
        public static final int umeng_socialize_linkedin = 2130837755;
        public static final int umeng_socialize_linkedin_gray = 2130837756;
        public static final int umeng_socialize_location_grey = 2130837757;
        public static final int umeng_socialize_location_ic = 2130837758;
        public static final int umeng_socialize_location_mark = 2130837759;
        public static final int umeng_socialize_location_off = 2130837760;
        public static final int umeng_socialize_location_on = 2130837761;
        public static final int umeng_socialize_nav_bar_bg = 2130837762;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837763;
        public static final int umeng_socialize_oauth_check = 2130837764;
        public static final int umeng_socialize_oauth_check_off = 2130837765;
        public static final int umeng_socialize_oauth_check_on = 2130837766;
        public static final int umeng_socialize_pinterest = 2130837767;
        public static final int umeng_socialize_pinterest_gray = 2130837768;
        public static final int umeng_socialize_pocket = 2130837769;
        public static final int umeng_socialize_pocket_gray = 2130837770;
        public static final int umeng_socialize_pulltorefresh_arrow = 2130837771;
        public static final int umeng_socialize_pv = 2130837772;
        public static final int umeng_socialize_qq_off = 2130837773;
        public static final int umeng_socialize_qq_on = 2130837774;
        public static final int umeng_socialize_qzone_off = 2130837775;
        public static final int umeng_socialize_qzone_on = 2130837776;
        public static final int umeng_socialize_refersh = 2130837777;
        public static final int umeng_socialize_renren_off = 2130837778;
        public static final int umeng_socialize_renren_on = 2130837779;
        public static final int umeng_socialize_search_icon = 2130837780;
        public static final int umeng_socialize_shape_solid_black = 2130837781;
        public static final int umeng_socialize_shape_solid_grey = 2130837782;
        public static final int umeng_socialize_share_music = 2130837783;
        public static final int umeng_socialize_share_pic = 2130837784;
        public static final int umeng_socialize_share_to_button = 2130837785;
        public static final int umeng_socialize_share_transparent_corner = 2130837786;
        public static final int umeng_socialize_share_video = 2130837787;
        public static final int umeng_socialize_shareboard_item_background = 2130837788;
        public static final int umeng_socialize_sidebar_normal = 2130837789;
        public static final int umeng_socialize_sidebar_selected = 2130837790;
        public static final int umeng_socialize_sidebar_selector = 2130837791;
        public static final int umeng_socialize_sina_off = 2130837792;
        public static final int umeng_socialize_sina_on = 2130837793;
        public static final int umeng_socialize_sms_off = 2130837794;
        public static final int umeng_socialize_sms_on = 2130837795;
        public static final int umeng_socialize_switchimage_choose = 2130837796;
        public static final int umeng_socialize_switchimage_unchoose = 2130837797;
        public static final int umeng_socialize_title_back_bt = 2130837798;
        public static final int umeng_socialize_title_back_bt_normal = 2130837799;
        public static final int umeng_socialize_title_back_bt_selected = 2130837800;
        public static final int umeng_socialize_title_right_bt = 2130837801;
        public static final int umeng_socialize_title_right_bt_normal = 2130837802;
        public static final int umeng_socialize_title_right_bt_selected = 2130837803;
        public static final int umeng_socialize_title_tab_button_left = 2130837804;
        public static final int umeng_socialize_title_tab_button_right = 2130837805;
        public static final int umeng_socialize_title_tab_left_normal = 2130837806;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837807;
        public static final int umeng_socialize_title_tab_right_normal = 2130837808;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837809;
        public static final int umeng_socialize_tumblr = 2130837810;
        public static final int umeng_socialize_tumblr_gray = 2130837811;
        public static final int umeng_socialize_twitter = 2130837812;
        public static final int umeng_socialize_tx_off = 2130837813;
        public static final int umeng_socialize_tx_on = 2130837814;
        public static final int umeng_socialize_wechat = 2130837815;
        public static final int umeng_socialize_wechat_gray = 2130837816;
        public static final int umeng_socialize_whatsapp = 2130837817;
        public static final int umeng_socialize_whatsapp_gray = 2130837818;
        public static final int umeng_socialize_window_shadow_pad = 2130837819;
        public static final int umeng_socialize_wxcircle = 2130837820;
        public static final int umeng_socialize_wxcircle_gray = 2130837821;
        public static final int umeng_socialize_x_button = 2130837822;
        public static final int umeng_socialize_yixin = 2130837823;
        public static final int umeng_socialize_yixin_circle = 2130837824;
        public static final int umeng_socialize_yixin_circle_gray = 2130837825;
        public static final int umeng_socialize_yixin_gray = 2130837826;
        public static final int umeng_socialize_ynote = 2130837827;
        public static final int umeng_socialize_ynote_gray = 2130837828;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837829;
        public static final int umeng_update_btn_check_off_holo_light = 2130837830;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837831;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837832;
        public static final int umeng_update_btn_check_on_holo_light = 2130837833;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837834;
        public static final int umeng_update_button_cancel_bg_focused = 2130837835;
        public static final int umeng_update_button_cancel_bg_normal = 2130837836;
        public static final int umeng_update_button_cancel_bg_selector = 2130837837;
        public static final int umeng_update_button_cancel_bg_tap = 2130837838;
        public static final int umeng_update_button_check_selector = 2130837839;
        public static final int umeng_update_button_close_bg_selector = 2130837840;
        public static final int umeng_update_button_ok_bg_focused = 2130837841;
        public static final int umeng_update_button_ok_bg_normal = 2130837842;
        public static final int umeng_update_button_ok_bg_selector = 2130837843;
        public static final int umeng_update_button_ok_bg_tap = 2130837844;
        public static final int umeng_update_close_bg_normal = 2130837845;
        public static final int umeng_update_close_bg_tap = 2130837846;
        public static final int umeng_update_dialog_bg = 2130837847;
        public static final int umeng_update_title_bg = 2130837848;
        public static final int umeng_update_wifi_disable = 2130837849;
        public static final int welcome_lailai = 2130837850;
        public static final int welcome_logo = 2130837851;
        /**
         * The last drawable entry, 0x7F02015C (348).
         */
        public static final int welcome_top = 2130837852;

        public drawable() {
        }
    }

    /**
     * 532 consecutive IDs, 2131427328 to 2131427859 (0x7F0B0000 to 0x7F0B0213). Declared
     * alphabetically, so order says nothing about value: account is entry 0x17 (23) and automatic
     * holds entry 0. Names that differ only in case are separate IDs and are not interchangeable.
     * For example, listView is 2131427754 and listview is 2131427380; webView is 2131427796 and
     * webview is 2131427432.
     */
    public static final class id {
        /**
         * 2131427351 - 2131427328 = 23, entry 0x17.
         */
        public static final int account = 2131427351;
        public static final int actionbarLayoutId = 2131427664;
        public static final int ad_image = 2131427701;
        public static final int address = 2131427475;
        public static final int address_line = 2131427489;
        public static final int adview = 2131427589;
        public static final int age = 2131427658;
        public static final int age_end = 2131427683;
        public static final int age_start = 2131427682;
        /**
         * automatic is declared after account, address and others, but holds entry 0 (2131427328).
         */
        public static final int automatic = 2131427328;
        public static final int bac_linear = 2131427649;
        public static final int back = 2131427706;
        public static final int bmapView = 2131427621;
        public static final int bottom = 2131427340;
        public static final int bottom_all = 2131427557;
        public static final int bottom_bussiness = 2131427566;
        public static final int bottom_local = 2131427563;
        public static final int bottom_position = 2131427413;
        public static final int bottom_transtate = 2131427560;
        public static final int bottom_travel_partner = 2131427569;
        public static final int bottom_view = 2131427435;
        public static final int box_count = 2131427337;
        public static final int button = 2131427338;
        public static final int cancel = 2131427551;
        public static final int cancelBtn = 2131427693;
        public static final int cancle = 2131427686;
        public static final int cancle_coll = 2131427637;
        public static final int center = 2131427343;
        public static final int check = 2131427477;
        public static final int check_agreement = 2131427449;
        public static final int check_box_1 = 2131427400;
        public static final int check_box_2 = 2131427401;
        public static final int check_box_3 = 2131427402;
        public static final int check_box_4 = 2131427403;
        public static final int check_box_5 = 2131427404;
        public static final int check_update = 2131427451;
        public static final int child_frag = 2131427574;
        public static final int choose = 2131427501;
        public static final int choose_item = 2131427500;
        public static final int choose_where = 2131427379;
        public static final int circle = 2131427346;
        public static final int city = 2131427524;
        public static final int city_content = 2131427527;
        public static final int city_list = 2131427382;
        public static final int city_logo = 2131427523;
        public static final int city_name = 2131427639;
        public static final int click_desc = 2131427509;
        public static final int collection = 2131427602;
        public static final int com_facebook_body_frame = 2131427537;
        public static final int com_facebook_button_xout = 2131427539;
        public static final int com_facebook_fragment_container = 2131427535;
        public static final int com_facebook_login_activity_progress_bar = 2131427536;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131427541;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131427540;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131427538;
        public static final int comment = 2131427418;
        public static final int comment_num = 2131427414;
        public static final int comment_view = 2131427417;
        public static final int commit = 2131427425;
        public static final int con_content = 2131427394;
        public static final int con_phone = 2131427395;
        public static final int confirm = 2131427369;
        public static final int confirm_new_pass = 2131427431;
        public static final int content = 2131427421;
        public static final int contentBtnLayout = 2131427692;
        public static final int contentEdit = 2131427700;
        public static final int contentLayout = 2131427691;
        public static final int content_item = 2131427393;
        public static final int data_type = 2131427623;
        public static final int date = 2131427410;
        public static final int desc = 2131427646;
        public static final int describle = 2131427636;
        public static final int dialog_bg = 2131427547;
        public static final int dialog_btnleft = 2131427545;
        public static final int dialog_btnright = 2131427546;
        public static final int dialog_center_xian = 2131427550;
        public static final int dialog_check_ll = 2131427544;
        public static final int dialog_check_title = 2131427542;
        public static final int dialog_check_top = 2131427543;
        public static final int dis_comment = 2131427529;
        public static final int dis_praise = 2131427530;
        public static final int dis_report = 2131427528;
        public static final int dis_travel = 2131427576;
        public static final int dis_travel_content = 2131427577;
        public static final int discovery = 2131427442;
        public static final int display_always = 2131427329;
        public static final int distance = 2131427660;
        public static final int divider = 2131427629;
        public static final int dot = 2131427645;
        public static final int dot_linear = 2131427573;
        public static final int drag_view = 2131427584;
        public static final int dynamic_num = 2131427512;
        public static final int e_content = 2131427423;
        public static final int edit = 2131427350;
        public static final int editText = 2131427581;
        public static final int edit_distance = 2131427497;
        public static final int email = 2131427552;
        public static final int end_time = 2131427392;
        public static final int eva_content = 2131427643;
        public static final int eva_num = 2131427515;
        public static final int evaluate = 2131427651;
        public static final int favourable_num = 2131427514;
        public static final int forget = 2131427354;
        public static final int frag = 2131427434;
        public static final int function = 2131427650;
        public static final int function_popup = 2131427416;
        public static final int get_verify_code = 2131427429;
        public static final int grid = 2131427412;
        public static final int grid_image = 2131427642;
        public static final int gridview = 2131427685;
        public static final int half_textview = 2131427690;
        public static final int head_arrowImageView = 2131427671;
        public static final int head_contentLayout = 2131427670;
        public static final int head_lastUpdatedTextView = 2131427674;
        public static final int head_progressBar = 2131427672;
        public static final int head_tipsTextView = 2131427673;
        public static final int header = 2131427786;
        public static final int here = 2131427534;
        public static final int hot_image_grid = 2131427579;
        public static final int image = 2131427409;
        public static final int image_ad_1 = 2131427590;
        public static final int image_ad_2 = 2131427591;
        public static final int image_back = 2131427707;
        public static final int image_discovery = 2131427443;
        public static final int image_function = 2131427710;
        public static final int image_main = 2131427437;
        public static final int image_mess = 2131427606;
        public static final int image_mine = 2131427446;
        public static final int image_more = 2131427618;
        public static final int image_nearby = 2131427440;
        public static final int image_share = 2131427610;
        public static final int image_sugg = 2131427614;
        public static final int image_vip = 2131427499;
        public static final int imgRichpushBtnBack = 2131427665;
        public static final int imgView = 2131427666;
        public static final int inline = 2131427341;
        public static final int input_again = 2131427368;
        public static final int input_phonenum = 2131427428;
        public static final int invite = 2131427482;
        public static final int isVip = 2131427594;
        public static final int is_vip = 2131427656;
        public static final int item_cet_attestation = 2131427626;
        public static final int item_cet_title = 2131427624;
        public static final int item_cet_upload = 2131427625;
        public static final int item_language_item = 2131427647;
        public static final int item_language_title = 2131427648;
        public static final int item_person_company = 2131427654;
        public static final int item_person_edate = 2131427653;
        public static final int item_person_sdate = 2131427652;
        public static final int item_person_work = 2131427655;
        public static final int item_service_record_date = 2131427661;
        public static final int item_service_record_title = 2131427662;
        public static final int item_translate_isvip = 2131427630;
        public static final int l_ability = 2131427657;
        public static final int l_info = 2131427659;
        public static final int lailai_account = 2131427479;
        public static final int lailai_deal = 2131427478;
        public static final int language_ = 2131427496;
        public static final int language_list = 2131427348;
        public static final int large = 2131427331;
        public static final int layout = 2131427638;
        public static final int layoutLogin = 2131427592;
        public static final int layout_not_login = 2131427595;
        public static final int left = 2131427344;
        public static final int line = 2131427553;
        public static final int linear = 2131427408;
        public static final int linear_account_bind = 2131427470;
        public static final int linear_address = 2131427474;
        public static final int linear_evaluate = 2131427605;
        public static final int linear_image = 2131427464;
        public static final int linear_info = 2131427593;
        public static final int linear_more = 2131427617;
        public static final int linear_pass = 2131427469;
        public static final int linear_pet_name = 2131427465;
        public static final int linear_phone = 2131427467;
        public static final int linear_search = 2131427378;
        public static final int linear_sex = 2131427472;
        public static final int linear_share = 2131427609;
        public static final int linear_suggestion = 2131427613;
        public static final int linear_vip = 2131427471;
        /**
         * listView (2131427754) and listview (2131427380) differ only in case. A lookup must use
         * the exact name.
         */
        public static final int listView = 2131427754;
        public static final int list_dynamic = 2131427622;
        public static final int listview = 2131427380;
        public static final int load_more = 2131427669;
        public static final int loading = 2131427705;
        public static final int local_city = 2131427487;
        public static final int local_image = 2131427485;
        public static final int local_name = 2131427486;
        public static final int login = 2131427353;
        public static final int login_lailai = 2131427480;
        public static final int logo = 2131427533;
        public static final int logo_top = 2131427532;
        public static final int main = 2131427436;
        public static final int main_guide = 2131427587;
        public static final int main_pr = 2131427586;
        public static final int main_scroll = 2131427583;
        public static final int main_vip = 2131427588;
        public static final int message_call = 2131427450;
        public static final int message_content = 2131427549;
        public static final int message_title = 2131427548;
        public static final int messenger_send_button = 2131427675;
        public static final int mine = 2131427445;
        public static final int more_city = 2131427578;
        public static final int more_info = 2131427575;
        public static final int name = 2131427399;
        public static final int name2 = 2131427481;
        public static final int nearby = 2131427439;
        public static final int never_display = 2131427330;
        public static final int new_image = 2131427522;
        public static final int new_pass = 2131427367;
        public static final int next_mess = 2131427608;
        public static final int next_more = 2131427620;
        public static final int next_share = 2131427612;
        public static final int next_sugg = 2131427616;
        public static final int next_vip = 2131427604;
        public static final int no_data = 2131427420;
        public static final int normal = 2131427332;
        public static final int now_phone = 2131427364;
        public static final int old_pass = 2131427366;
        public static final int open_graph = 2131427334;
        public static final int order_cancle = 2131427462;
        public static final int order_content = 2131427459;
        public static final int order_createtime = 2131427455;
        public static final int order_history = 2131427599;
        public static final int order_icon = 2131427457;
        public static final int order_name = 2131427458;
        public static final int order_no = 2131427454;
        public static final int order_note = 2131427461;
        public static final int order_now = 2131427596;
        public static final int order_status = 2131427456;
        public static final int order_success_backmain = 2131427357;
        public static final int order_success_backorder = 2131427358;
        public static final int order_success_desc = 2131427356;
        public static final int order_time = 2131427460;
        public static final int out_app = 2131427453;
        public static final int page = 2131427335;
        public static final int pager = 2131427572;
        public static final int pager_linear = 2131427570;
        public static final int pass_duplicate = 2131427476;
        public static final int password = 2131427352;
        public static final int personal_item = 2131427463;
        public static final int pet_name = 2131427466;
        public static final int phone = 2131427468;
        public static final int picture_view = 2131427360;
        public static final int pircure_page = 2131427359;
        public static final int place = 2131427390;
        public static final int place_item = 2131427389;
        public static final int platform_btn1 = 2131427694;
        public static final int platform_btn2 = 2131427695;
        public static final int platform_btn3 = 2131427696;
        public static final int platform_btn4 = 2131427697;
        public static final int platform_btn5 = 2131427698;
        public static final int pop_cancle = 2131427677;
        public static final int pop_confirm = 2131427680;
        public static final int pop_item = 2131427676;
        public static final int pop_one = 2131427678;
        public static final int pop_two = 2131427679;
        /**
         * id.praise (2131427684), drawable.praise_logo and string.praise are separate resources.
         * Only this one is a view ID.
         */
        public static final int praise = 2131427684;
        public static final int praise_num = 2131427640;
        public static final int price = 2131427632;
        public static final int progress = 2131427531;
        public static final int progress_bar_parent = 2131427797;
        public static final int progress_frame = 2131427703;
        public static final int promoter_frame = 2131427702;
        public static final int pull_to_refresh_image = 2131427821;
        public static final int pull_to_refresh_progress = 2131427668;
        public static final int pull_to_refresh_text = 2131427822;
        public static final int pull_to_refresh_updated_at = 2131427823;
        public static final int qq_bind = 2131427373;
        public static final int query = 2131427498;
        public static final int r_all = 2131427555;
        public static final int r_bussiness = 2131427564;
        public static final int r_local = 2131427561;
        public static final int r_translate = 2131427558;
        public static final int r_travel_partner = 2131427567;
        public static final int ratingbar = 2131427422;
        public static final int ratingbar_item = 2131427634;
        public static final int read_num = 2131427641;
        public static final int red_num = 2131427415;
        public static final int register = 2131427355;
        public static final int relative = 2131427406;
        public static final int renren_bind = 2131427376;
        public static final int report = 2131427405;
        public static final int reset = 2131427370;
        public static final int reset_phone_get_verify_code = 2131427362;
        public static final int reset_phone_input_phonenum = 2131427361;
        public static final int reset_phone_submit = 2131427365;
        public static final int reset_phone_verify_code = 2131427363;
        public static final int rest = 2131427484;
        public static final int return_main = 2131427426;
        public static final int right = 2131427345;
        public static final int room_ratingbar = 2131427635;
        public static final int round = 2131427347;
        public static final int save = 2131427371;
        public static final int screen_snapshot_imageview = 2131427687;
        public static final int scroll = 2131427381;
        public static final int scrshot_previewImg = 2131427688;
        public static final int search = 2131427582;
        public static final int search_text = 2131427753;
        public static final int section = 2131427751;
        public static final int select_certificate = 2131427388;
        public static final int select_desc = 2131427398;
        public static final int select_icon = 2131427384;
        public static final int select_label = 2131427387;
        public static final int select_name = 2131427385;
        public static final int select_note = 2131427397;
        public static final int select_notetx = 2131427396;
        public static final int select_submit = 2131427383;
        public static final int select_true_name = 2131427386;
        public static final int send = 2131427419;
        public static final int sendBtn = 2131427699;
        public static final int sex = 2131427473;
        public static final int share_tdc = 2131427483;
        public static final int sign = 2131427411;
        public static final int sina_bind = 2131427375;
        public static final int slideBar = 2131427755;
        public static final int slideview = 2131427571;
        public static final int small = 2131427333;
        public static final int spell = 2131427627;
        public static final int spread = 2131427525;
        public static final int standard = 2131427339;
        public static final int start_time = 2131427391;
        public static final int status_msg = 2131427704;
        public static final int sub_title = 2131427526;
        public static final int t_all = 2131427556;
        public static final int t_bussiness = 2131427565;
        public static final int t_local = 2131427562;
        public static final int t_title = 2131427433;
        public static final int t_transtate = 2131427559;
        public static final int t_travel_partner = 2131427568;
        public static final int text = 2131427644;
        public static final int textName = 2131427663;
        public static final int text_ability = 2131427681;
        public static final int text_address = 2131427488;
        public static final int text_back = 2131427708;
        public static final int text_city = 2131427580;
        public static final int text_discovery = 2131427444;
        public static final int text_end = 2131427492;
        public static final int text_endcontent = 2131427495;
        public static final int text_function = 2131427711;
        public static final int text_main = 2131427438;
        public static final int text_mess = 2131427607;
        public static final int text_mine = 2131427447;
        public static final int text_more = 2131427619;
        public static final int text_nearby = 2131427441;
        public static final int text_num = 2131427424;
        public static final int text_order_his = 2131427601;
        public static final int text_order_his_num = 2131427600;
        public static final int text_order_now = 2131427598;
        public static final int text_order_now_num = 2131427597;
        public static final int text_share = 2131427611;
        public static final int text_starcontent = 2131427494;
        public static final int text_start = 2131427491;
        public static final int text_sugg = 2131427615;
        public static final int text_title = 2131427709;
        public static final int text_total = 2131427493;
        public static final int text_update = 2131427452;
        public static final int text_vip = 2131427603;
        public static final int time = 2131427490;
        public static final int title = 2131427377;
        public static final int title_bar = 2131427349;
        public static final int title_view = 2131427407;
        public static final int to_comment_list = 2131427513;
        public static final int to_dynamic_list = 2131427511;
        public static final int to_order = 2131427427;
        public static final int toolbar_layout = 2131427689;
        public static final int top = 2131427342;
        public static final int translate = 2131427585;
        public static final int ts_detail_address_viewgroup = 2131427521;
        public static final int ts_detail_desc = 2131427510;
        public static final int ts_detail_icon0 = 2131427503;
        public static final int ts_detail_icon1 = 2131427504;
        public static final int ts_detail_icon2 = 2131427505;
        public static final int ts_detail_icon3 = 2131427506;
        public static final int ts_detail_icon4 = 2131427507;
        public static final int ts_detail_interest_viewgroup = 2131427518;
        public static final int ts_detail_person_attestation = 2131427520;
        public static final int ts_detail_person_record = 2131427519;
        public static final int ts_detail_scrov = 2131427502;
        public static final int ts_detail_service_record = 2131427517;
        public static final int ts_detail_truename = 2131427516;
        public static final int ts_detail_viewgroup = 2131427508;
        public static final int ts_item = 2131427628;
        public static final int ts_viewglable = 2131427633;
        public static final int ts_viewgroup = 2131427631;
        public static final int tvRichpushTitle = 2131427667;
        /**
         * id.type (2131427554) is unrelated to attr.type (2130771981). Only attr.type appears in a
         * styleable array.
         */
        public static final int type = 2131427554;
        public static final int umeng_common_icon_view = 2131427726;
        public static final int umeng_common_notification = 2131427730;
        public static final int umeng_common_notification_controller = 2131427727;
        public static final int umeng_common_progress_bar = 2131427733;
        public static final int umeng_common_progress_text = 2131427732;
        public static final int umeng_common_rich_notification_cancel = 2131427729;
        public static final int umeng_common_rich_notification_continue = 2131427728;
        public static final int umeng_common_title = 2131427731;
        public static final int umeng_socialize_action_comment_im = 2131427736;
        public static final int umeng_socialize_action_comment_tv = 2131427737;
        public static final int umeng_socialize_action_like_tv = 2131427741;
        public static final int umeng_socialize_action_pv_im = 2131427749;
        public static final int umeng_socialize_action_pv_tv = 2131427750;
        public static final int umeng_socialize_action_share_im = 2131427744;
        public static final int umeng_socialize_action_share_tv = 2131427745;
        public static final int umeng_socialize_action_user_center_im = 2131427747;
        public static final int umeng_socialize_action_user_center_tv = 2131427748;
        public static final int umeng_socialize_alert_body = 2131427758;
        public static final int umeng_socialize_alert_button = 2131427760;
        public static final int umeng_socialize_alert_footer = 2131427759;
        public static final int umeng_socialize_avatar_imv = 2131427717;
        public static final int umeng_socialize_bind_cancel = 2131427767;
        public static final int umeng_socialize_bind_douban = 2131427765;
        public static final int umeng_socialize_bind_no_tip = 2131427766;
        public static final int umeng_socialize_bind_qzone = 2131427761;
        public static final int umeng_socialize_bind_renren = 2131427764;
        public static final int umeng_socialize_bind_sina = 2131427763;
        public static final int umeng_socialize_bind_tel = 2131427762;
        public static final int umeng_socialize_comment_avatar = 2131427770;
        public static final int umeng_socialize_comment_bt = 2131427735;
        public static final int umeng_socialize_comment_item = 2131427768;
        public static final int umeng_socialize_comment_item_content = 2131427772;
        public static final int umeng_socialize_comment_item_has_location = 2131427774;
        public static final int umeng_socialize_comment_item_name = 2131427771;
        public static final int umeng_socialize_comment_item_profile_gp = 2131427769;
        public static final int umeng_socialize_comment_item_time = 2131427773;
        public static final int umeng_socialize_comment_list = 2131427784;
        public static final int umeng_socialize_comment_list_progress = 2131427785;
        public static final int umeng_socialize_comment_more_root = 2131427778;
        public static final int umeng_socialize_comment_write = 2131427783;
        public static final int umeng_socialize_content = 2131427779;
        public static final int umeng_socialize_divider = 2131427849;
        public static final int umeng_socialize_first_area = 2131427789;
        public static final int umeng_socialize_first_area_title = 2131427788;
        public static final int umeng_socialize_follow = 2131427794;
        public static final int umeng_socialize_follow_check = 2131427795;
        public static final int umeng_socialize_follow_layout = 2131427812;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131427792;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131427719;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131427721;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131427720;
        public static final int umeng_socialize_funcation_area = 2131427734;
        public static final int umeng_socialize_ic = 2131427837;
        public static final int umeng_socialize_icon = 2131427846;
        public static final int umeng_socialize_info = 2131427777;
        public static final int umeng_socialize_like_bt = 2131427738;
        public static final int umeng_socialize_like_bt_progress = 2131427742;
        public static final int umeng_socialize_like_bt_show = 2131427739;
        public static final int umeng_socialize_like_icon = 2131427740;
        public static final int umeng_socialize_line_edit = 2131427782;
        public static final int umeng_socialize_line_serach = 2131427752;
        public static final int umeng_socialize_list_fds = 2131427714;
        public static final int umeng_socialize_list_fds_root = 2131427716;
        public static final int umeng_socialize_list_progress = 2131427715;
        public static final int umeng_socialize_list_recently_fds_root = 2131427713;
        public static final int umeng_socialize_load_error = 2131427835;
        public static final int umeng_socialize_location_ic = 2131427802;
        public static final int umeng_socialize_location_progressbar = 2131427803;
        public static final int umeng_socialize_loginAddr = 2131427842;
        public static final int umeng_socialize_loginButton = 2131427841;
        public static final int umeng_socialize_loginNm = 2131427839;
        public static final int umeng_socialize_login_switch = 2131427840;
        public static final int umeng_socialize_map = 2131427775;
        public static final int umeng_socialize_map_invisable = 2131427776;
        public static final int umeng_socialize_msg = 2131427847;
        public static final int umeng_socialize_pb = 2131427781;
        public static final int umeng_socialize_platforms_lv = 2131427724;
        public static final int umeng_socialize_platforms_lv_second = 2131427725;
        public static final int umeng_socialize_post_comment_bottom_area = 2131427799;
        public static final int umeng_socialize_post_comment_edittext = 2131427805;
        public static final int umeng_socialize_post_comment_fetch_img = 2131427806;
        public static final int umeng_socialize_post_comment_location = 2131427800;
        public static final int umeng_socialize_post_comment_previewImg = 2131427801;
        public static final int umeng_socialize_post_comment_titlebar = 2131427798;
        public static final int umeng_socialize_post_cws_ic = 2131427807;
        public static final int umeng_socialize_post_cws_selected = 2131427808;
        public static final int umeng_socialize_post_fetch_image = 2131427820;
        public static final int umeng_socialize_post_ws_area = 2131427804;
        public static final int umeng_socialize_progress = 2131427756;
        public static final int umeng_socialize_second_area = 2131427791;
        public static final int umeng_socialize_second_area_title = 2131427790;
        public static final int umeng_socialize_share_area = 2131427843;
        public static final int umeng_socialize_share_at = 2131427814;
        public static final int umeng_socialize_share_bottom_area = 2131427811;
        public static final int umeng_socialize_share_bt = 2131427743;
        public static final int umeng_socialize_share_config_area = 2131427845;
        public static final int umeng_socialize_share_edittext = 2131427818;
        public static final int umeng_socialize_share_info = 2131427723;
        public static final int umeng_socialize_share_location = 2131427813;
        public static final int umeng_socialize_share_previewImg = 2131427815;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131427817;
        public static final int umeng_socialize_share_previewImg_remove = 2131427816;
        public static final int umeng_socialize_share_root = 2131427809;
        public static final int umeng_socialize_share_titlebar = 2131427810;
        public static final int umeng_socialize_share_tv = 2131427844;
        public static final int umeng_socialize_share_word_num = 2131427819;
        public static final int umeng_socialize_shareboard_image = 2131427824;
        public static final int umeng_socialize_shareboard_pltform_name = 2131427825;
        public static final int umeng_socialize_spinner_img = 2131427826;
        public static final int umeng_socialize_spinner_txt = 2131427827;
        public static final int umeng_socialize_switcher = 2131427712;
        public static final int umeng_socialize_text = 2131427780;
        public static final int umeng_socialize_text_view = 2131427718;
        public static final int umeng_socialize_tipinfo = 2131427757;
        public static final int umeng_socialize_title = 2131427722;
        public static final int umeng_socialize_title_bar_leftBt = 2131427828;
        public static final int umeng_socialize_title_bar_middleTv = 2131427829;
        public static final int umeng_socialize_title_bar_middle_tab = 2131427830;
        public static final int umeng_socialize_title_bar_rightBt = 2131427833;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131427834;
        public static final int umeng_socialize_title_middle_left = 2131427831;
        public static final int umeng_socialize_title_middle_right = 2131427832;
        public static final int umeng_socialize_title_tv = 2131427838;
        public static final int umeng_socialize_titlebar = 2131427793;
        public static final int umeng_socialize_toggle = 2131427848;
        public static final int umeng_socialize_ucenter_info = 2131427836;
        public static final int umeng_socialize_user_center_bt = 2131427746;
        public static final int umeng_update_content = 2131427853;
        public static final int umeng_update_frame = 2131427850;
        public static final int umeng_update_id_cancel = 2131427856;
        public static final int umeng_update_id_check = 2131427854;
        public static final int umeng_update_id_close = 2131427852;
        public static final int umeng_update_id_ignore = 2131427857;
        public static final int umeng_update_id_ok = 2131427855;
        public static final int umeng_update_wifi_indicator = 2131427851;
        public static final int umeng_xp_ScrollView = 2131427787;
        public static final int unknown = 2131427336;
        public static final int verify_code = 2131427430;
        public static final int version = 2131427448;
        /**
         * The highest id value, 2131427859, entry 0x212 (530).
         */
        public static final int vp_frist_iv = 2131427858;
        /**
         * The highest id value, 2131427859 = 0x7F0B0213, entry 531.
         */
        public static final int vp_frist_next = 2131427859;
        /**
         * webView (2131427796) and webview (2131427432) differ only in case and hold different
         * values.
         */
        public static final int webView = 2131427796;
        public static final int webview = 2131427432;
        public static final int weixin_bind = 2131427374;
        public static final int welcome_pager = 2131427372;

        public id() {
        }
    }

    /**
     * 143 consecutive IDs, 2130903040 to 2130903182 (0x7F030000 to 0x7F03008E). Declaration order
     * matches ID order here, so acitivity_language is entry 0 and viewpager_frist is entry 142.
     */
    public static final class layout {
        /**
         * 2130903040 = 0x7F030000, entry 0 of the layout type.
         */
        public static final int acitivity_language = 2130903040;
        public static final int acitivity_login = 2130903041;
        public static final int acitivity_order_success = 2130903042;
        public static final int acitivity_picture = 2130903043;
        public static final int acitivity_resetphone = 2130903044;
        public static final int acitivty_reset_password = 2130903045;
        public static final int acitivty_reset_petname = 2130903046;
        public static final int activitiy_frist_int = 2130903047;
        public static final int activity_account_bind = 2130903048;
        public static final int activity_choose_city = 2130903049;
        public static final int activity_confirm_order = 2130903050;
        public static final int activity_dis_report = 2130903051;
        public static final int activity_dynamic_detail = 2130903052;
        public static final int activity_dynamic_list = 2130903053;
        public static final int activity_evaluate = 2130903054;
        public static final int activity_evaluate_list = 2130903055;
        public static final int activity_evaluate_success = 2130903056;
        public static final int activity_forget_pass = 2130903057;
        public static final int activity_info_detail = 2130903058;
        public static final int activity_information_list = 2130903059;
        public static final int activity_main = 2130903060;
        public static final int activity_main_new = 2130903061;
        public static final int activity_more_set = 2130903062;
        public static final int activity_order_now = 2130903063;
        public static final int activity_orderdetail = 2130903064;
        public static final int activity_personal_info = 2130903065;
        public static final int activity_recommend = 2130903066;
        public static final int activity_register = 2130903067;
        public static final int activity_register_success = 2130903068;
        public static final int activity_report = 2130903069;
        public static final int activity_share = 2130903070;
        public static final int activity_suggestion = 2130903071;
        public static final int activity_tourist = 2130903072;
        public static final int activity_translate = 2130903073;
        public static final int activity_translate_detail = 2130903074;
        public static final int activity_translate_list = 2130903075;
        public static final int activity_travel = 2130903076;
        public static final int activity_travel_eva_list = 2130903077;
        public static final int activity_web = 2130903078;
        public static final int activity_welcome = 2130903079;
        public static final int checkbox_item = 2130903080;
        public static final int com_facebook_activity_layout = 2130903081;
        public static final int com_facebook_login_fragment = 2130903082;
        public static final int com_facebook_tooltip_bubble = 2130903083;
        public static final int dialog_checkbox = 2130903084;
        public static final int dialog_custom = 2130903085;
        public static final int dialog_send_message = 2130903086;
        public static final int frag_all = 2130903087;
        public static final int frag_collection = 2130903088;
        public static final int frag_disc_new = 2130903089;
        public static final int frag_discovery = 2130903090;
        public static final int frag_main = 2130903091;
        public static final int frag_mine = 2130903092;
        public static final int frag_nearby = 2130903093;
        public static final int frag_total = 2130903094;
        public static final int item_cettificate = 2130903095;
        public static final int item_city_name = 2130903096;
        public static final int item_city_navigation = 2130903097;
        public static final int item_collection = 2130903098;
        public static final int item_comment = 2130903099;
        public static final int item_dis_evaluate = 2130903100;
        public static final int item_dis_grid = 2130903101;
        public static final int item_discovery = 2130903102;
        public static final int item_dynamic = 2130903103;
        public static final int item_dynamic_list = 2130903104;
        public static final int item_dynamic_photo = 2130903105;
        public static final int item_eva_list = 2130903106;
        public static final int item_history_order = 2130903107;
        public static final int item_hot_city = 2130903108;
        public static final int item_hot_tourist = 2130903109;
        public static final int item_info = 2130903110;
        public static final int item_information_list = 2130903111;
        public static final int item_language = 2130903112;
        public static final int item_map = 2130903113;
        public static final int item_map_function = 2130903114;
        public static final int item_order_now = 2130903115;
        public static final int item_pager = 2130903116;
        public static final int item_pager_dot = 2130903117;
        public static final int item_personage_record = 2130903118;
        public static final int item_service_info = 2130903119;
        public static final int item_service_record = 2130903120;
        public static final int item_share = 2130903121;
        public static final int item_translate = 2130903122;
        public static final int item_translate_photo = 2130903123;
        public static final int jpush_richpush_actionbar_layout = 2130903124;
        public static final int list_footer = 2130903125;
        public static final int list_header = 2130903126;
        public static final int messenger_button_send_blue_large = 2130903127;
        public static final int messenger_button_send_blue_round = 2130903128;
        public static final int messenger_button_send_blue_small = 2130903129;
        public static final int messenger_button_send_white_large = 2130903130;
        public static final int messenger_button_send_white_round = 2130903131;
        public static final int messenger_button_send_white_small = 2130903132;
        public static final int pop_select_custom = 2130903133;
        public static final int popup_city = 2130903134;
        public static final int popup_coll_filter = 2130903135;
        public static final int popup_comment = 2130903136;
        public static final int popup_filter = 2130903137;
        public static final int popup_praise = 2130903138;
        public static final int popup_share = 2130903139;
        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903140;
        public static final int shake_umeng_socialize_share_dlg = 2130903141;
        public static final int tb_munion_aditem = 2130903142;
        public static final int tb_munion_adview = 2130903143;
        public static final int text_translate = 2130903144;
        public static final int title_bar = 2130903145;
        public static final int umeng_bak_at_list = 2130903146;
        public static final int umeng_bak_at_list_item = 2130903147;
        public static final int umeng_bak_platform_item_simple = 2130903148;
        public static final int umeng_bak_platform_selector_dialog = 2130903149;
        public static final int umeng_common_download_notification = 2130903150;
        public static final int umeng_socialize_actionbar = 2130903151;
        public static final int umeng_socialize_at_item = 2130903152;
        public static final int umeng_socialize_at_overlay = 2130903153;
        public static final int umeng_socialize_at_view = 2130903154;
        public static final int umeng_socialize_base_alert_dialog = 2130903155;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903156;
        public static final int umeng_socialize_bind_select_dialog = 2130903157;
        public static final int umeng_socialize_comment_content = 2130903158;
        public static final int umeng_socialize_comment_detail = 2130903159;
        public static final int umeng_socialize_comment_detail_nomap = 2130903160;
        public static final int umeng_socialize_comment_item = 2130903161;
        public static final int umeng_socialize_comment_more = 2130903162;
        public static final int umeng_socialize_comment_view = 2130903163;
        public static final int umeng_socialize_composer_header = 2130903164;
        public static final int umeng_socialize_facebook_login_activity_layout = 2130903165;
        public static final int umeng_socialize_failed_load_page = 2130903166;
        public static final int umeng_socialize_full_alert_dialog = 2130903167;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903168;
        public static final int umeng_socialize_full_curtain = 2130903169;
        public static final int umeng_socialize_oauth_dialog = 2130903170;
        public static final int umeng_socialize_post_comment = 2130903171;
        public static final int umeng_socialize_post_comment_platform = 2130903172;
        public static final int umeng_socialize_post_share = 2130903173;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903174;
        public static final int umeng_socialize_shareboard_item = 2130903175;
        public static final int umeng_socialize_simple_spinner_item = 2130903176;
        public static final int umeng_socialize_titile_bar = 2130903177;
        public static final int umeng_socialize_titile_bar_comment = 2130903178;
        public static final int umeng_socialize_ucenter = 2130903179;
        public static final int umeng_socialize_ucenter_platform_item = 2130903180;
        public static final int umeng_update_dialog = 2130903181;
        /**
         * The last layout entry, 0x7F03008E (142).
         */
        public static final int viewpager_frist = 2130903182;

        public layout() {
        }
    }

    /**
     * A single entry, shake_sound, at 0x7F050000.
     */
    public static final class raw {
        /**
         * 2131034112 = 0x7F050000, entry 0 and the only one of its type.
         */
        public static final int shake_sound = 2131034112;

        public raw() {
        }
    }

    /**
     * Named in lower case, so the simple name String inside R still means java.lang.String.
     * The class
     * holds 407 consecutive IDs, 2131099648 to 2131100054 (0x7F060000 to 0x7F060196). Declaration
     * order does not follow them. For example, UMAppUpdate is declared first but is entry 0x191
     * (401), while com_facebook_like_button_not_liked holds entry 0.
     */
    public static final class string {
        /**
         * 2131100049 - 2131099648 = 401, entry 0x191, though declared first.
         */
        public static final int UMAppUpdate = 2131100049;
        public static final int UMBreak_Network = 2131100041;
        public static final int UMDialog_InstallAPK = 2131100053;
        public static final int UMGprsCondition = 2131100047;
        public static final int UMIgnore = 2131100051;
        public static final int UMNewVersion = 2131100043;
        public static final int UMNotNow = 2131100050;
        public static final int UMTargetSize = 2131100046;
        public static final int UMToast_IsUpdating = 2131100052;
        /**
         * The highest String ID, 2131100054 = 0x7F060196 (406).
         */
        public static final int UMUpdateCheck = 2131100054;
        public static final int UMUpdateContent = 2131100044;
        public static final int UMUpdateNow = 2131100048;
        public static final int UMUpdateSize = 2131100045;
        public static final int UMUpdateTitle = 2131100042;
        /**
         * This sorts after the UM names and before age because the underscore character falls
         * between the uppercase and lowercase letters in character order.
         */
        public static final int _dynamic = 2131099968;
        public static final int age = 2131099800;
        public static final int all = 2131099960;
        public static final int app_name = 2131099764;
        public static final int authentication = 2131099794;
        public static final int became_vip = 2131099929;
        public static final int bind = 2131099899;
        public static final int bind_account = 2131099865;
        public static final int cancle = 2131099812;
        public static final int cancle_collection = 2131099935;
        public static final int cancle_collection_success = 2131099936;
        public static final int care_1 = 2131099889;
        public static final int care_2 = 2131099890;
        public static final int check_agreement = 2131099874;
        public static final int check_update = 2131099876;
        public static final int chengdu = 2131099932;
        public static final int choose_city_history = 2131099818;
        public static final int choose_me = 2131099788;
        public static final int choose_report_type = 2131099998;
        public static final int city_now = 2131099820;
        public static final int classify_ability = 2131099831;
        public static final int classify_place = 2131099830;
        public static final int collection = 2131099769;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131099665;
        public static final int com_facebook_image_download_unknown_error = 2131099661;
        public static final int com_facebook_internet_permission_error_message = 2131099659;
        public static final int com_facebook_internet_permission_error_title = 2131099658;
        public static final int com_facebook_like_button_liked = 2131099649;
        /**
         * The lowest String ID, 2131099648 = 0x7F060000, declared far from the start of the list.
         */
        public static final int com_facebook_like_button_not_liked = 2131099648;
        public static final int com_facebook_loading = 2131099657;
        public static final int com_facebook_loginview_cancel_action = 2131099656;
        public static final int com_facebook_loginview_log_in_button = 2131099651;
        public static final int com_facebook_loginview_log_in_button_long = 2131099652;
        public static final int com_facebook_loginview_log_out_action = 2131099655;
        public static final int com_facebook_loginview_log_out_button = 2131099650;
        public static final int com_facebook_loginview_logged_in_as = 2131099653;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131099654;
        public static final int com_facebook_requesterror_password_changed = 2131099666;
        public static final int com_facebook_requesterror_permissions = 2131099668;
        public static final int com_facebook_requesterror_reconnect = 2131099667;
        public static final int com_facebook_send_button_text = 2131099663;
        public static final int com_facebook_share_button_text = 2131099662;
        public static final int com_facebook_tooltip_default = 2131099660;
        public static final int comment = 2131099966;
        public static final int comment_num = 2131099993;
        public static final int comment_succss = 2131099997;
        public static final int commit = 2131099907;
        public static final int commit_eva = 2131099980;
        public static final int commit_ing = 2131099938;
        public static final int commit_success = 2131099937;
        public static final int complete = 2131099870;
        public static final int confirm = 2131099813;
        public static final int confirm_download = 2131100009;
        public static final int confirm_download_new = 2131100011;
        public static final int confirm_report = 2131099974;
        public static final int cong_success = 2131099900;
        public static final int content = 2131099829;
        public static final int copy_link = 2131099887;
        public static final int degrees = 2131099807;
        public static final int delicacy = 2131099778;
        public static final int dialog_title = 2131099924;
        public static final int discovery = 2131099768;
        public static final int do_our_best = 2131099983;
        public static final int doctor = 2131099811;
        public static final int dynamic = 2131099976;
        public static final int dynamic_detail = 2131099975;
        public static final int end = 2131099787;
        public static final int eva_list = 2131100002;
        public static final int eva_number = 2131100003;
        public static final int eva_success = 2131099986;
        public static final int evaluate = 2131099856;
        public static final int evaluate_content_num = 2131100005;
        public static final int evaluate_success = 2131100004;
        public static final int false_info = 2131099970;
        public static final int false_winning = 2131099972;
        public static final int favourable_comment = 2131100001;
        public static final int filter = 2131099942;
        public static final int filter_distance = 2131099958;
        public static final int flickr_content = 2131099671;
        public static final int flickr_no_client = 2131099670;
        public static final int flickr_no_content = 2131099672;
        public static final int flickr_showword = 2131099669;
        public static final int forget_pass = 2131099838;
        public static final int foursquare_content = 2131099675;
        public static final int foursquare_no_client = 2131099674;
        public static final int foursquare_showword = 2131099673;
        public static final int free_to_vip = 2131099892;
        public static final int get_verify_code = 2131099846;
        public static final int go_back = 2131099780;
        public static final int go_evaluate = 2131099977;
        public static final int guide = 2131099964;
        public static final int hint_comment = 2131099995;
        public static final int hint_eva = 2131099979;
        public static final int hint_pet_name = 2131099888;
        public static final int hint_search_city = 2131099814;
        public static final int history_order = 2131099852;
        public static final int hot = 2131099821;
        public static final int hot_city = 2131099819;
        public static final int information = 2131099909;
        public static final int inner_city = 2131099815;
        public static final int input_account = 2131099927;
        public static final int input_again = 2131099895;
        public static final int input_content = 2131099939;
        public static final int input_duplicate = 2131099947;
        public static final int input_new_pass = 2131099951;
        public static final int input_password = 2131099928;
        public static final int input_r_dictance = 2131099959;
        public static final int input_right_num = 2131099914;
        public static final int interest = 2131099792;
        public static final int invitate_friends = 2131099877;
        public static final int invitate_friends_install = 2131099878;
        public static final int is_online = 2131099834;
        public static final int isnull = 2131099925;
        public static final int junior_college = 2131099808;
        public static final int kakao_content = 2131099678;
        public static final int kakao_no_client = 2131099677;
        public static final int kakao_no_content = 2131099679;
        public static final int kakao_showword = 2131099676;
        public static final int lailai = 2131099766;
        public static final int line_content = 2131099685;
        public static final int line_no_client = 2131099684;
        public static final int line_no_content = 2131099686;
        public static final int line_showword = 2131099683;
        public static final int linkedin_content = 2131099689;
        public static final int linkedin_no_client = 2131099688;
        public static final int linkedin_showword = 2131099687;
        public static final int loading = 2131099912;
        public static final int loading_city = 2131099933;
        public static final int local_culture = 2131099774;
        public static final int local_guide = 2131099773;
        public static final int local_strategy = 2131099991;
        public static final int login = 2131099837;
        public static final int login_lailai = 2131099902;
        public static final int main = 2131099767;
        public static final int man = 2131099797;
        public static final int master = 2131099810;
        public static final int member = 2131099866;
        public static final int mess_to_lailai = 2131099857;
        public static final int message = 2131099884;
        public static final int message_call = 2131099875;
        public static final int messenger_send_button_text = 2131099664;
        public static final int mine = 2131099771;
        public static final int mine_collection = 2131099770;
        public static final int more = 2131099956;
        public static final int more_city = 2131099992;
        public static final int more_function = 2131099861;
        public static final int more_recommend = 2131099990;
        public static final int more_set = 2131099860;
        public static final int nearby = 2131099955;
        public static final int net_error = 2131099923;
        public static final int new_online = 2131099961;
        public static final int new_pass = 2131099894;
        public static final int new_phone = 2131099845;
        public static final int new_version = 2131099906;
        public static final int no = 2131099833;
        public static final int no_location = 2131099957;
        public static final int no_more_data = 2131099953;
        public static final int not_bind = 2131099898;
        public static final int not_phone_num = 2131099918;
        public static final int now_order = 2131099851;
        public static final int now_version = 2131100012;
        public static final int offline = 2131099823;
        public static final int old_pass = 2131099893;
        public static final int online = 2131099822;
        public static final int order_confirm = 2131099869;
        public static final int out_again = 2131099943;
        public static final int out_app = 2131099944;
        public static final int out_city = 2131099816;
        public static final int out_of_login = 2131099868;
        public static final int p2refresh_doing_end_refresh = 2131100023;
        public static final int p2refresh_doing_head_refresh = 2131100022;
        public static final int p2refresh_end_click_load_more = 2131100019;
        public static final int p2refresh_end_load_more = 2131100017;
        public static final int p2refresh_end_no_more = 2131100018;
        public static final int p2refresh_head_load_more = 2131100016;
        public static final int p2refresh_pull_to_refresh = 2131100021;
        public static final int p2refresh_refresh_lasttime = 2131100024;
        public static final int p2refresh_release_refresh = 2131100020;
        public static final int p_experience = 2131099793;
        public static final int pass_duplicate = 2131099946;
        public static final int pass_not_same = 2131099948;
        public static final int pass_sended = 2131099949;
        public static final int password = 2131099836;
        public static final int personal_dynamic = 2131100000;
        public static final int personal_info = 2131099904;
        public static final int personal_space = 2131099789;
        public static final int pet_name = 2131099824;
        public static final int pet_name_ = 2131099863;
        public static final int phone = 2131099844;
        public static final int phone_add = 2131099843;
        public static final int phone_now = 2131099950;
        public static final int phone_pet_name = 2131099835;
        public static final int place = 2131099827;
        public static final int please_input_pass = 2131099919;
        public static final int please_input_phone = 2131099913;
        public static final int please_input_verify = 2131099920;
        public static final int please_login = 2131099952;
        public static final int pocket_content = 2131099692;
        public static final int pocket_no_client = 2131099691;
        public static final int pocket_showword = 2131099690;
        public static final int praise = 2131099967;
        public static final int praise_dynamic_success = 2131100007;
        public static final int praise_travel = 2131100006;
        public static final int present = 2131099777;
        public static final int provide_services = 2131099791;
        public static final int public_relation = 2131099963;
        public static final int public_relations = 2131099775;
        public static final int pull_to_refresh_pull_label = 2131099693;
        public static final int pull_to_refresh_refreshing_label = 2131099695;
        public static final int pull_to_refresh_release_label = 2131099694;
        public static final int pull_to_refresh_tap_label = 2131099696;
        public static final int qq = 2131099896;
        public static final int qq_friends = 2131099879;
        public static final int qq_login = 2131099839;
        public static final int qq_zone = 2131099886;
        public static final int query = 2131099785;
        public static final int read_and_agree = 2131099849;
        public static final int readed_all = 2131099910;
        public static final int real_name = 2131099790;
        public static final int real_name_ = 2131099825;
        public static final int recommend = 2131099989;
        public static final int red_num = 2131099994;
        public static final int reget = 2131099945;
        public static final int register = 2131099848;
        public static final int register_ = 2131099855;
        public static final int register_present = 2131099854;
        public static final int renren = 2131099885;
        public static final int renren_login = 2131099842;
        public static final int report = 2131099965;
        public static final int report_success = 2131099999;
        public static final int reset = 2131099864;
        public static final int reset_image = 2131099862;
        public static final int reset_password = 2131099905;
        public static final int reset_pet_name = 2131099903;
        public static final int reset_phone = 2131099926;
        public static final int reset_success = 2131099931;
        public static final int resetpass = 2131099911;
        public static final int resolve_error = 2131099922;
        public static final int return_iofo_error = 2131099921;
        public static final int return_main = 2131099984;
        public static final int rubbish = 2131099969;
        public static final int save = 2131099891;
        public static final int search = 2131099772;
        public static final int send_comment = 2131099996;
        public static final int send_message = 2131099954;
        public static final int sensitive_info = 2131099971;
        public static final int service_addr = 2131099795;
        public static final int service_address = 2131099782;
        public static final int service_content = 2131099784;
        public static final int service_content_ = 2131099826;
        public static final int service_dynamic = 2131099962;
        public static final int service_time = 2131099783;
        public static final int sex = 2131099796;
        public static final int sexy_info = 2131099973;
        public static final int share = 2131099779;
        public static final int share_to_friends = 2131099858;
        public static final int sichuan = 2131099930;
        public static final int sina_weibo = 2131099883;
        public static final int sms_send_fail = 2131099916;
        public static final int sms_send_registered = 2131099917;
        public static final int sms_sended = 2131099915;
        public static final int start = 2131099786;
        public static final int sugestion = 2131099871;
        public static final int suggestion = 2131099859;
        public static final int tall = 2131099802;
        public static final int tall_160 = 2131099803;
        public static final int tall_165 = 2131099804;
        public static final int tall_170 = 2131099805;
        public static final int tall_180 = 2131099806;
        public static final int tb_munion_tip_download_prefix = 2131100025;
        public static final int tencent_weibo = 2131099882;
        public static final int thanks_eva = 2131099982;
        public static final int time = 2131099828;
        public static final int to_max_120 = 2131099872;
        public static final int to_my_order = 2131099985;
        public static final int total_evaluate = 2131099978;
        public static final int translate = 2131099781;
        public static final int travel_content = 2131099988;
        public static final int travel_partner = 2131100015;
        public static final int travel_position = 2131099987;
        public static final int tumblr_content = 2131099754;
        public static final int tumblr_no_client = 2131099753;
        public static final int tumblr_no_content = 2131099755;
        public static final int tumblr_showword = 2131099752;
        public static final int umeng_common_action_cancel = 2131100030;
        public static final int umeng_common_action_continue = 2131100029;
        public static final int umeng_common_action_info_exist = 2131100026;
        public static final int umeng_common_action_pause = 2131100028;
        public static final int umeng_common_download_failed = 2131100036;
        public static final int umeng_common_download_finish = 2131100037;
        public static final int umeng_common_download_notification_prefix = 2131100031;
        public static final int umeng_common_icon = 2131100040;
        public static final int umeng_common_info_interrupt = 2131100027;
        public static final int umeng_common_network_break_alert = 2131100035;
        public static final int umeng_common_patch_finish = 2131100038;
        public static final int umeng_common_pause_notification_prefix = 2131100032;
        public static final int umeng_common_silent_download_finish = 2131100039;
        public static final int umeng_common_start_download_notification = 2131100033;
        public static final int umeng_common_start_patch_notification = 2131100034;
        public static final int umeng_example_home_btn_plus = 2131099745;
        public static final int umeng_socialize_back = 2131099700;
        public static final int umeng_socialize_cancel_btn_str = 2131099748;
        public static final int umeng_socialize_comment = 2131099698;
        public static final int umeng_socialize_comment_detail = 2131099699;
        public static final int umeng_socialize_content_hint = 2131099747;
        public static final int umeng_socialize_friends = 2131099702;
        public static final int umeng_socialize_img_des = 2131099750;
        public static final int umeng_socialize_laiwang_default_content = 2131099682;
        public static final int umeng_socialize_login = 2131099713;
        public static final int umeng_socialize_login_qq = 2131099712;
        public static final int umeng_socialize_msg_hor = 2131099708;
        public static final int umeng_socialize_msg_min = 2131099707;
        public static final int umeng_socialize_msg_sec = 2131099706;
        public static final int umeng_socialize_near_At = 2131099701;
        public static final int umeng_socialize_network_break_alert = 2131099697;
        public static final int umeng_socialize_send = 2131099703;
        public static final int umeng_socialize_send_btn_str = 2131099749;
        public static final int umeng_socialize_share = 2131099751;
        public static final int umeng_socialize_share_content = 2131099711;
        public static final int umeng_socialize_text_add_custom_platform = 2131099744;
        public static final int umeng_socialize_text_authorize = 2131099715;
        public static final int umeng_socialize_text_choose_account = 2131099714;
        public static final int umeng_socialize_text_comment_hint = 2131099719;
        public static final int umeng_socialize_text_douban_key = 2131099741;
        public static final int umeng_socialize_text_friend_list = 2131099720;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131099681;
        public static final int umeng_socialize_text_laiwang_key = 2131099680;
        public static final int umeng_socialize_text_loading_message = 2131099735;
        public static final int umeng_socialize_text_login_fail = 2131099718;
        public static final int umeng_socialize_text_qq_key = 2131099738;
        public static final int umeng_socialize_text_qq_zone_key = 2131099739;
        public static final int umeng_socialize_text_renren_key = 2131099740;
        public static final int umeng_socialize_text_sina_key = 2131099737;
        public static final int umeng_socialize_text_tencent_key = 2131099736;
        public static final int umeng_socialize_text_tencent_no_connection = 2131099722;
        public static final int umeng_socialize_text_tencent_no_install = 2131099725;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131099723;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131099724;
        public static final int umeng_socialize_text_ucenter = 2131099717;
        public static final int umeng_socialize_text_unauthorize = 2131099716;
        public static final int umeng_socialize_text_visitor = 2131099721;
        public static final int umeng_socialize_text_waitting = 2131099726;
        public static final int umeng_socialize_text_waitting_message = 2131099734;
        public static final int umeng_socialize_text_waitting_qq = 2131099731;
        public static final int umeng_socialize_text_waitting_qzone = 2131099732;
        public static final int umeng_socialize_text_waitting_redirect = 2131099733;
        public static final int umeng_socialize_text_waitting_share = 2131099746;
        public static final int umeng_socialize_text_waitting_weixin = 2131099727;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131099728;
        public static final int umeng_socialize_text_waitting_yixin = 2131099729;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131099730;
        public static final int umeng_socialize_text_weixin_circle_key = 2131099743;
        public static final int umeng_socialize_text_weixin_key = 2131099742;
        public static final int umeng_socialize_tip_blacklist = 2131099704;
        public static final int umeng_socialize_tip_loginfailed = 2131099705;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131099709;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131099710;
        public static final int undergraduate = 2131099809;
        public static final int unlimited = 2131099799;
        public static final int update_download = 2131100010;
        public static final int update_notice = 2131100008;
        public static final int use_agreement = 2131099850;
        public static final int usual_use_address = 2131099867;
        public static final int verify_code = 2131099847;
        public static final int version_now = 2131099908;
        public static final int vip = 2131099776;
        public static final int vip_success = 2131099941;
        public static final int vip_yet = 2131099940;
        public static final int we_are_here = 2131099765;
        public static final int weibo_login = 2131099841;
        public static final int weiixn_login = 2131099840;
        public static final int weixin = 2131099897;
        public static final int weixin_friends = 2131099881;
        public static final int weixin_zone = 2131099880;
        public static final int welcome_shuangfan = 2131100014;
        public static final int welcome_travel = 2131100013;
        public static final int whatsapp_content = 2131099758;
        public static final int whatsapp_no_client = 2131099757;
        public static final int whatsapp_no_content = 2131099759;
        public static final int whatsapp_showword = 2131099756;
        public static final int wifi_show_image = 2131099873;
        public static final int woman = 2131099798;
        public static final int write_eva = 2131099981;
        public static final int years = 2131099801;
        public static final int yes = 2131099832;
        public static final int ynote_content = 2131099762;
        public static final int ynote_no_client = 2131099761;
        public static final int ynote_no_content = 2131099763;
        public static final int ynote_showword = 2131099760;
        public static final int you_not_login = 2131099934;
        public static final int your_city = 2131099817;
        public static final int your_lailai = 2131099901;
        public static final int zero = 2131099853;

        public string() {
        }
    }

    /**
     * 59 consecutive IDs, 2131296256 to 2131296314 (0x7F090000 to 0x7F09003A). Declaration order
     * puts uppercase names first, while tooltip_bubble_text holds entry 0. Position in this list
     * does not give the ID.
     */
    public static final class style {
        public static final int ActivityDialog = 2131296311;
        public static final int AppBaseTheme = 2131296296;
        public static final int AppTheme = 2131296297;
        public static final int CustomDialog = 2131296309;
        public static final int CustomProgressDialog = 2131296310;
        public static final int Dialog_Fullscreen = 2131296281;
        /**
         * The highest style ID, 2131296314 = 0x7F09003A (58).
         */
        public static final int EvaMyRatingBar = 2131296314;
        public static final int Main_Bottom_Text = 2131296299;
        public static final int MessengerButton = 2131296263;
        public static final int MessengerButtonText = 2131296270;
        public static final int MessengerButtonText_Blue = 2131296271;
        public static final int MessengerButtonText_Blue_Large = 2131296272;
        public static final int MessengerButtonText_Blue_Small = 2131296273;
        public static final int MessengerButtonText_White = 2131296274;
        public static final int MessengerButtonText_White_Large = 2131296275;
        public static final int MessengerButtonText_White_Small = 2131296276;
        public static final int MessengerButton_Blue = 2131296264;
        public static final int MessengerButton_Blue_Large = 2131296265;
        public static final int MessengerButton_Blue_Small = 2131296266;
        public static final int MessengerButton_White = 2131296267;
        public static final int MessengerButton_White_Large = 2131296268;
        public static final int MessengerButton_White_Small = 2131296269;
        public static final int Mine_Linear = 2131296307;
        public static final int Mine_Linear_Text = 2131296308;
        public static final int MyRatingBar = 2131296313;
        public static final int Notitle_Fullscreen = 2131296282;
        public static final int PopupAnimation = 2131296306;
        public static final int Theme_UMDefault = 2131296292;
        public static final int Theme_UMDialog = 2131296291;
        public static final int ThisAppTheme = 2131296298;
        public static final int Translate_Detail_Linear_Style = 2131296303;
        public static final int Translate_Filter_Linear_Style = 2131296305;
        public static final int Translate_Filter_Text_Style = 2131296302;
        public static final int Translate_FirstName_Style = 2131296304;
        public static final int Translate_Item_Text_Style = 2131296301;
        public static final int Translate_Liner_Style = 2131296300;
        public static final int com_facebook_button = 2131296257;
        public static final int com_facebook_button_like = 2131296258;
        public static final int com_facebook_button_send = 2131296261;
        public static final int com_facebook_button_share = 2131296262;
        public static final int com_facebook_loginview_default_style = 2131296259;
        public static final int com_facebook_loginview_silver_style = 2131296260;
        public static final int lan_DialogWindowAnim = 2131296278;
        public static final int notitleDialog = 2131296280;
        public static final int roomRatingBar = 2131296312;
        public static final int scrshot_dlg_style = 2131296277;
        public static final int snapshotDialogWindowAnim = 2131296279;
        /**
         * The lowest style ID, 2131296256 = 0x7F090000, declared near the end of the list.
         */
        public static final int tooltip_bubble_text = 2131296256;
        public static final int umeng_socialize_action_bar_item_im = 2131296284;
        public static final int umeng_socialize_action_bar_item_tv = 2131296285;
        public static final int umeng_socialize_action_bar_itemlayout = 2131296283;
        public static final int umeng_socialize_dialog_anim_fade = 2131296289;
        public static final int umeng_socialize_dialog_animations = 2131296288;
        public static final int umeng_socialize_divider = 2131296293;
        public static final int umeng_socialize_edit_padding = 2131296295;
        public static final int umeng_socialize_list_item = 2131296294;
        public static final int umeng_socialize_popup_dialog = 2131296287;
        public static final int umeng_socialize_popup_dialog_anim = 2131296286;
        public static final int umeng_socialize_shareboard_animation = 2131296290;

        public style() {
        }
    }

    /**
     * Index constants and attribute arrays for custom view attributes. Each int[] lists attr IDs
     * in ascending order. Each Name_attr constant is the position of that attribute inside the
     * Name array, not a resource ID. For example, MyView[0] is 2130771983, which is
     * attr.textColor, so MyView_textColor is 0. MyView[8] is 2130771991, attr.textPaddingBottom,
     * so MyView_textPaddingBottom is 8. Inserting, removing or reordering an array element shifts
     * every later position. Each index constant after that point then has to move with it, or
     * reads land on the wrong attribute.
     */
    public static final class styleable {
        /**
         * This is position 4 in MyView, where 2130771987 (attr.textBackground) sits. The constants
         * in this class are declared alphabetically, so their declaration order says nothing about
         * index order.
         */
        public static final int MyView_textBackground = 4;
        public static final int MyView_textColor = 0;
        public static final int MyView_textLineMargin = 3;
        public static final int MyView_textPaddingBottom = 8;
        public static final int MyView_textPaddingLeft = 5;
        public static final int MyView_textPaddingRight = 6;
        public static final int MyView_textPaddingTop = 7;
        public static final int MyView_textSize = 1;
        public static final int MyView_textWordMargin = 2;
        /**
         * borderRadius has the lower of the two RoundImageView IDs, so it takes index 0.
         */
        public static final int RoundImageView_borderRadius = 0;
        public static final int RoundImageView_type = 1;
        /**
         * 2130771978 is fifth in ascending order among the six like_view IDs, hence index 4.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        /**
         * is_cropped has the higher attr ID of the pair, so it takes index 1.
         */
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        /**
         * sweeplayout has one element, so this is its only valid index.
         */
        public static final int sweeplayout_holderwidth = 0;
        /**
         * Nine elements, so the valid MyView_ indices run from 0 to 8. In order they are
         * attr.textColor, textSize, textWordMargin, textLineMargin, textBackground,
         * textPaddingLeft, textPaddingRight, textPaddingTop and textPaddingBottom, which is also
         * ascending ID order. The elements are literal numbers, not references to the attr fields,
         * so renumbering an attr entry does not update this array.
         */
        public static final int[] MyView = {2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991};
        /**
         * borderRadius (2130771980) is at position 0 and type (2130771981) at position 1, matching
         * RoundImageView_borderRadius and RoundImageView_type.
         */
        public static final int[] RoundImageView = {2130771980, 2130771981};
        /**
         * Six attribute IDs, 2130771974 through 2130771979. Position 0 is
         * com_facebook_foreground_color and position 5 is com_facebook_horizontal_alignment.
         * Positions follow ID order, so auxiliary_view_position (2130771978) gets 4 even though
         * its name sorts first among the six.
         */
        public static final int[] com_facebook_like_view = {2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979};
        /**
         * 2130771968 through 2130771971 are confirm_logout at 0, login_text at 1, logout_text at 2
         * and tooltip_mode at 3. The index constants below repeat exactly this order.
         */
        public static final int[] com_facebook_login_view = {2130771968, 2130771969, 2130771970, 2130771971};
        /**
         * preset_size (2130771972) comes before is_cropped (2130771973). That makes preset_size
         * index 0 and is_cropped index 1, the reverse of their alphabetical order.
         */
        public static final int[] com_facebook_profile_picture_view = {2130771972, 2130771973};
        /**
         * A single element, attr.holderwidth (2130771982), so 0 is the only position that reads a
         * value from this array.
         */
        public static final int[] sweeplayout = {2130771982};

        public styleable() {
        }
    }
}
