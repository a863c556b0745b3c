package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130968818;

    public static final int fontProviderAuthority = 2130968820;

    public static final int fontProviderCerts = 2130968821;

    public static final int fontProviderFetchStrategy = 2130968822;

    public static final int fontProviderFetchTimeout = 2130968823;

    public static final int fontProviderPackage = 2130968824;

    public static final int fontProviderQuery = 2130968825;

    public static final int fontStyle = 2130968826;

    public static final int fontWeight = 2130968828;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2131034115;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131099834;

    public static final int notification_icon_bg_color = 2131099835;

    public static final int ripple_material_light = 2131099849;

    public static final int secondary_text_default_material_light = 2131099852;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131165268;

    public static final int compat_button_inset_vertical_material = 2131165269;

    public static final int compat_button_padding_horizontal_material = 2131165270;

    public static final int compat_button_padding_vertical_material = 2131165271;

    public static final int compat_control_corner_material = 2131165272;

    public static final int notification_action_icon_size = 2131165435;

    public static final int notification_action_text_size = 2131165436;

    public static final int notification_big_circle_margin = 2131165437;

    public static final int notification_content_margin_start = 2131165438;

    public static final int notification_large_icon_height = 2131165439;

    public static final int notification_large_icon_width = 2131165440;

    public static final int notification_main_column_padding_top = 2131165441;

    public static final int notification_media_narrow_margin = 2131165442;

    public static final int notification_right_icon_size = 2131165443;

    public static final int notification_right_side_padding_top = 2131165444;

    public static final int notification_small_icon_background_padding = 2131165445;

    public static final int notification_small_icon_size_as_large = 2131165446;

    public static final int notification_subtext_size = 2131165447;

    public static final int notification_top_pad = 2131165448;

    public static final int notification_top_pad_large_text = 2131165449;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131231159;

    public static final int notification_bg = 2131231160;

    public static final int notification_bg_low = 2131231161;

    public static final int notification_bg_low_normal = 2131231162;

    public static final int notification_bg_low_pressed = 2131231163;

    public static final int notification_bg_normal = 2131231164;

    public static final int notification_bg_normal_pressed = 2131231165;

    public static final int notification_icon_background = 2131231166;

    public static final int notification_template_icon_bg = 2131231167;

    public static final int notification_template_icon_low_bg = 2131231168;

    public static final int notification_tile_bg = 2131231169;

    public static final int notify_panel_notification_icon_bg = 2131231170;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131361817;

    public static final int action_divider = 2131361819;

    public static final int action_image = 2131361820;

    public static final int action_text = 2131361826;

    public static final int actions = 2131361827;

    public static final int async = 2131361909;

    public static final int blocking = 2131361926;

    public static final int chronometer = 2131361962;

    public static final int dataBinding;

    public static final int forever = 2131362081;

    public static final int icon = 2131362119;

    public static final int icon_group = 2131362120;

    public static final int info = 2131362132;

    public static final int italic = 2131362141;

    public static final int line1 = 2131362179;

    public static final int line3 = 2131362180;

    public static final int normal = 2131362256;

    public static final int notification_background = 2131362257;

    public static final int notification_main_column = 2131362258;

    public static final int notification_main_column_container = 2131362259;

    public static final int right_icon = 2131362387;

    public static final int right_side = 2131362388;

    public static final int text = 2131362518;

    public static final int text2 = 2131362519;

    public static final int time = 2131362549;

    public static final int title = 2131362555;

    static {
      dataBinding = 2131362002;
    }
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131427343;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131558518;

    public static final int notification_action_tombstone = 2131558519;

    public static final int notification_template_custom_big = 2131558526;

    public static final int notification_template_icon_group = 2131558527;

    public static final int notification_template_part_chronometer = 2131558531;

    public static final int notification_template_part_time = 2131558532;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131821099;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131886366;

    public static final int TextAppearance_Compat_Notification_Info = 2131886367;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131886369;

    public static final int TextAppearance_Compat_Notification_Time = 2131886372;

    public static final int TextAppearance_Compat_Notification_Title = 2131886374;

    public static final int Widget_Compat_NotificationActionContainer = 2131886543;

    public static final int Widget_Compat_NotificationActionText = 2131886544;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825 };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968818, 2130968826, 2130968827, 2130968828, 2130969170 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
