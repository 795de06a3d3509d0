package com.google.accompanist.adaptive;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int activityAction = 2130968615;

    public static final int activityName = 2130968617;

    public static final int alwaysExpand = 2130968628;

    public static final int clearTop = 2130968832;

    public static final int finishPrimaryWithSecondary = 2130969064;

    public static final int finishSecondaryWithPrimary = 2130969065;

    public static final int placeholderActivityName = 2130969485;

    public static final int primaryActivityName = 2130969509;

    public static final int secondaryActivityAction = 2130969555;

    public static final int secondaryActivityName = 2130969556;

    public static final int splitLayoutDirection = 2130969605;

    public static final int splitRatio = 2130969611;
  }

  public static final class color {
    private color() {}

    public static final int vector_tint_color = 2131100321;

    public static final int vector_tint_theme_color = 2131100322;
  }

  public static final class id {
    private id() {}

    public static final int accessibility_custom_action_0 = 2131361828;

    public static final int accessibility_custom_action_1 = 2131361829;

    public static final int accessibility_custom_action_10 = 2131361830;

    public static final int accessibility_custom_action_11 = 2131361831;

    public static final int accessibility_custom_action_12 = 2131361832;

    public static final int accessibility_custom_action_13 = 2131361833;

    public static final int accessibility_custom_action_14 = 2131361834;

    public static final int accessibility_custom_action_15 = 2131361835;

    public static final int accessibility_custom_action_16 = 2131361836;

    public static final int accessibility_custom_action_17 = 2131361837;

    public static final int accessibility_custom_action_18 = 2131361838;

    public static final int accessibility_custom_action_19 = 2131361839;

    public static final int accessibility_custom_action_2 = 2131361840;

    public static final int accessibility_custom_action_20 = 2131361841;

    public static final int accessibility_custom_action_21 = 2131361842;

    public static final int accessibility_custom_action_22 = 2131361843;

    public static final int accessibility_custom_action_23 = 2131361844;

    public static final int accessibility_custom_action_24 = 2131361845;

    public static final int accessibility_custom_action_25 = 2131361846;

    public static final int accessibility_custom_action_26 = 2131361847;

    public static final int accessibility_custom_action_27 = 2131361848;

    public static final int accessibility_custom_action_28 = 2131361849;

    public static final int accessibility_custom_action_29 = 2131361850;

    public static final int accessibility_custom_action_3 = 2131361851;

    public static final int accessibility_custom_action_30 = 2131361852;

    public static final int accessibility_custom_action_31 = 2131361853;

    public static final int accessibility_custom_action_4 = 2131361854;

    public static final int accessibility_custom_action_5 = 2131361855;

    public static final int accessibility_custom_action_6 = 2131361856;

    public static final int accessibility_custom_action_7 = 2131361857;

    public static final int accessibility_custom_action_8 = 2131361858;

    public static final int accessibility_custom_action_9 = 2131361859;

    public static final int androidx_compose_ui_view_composition_context = 2131361904;

    public static final int androidx_window_activity_scope = 2131361905;

    public static final int compose_view_saveable_id_tag = 2131362011;

    public static final int consume_window_insets_tag = 2131362019;

    public static final int hide_in_inspector_tag = 2131362214;

    public static final int inspection_slot_table_set = 2131362232;

    public static final int locale = 2131362257;

    public static final int ltr = 2131362259;

    public static final int rtl = 2131362458;

    public static final int wrapped_composition_tag = 2131362642;
  }

  public static final class string {
    private string() {}

    public static final int close_drawer = 2131951802;

    public static final int close_sheet = 2131951803;

    public static final int default_error_message = 2131951875;

    public static final int default_popup_window_title = 2131951877;

    public static final int dropdown_menu = 2131951892;

    public static final int in_progress = 2131952064;

    public static final int indeterminate = 2131952066;

    public static final int navigation_menu = 2131952258;

    public static final int not_selected = 2131952264;

    public static final int off = 2131952265;

    public static final int on = 2131952266;

    public static final int range_end = 2131952330;

    public static final int range_start = 2131952331;

    public static final int selected = 2131952372;

    public static final int switch_role = 2131952424;

    public static final int tab = 2131952425;

    public static final int template_percent = 2131952434;
  }

  public static final class style {
    private style() {}

    public static final int DialogWindowTheme = 2132017439;

    public static final int FloatingDialogTheme = 2132017473;

    public static final int FloatingDialogWindowTheme = 2132017474;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ActivityFilter = {
      2130968615, 2130968617
    };

    public static final int ActivityFilter_activityAction = 0;

    public static final int ActivityFilter_activityName = 1;

    public static final int[] ActivityRule = {
      2130968628, 2130969688
    };

    public static final int ActivityRule_alwaysExpand = 0;

    public static final int ActivityRule_tag = 1;

    public static final int[] SplitPairFilter = {
      2130969509, 2130969555, 2130969556
    };

    public static final int SplitPairFilter_primaryActivityName = 0;

    public static final int SplitPairFilter_secondaryActivityAction = 1;

    public static final int SplitPairFilter_secondaryActivityName = 2;

    public static final int[] SplitPairRule = {
      2130968631, 2130968832, 2130969064, 2130969065, 2130969605, 2130969606, 2130969607, 2130969608,
      2130969609, 2130969610, 2130969611, 2130969688
    };

    public static final int SplitPairRule_animationBackgroundColor = 0;

    public static final int SplitPairRule_clearTop = 1;

    public static final int SplitPairRule_finishPrimaryWithSecondary = 2;

    public static final int SplitPairRule_finishSecondaryWithPrimary = 3;

    public static final int SplitPairRule_splitLayoutDirection = 4;

    public static final int SplitPairRule_splitMaxAspectRatioInLandscape = 5;

    public static final int SplitPairRule_splitMaxAspectRatioInPortrait = 6;

    public static final int SplitPairRule_splitMinHeightDp = 7;

    public static final int SplitPairRule_splitMinSmallestWidthDp = 8;

    public static final int SplitPairRule_splitMinWidthDp = 9;

    public static final int SplitPairRule_splitRatio = 10;

    public static final int SplitPairRule_tag = 11;

    public static final int[] SplitPlaceholderRule = {
      2130968631, 2130969063, 2130969485, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609,
      2130969610, 2130969611, 2130969636, 2130969688
    };

    public static final int SplitPlaceholderRule_animationBackgroundColor = 0;

    public static final int SplitPlaceholderRule_finishPrimaryWithPlaceholder = 1;

    public static final int SplitPlaceholderRule_placeholderActivityName = 2;

    public static final int SplitPlaceholderRule_splitLayoutDirection = 3;

    public static final int SplitPlaceholderRule_splitMaxAspectRatioInLandscape = 4;

    public static final int SplitPlaceholderRule_splitMaxAspectRatioInPortrait = 5;

    public static final int SplitPlaceholderRule_splitMinHeightDp = 6;

    public static final int SplitPlaceholderRule_splitMinSmallestWidthDp = 7;

    public static final int SplitPlaceholderRule_splitMinWidthDp = 8;

    public static final int SplitPlaceholderRule_splitRatio = 9;

    public static final int SplitPlaceholderRule_stickyPlaceholder = 10;

    public static final int SplitPlaceholderRule_tag = 11;
  }
}
