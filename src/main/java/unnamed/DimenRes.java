/*
 * Table of dimension resource ids kept as public static int fields and read by name. The fields
 * are not final, so they are not compile-time constants: they can't serve as switch case labels,
 * and a write to any of them at run time changes what every later reader gets.
 */
package unnamed;

/**
 * Abstract and holding only static members, so it works as a holder and can't be created with new.
 */
public abstract class DimenRes {

    /**
     * Each value is an id, not a size; the size comes from looking the id up in the app's
     * resources, so a name here proves nothing about the resolved value.
     */
    public static int default_margin = 		0x7f060071;
    
    public static int double_default_margin =		0x7f0600a8;

    public static int corner_radius_normal =		0x7f06006a;

    public static int corner_radius_small =		0x7f06006b;

    /**
     * Ids in this group don't follow the names: line_spacing_extra_minus_1 is 0x7f0600c8, above
     * line_spacing_extra_5 at 0x7f0600c7, so ordering by id does not order by suffix.
     */
    public static int line_spacing_extra_minus_1 = 	0x7f0600c8;
    
    public static int line_spacing_extra_0 = 		0x7f0600c3;
    public static int line_spacing_extra_1 = 		0x7f0600c4;
    public static int line_spacing_extra_2 = 		0x7f0600c5;
    public static int line_spacing_extra_3 = 		0x7f0600c6;
    public static int line_spacing_extra_5 = 		0x7f0600c7;
    public static int default_padding =			0x7f060072;
    
    public static int buttonHight =			0x7f060054;
    public static int corner_radius_8 =			0x7f060069;
    public static int corner_radius_16 =			0x7f060068;
    public static int item_search_width =			0x7f0600bf;
    public static int item_search_height =		0x7f0600be;
    public static int default_elevation =			0x7f060070;
    public static int progress_width =			0x7f060396;
    public static int progress_height =			0x7f060395;
    public static int separator_line_height =		0x7f0603ba;
    public static int content_vertical_padding =		0x7f060066;
    public static int cornerRadius =			0x7f060067;
    public static int guideline_padding =			0x7f0600b5;
    public static int suggestions_text_padding =		0x7f0603c5;
    public static int suggestions_divider_margin =	0x7f0603c4;
    public static int rounded_button_default_height =	0x7f06039e;
    public static int rounded_button_default_width =	0x7f06039f;
    public static int rounded_button_container_height = 	0x7f06039c;
    public static int rounded_button_radius_background = 	0x7f0603a0;
    public static int default_button_padding =		0x7f06006d;
    public static int suggestions_divider_height =	0x7f0603c3;
    public static int material_button_height =		0x7f060287;
    
    /**
     * These ids run consecutively, one step per suffix, from 0x7f0603c6 for _0 to 0x7f0603ce for
     * _8.
     */
    public static int text_padding_vertical_0 = 0x7f0603c6;
    public static int text_padding_vertical_1 = 0x7f0603c7;
    public static int text_padding_vertical_2 = 0x7f0603c8;
    public static int text_padding_vertical_3 = 0x7f0603c9;
    public static int text_padding_vertical_4 = 0x7f0603ca;
    public static int text_padding_vertical_5 = 0x7f0603cb;
    public static int text_padding_vertical_6 = 0x7f0603cc;
    public static int text_padding_vertical_7 = 0x7f0603cd;
    public static int text_padding_vertical_8 = 0x7f0603ce;

    /**
     * Text size ids are also consecutive, 0x7f0603cf for _10 up to 0x7f0603dd for _40, even though
     * the suffixes skip numbers such as 11 and 19, so a gap in suffix is not a gap in id.
     */
    public static int text_size_10 = 0x7f0603cf;
    public static int text_size_12 = 0x7f0603d0;
    public static int text_size_13 = 0x7f0603d1;
    public static int text_size_14 = 0x7f0603d2;
    public static int text_size_15 = 0x7f0603d3;
    public static int text_size_16 = 0x7f0603d4;
    public static int text_size_17 = 0x7f0603d5;
    public static int text_size_18 = 0x7f0603d6;
    public static int text_size_20 = 0x7f0603d7;
    public static int text_size_23 = 0x7f0603d8;
    public static int text_size_28 = 0x7f0603d9;
    public static int text_size_32 = 0x7f0603da;
    public static int text_size_34 = 0x7f0603db;
    public static int text_size_38 = 0x7f0603dc;
    public static int text_size_40 = 0x7f0603dd;
    
    /**
     * Padding ids are not in suffix order: padding_4 is 0x7f060389 while padding_10 is 0x7f060383,
     * and padding_8 at 0x7f06038a comes after padding_24.
     */
    public static int padding_4 = 0x7f060389;

    public static int padding_10 = 0x7f060383;

    public static int padding_14 = 0x7f060385;

    public static int padding_16 = 0x7f060386;

    public static int padding_20 = 0x7f060387;

    public static int padding_24 = 0x7f060388;
    public static int padding_8 = 0x7f06038a;


    /**
     * Margins behave the same way: margin_2 at 0x7f060251 is greater than margin_10 at 0x7f060249,
     * so sorting these ids does not sort by the number in the name.
     */
    public static int margin_2 = 0x7f060251;
    public static int margin_3 = 0x7f060257;
    public static int margin_4 = 0x7f06025d;
    public static int margin_5 = 0x7f060262;
    public static int margin_6 = 0x7f060265;
    public static int margin_7 = 0x7f060266;
    public static int margin_8 = 0x7f060267;
    public static int margin_9 = 0x7f060268;

    public static int margin_10 = 0x7f060249;

    public static int margin_11 = 0x7f06024a;

    public static int margin_12 = 0x7f06024b;

    public static int margin_13 = 0x7f06024d;

    public static int margin_14 = 0x7f06024e;
    public static int margin_16 = 0x7f06024f;

    public static int margin_18 = 0x7f060250;

    public static int margin_20 = 0x7f060252;

    public static int margin_22 = 0x7f060253;

    public static int margin_24 = 0x7f060254;
    public static int margin_28 = 0x7f060256;

    public static int margin_32 = 0x7f060258;
    public static int margin_34 = 0x7f06025a;

    public static int margin_36 = 0x7f06025b;

    public static int margin_38 = 0x7f06025c;

    public static int margin_42 = 0x7f06025e;

    public static int margin_48 = 0x7f060260;
    public static int margin_54 = 0x7f060263;
    public static int margin_57 = 0x7f060264;

    /**
     * The named margin steps are separate ids with no computed link to the numbered margins above.
     */
    public static int margin_xxxsmall = 		0x7f060285;

    public static int margin_xxsmall = 		0x7f060284;
    public static int margin_xsmall = 		0x7f060282;
    public static int margin_small = 			0x7f060276;

    public static int margin_large = 			0x7f06026f;
    public static int margin_xlarge = 		0x7f060281;
    public static int margin_xxlarge = 		0x7f060283;
    
    public static int padding_9 = 0x7f06038b;
    public static int padding_12 =				0x7f060384;
    public static int padding_material_button = 		0x7f06038d;
    public static int padding_bottom_for_material_button_height = 0x7f06038c;

    /**
     * Named text sizes sit right after the numbered ones, 0x7f0603de to 0x7f0603e5, but are
     * declared in a different order from their ids.
     */
    public static int text_size_small = 0x7f0603e0;
    public static int text_size_large = 0x7f0603de;
    public static int week_view_radius = 0x7f0603f7;
    public static int text_size_normal = 0x7f0603df;
    public static int text_size_xlarge = 0x7f0603e1;
    public static int text_size_xslarge = 0x7f0603e3;
    public static int text_size_xnlarge = 0x7f0603e2;
    public static int text_size_xsmall = 0x7f0603e4;
    public static int text_size_xxsmall = 0x7f0603e5;
    public static int margin_normal = 0x7f060272;
    
    public static int button_corner_radius = 0x7f060055;
    public static int button_icon_size = 0x7f060056;
    public static int button_shadow_radius = 0x7f060057;
    public static int margin_right = 0x7f060274;



    /**
     * Each screen variant of a map-control offset is its own id; this table holds no logic for
     * picking one, so the reader chooses the field that matches the screen.
     */
    public static int margin_top_map_control_high_screen = 0x7f06027e;
    public static int margin_top_map_control_medium_screen = 0x7f06027f;
    public static int margin_top_between_map_mode_control_medium_screen = 0x7f060277;
    public static int margin_bottom_location_control_medium_screen = 0x7f06026a;
    public static int margin_top_legend_control_medium_screen = 0x7f06027a;
    public static int margin_top_location_control_medium_screen = 0x7f06027c;
    public static int margin_top_map_control_xhigh_screen = 0x7f060280;
    public static int margin_top_between_map_mode_control_xhigh_screen = 0x7f060278;
    public static int margin_bottom_location_control_xhigh_screen = 0x7f06026b;
    public static int margin_top_location_control_xhigh_screen = 0x7f06027d;
    public static int margin_top_legend_control_xhigh_screen = 0x7f06027b;
    /**
     * Written in decimal instead of hex; it is still an int id like the others and compares by
     * value, not by how it is written.
     */
    public static int panel_top_main_module_control = 2131100559;


}
