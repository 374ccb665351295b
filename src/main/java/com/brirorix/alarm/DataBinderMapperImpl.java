/*
 * Maps the app's data-bound layouts to their generated binding classes. A layout resource id is
 * first turned into a small internal code through a static sparse table. A switch on that code
 * then checks the root view's tag and constructs the matching binding. getLayoutId runs the other
 * way, from tag string to layout id, and convertBrIdToString names the two binding variable ids.
 * Unknown layouts give null or 0 rather than an error, and collectDependencies supplies two
 * further mappers. The lookup table, the switch and the tag map must list the same layouts with
 * identical tag strings for the round trip to hold.
 */
package com.brirorix.alarm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import calralio.alarm.R;

import calralio.alarm.databinding.ActiveSnoozedAlarmBindingImpl;
import calralio.alarm.databinding.AlarmItemBindingImpl;
import calralio.alarm.databinding.AppIconItemBindingImpl;
import calralio.alarm.databinding.AppInfoBindingImpl;
import calralio.alarm.databinding.BannerAdContainerBindingImpl;
import calralio.alarm.databinding.BottomNavBindingImpl;
import calralio.alarm.databinding.ButtonsBindingImpl;
import calralio.alarm.databinding.ButtonsCardBindingImpl;
import calralio.alarm.databinding.ClickableTextsBindingImpl;
import calralio.alarm.databinding.ListOfAlarmFragmentBinding;
import calralio.alarm.databinding.LogsBindingImpl;
import calralio.alarm.databinding.MissionSettingsBindingImpl;
import calralio.alarm.databinding.PermissionBindingImpl;
import calralio.alarm.databinding.PreventSettingsBindingImpl;
import calralio.alarm.databinding.SolveShakePatternBindingImpl;
import calralio.alarm.databinding.SolveMathPatternBindingImpl;
import calralio.alarm.databinding.RadioItemBindingImpl;
import calralio.alarm.databinding.RadioTimeItemBindingImpl;
import calralio.alarm.databinding.RecyclerBindingImpl;
import calralio.alarm.databinding.DifficultyBindingImpl;
import calralio.alarm.databinding.SetAlarmBindingImpl;
import calralio.alarm.databinding.SnoozeDismissBindingImpl;
import calralio.alarm.databinding.TabbedBindingImpl;
import calralio.alarm.databinding.SnoozeDialogBindingImpl;
import calralio.alarm.databinding.TextViewBindingImpl;
import calralio.alarm.databinding.TimePickerBindingImpl;
import calralio.alarm.databinding.ToolbarBindingImpl;

/**
 * Holds no instance state: every table is static and is filled once when the class or its nested
 * holder is initialized, so instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes run from 1 to 27, one per layout. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
   * layout. A new layout needs the next free code here, an entry in the static block below, a case
   * in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVESNOOZEDALARMACTIVITY = 1;

  private static final int LAYOUT_CREATEALARMACTIVITY = 2;

  private static final int LAYOUT_DIFFICULTYACTIVITY = 3;

  private static final int LAYOUT_HOMEACTIVITY = 4;

  private static final int LAYOUT_INCLUDEBANNERADCONTAINER = 5;

  private static final int LAYOUT_INCLUDEBOTTOMBUTTON = 6;

  private static final int LAYOUT_INCLUDEDAYSOFWEAKLAYOUT = 7;

  private static final int LAYOUT_INCLUDENOALARMLAYOUT = 8;

  private static final int LAYOUT_INCLUDEPERMISSIONLAYOUT = 9;

  private static final int LAYOUT_INCLUDETIMELAYOUT = 10;

  private static final int LAYOUT_INCLUDETOOLBAR = 11;

  private static final int LAYOUT_LISTOFALARMFRAGMENT = 12;

  private static final int LAYOUT_LOGGINGACTIVITY = 13;

  private static final int LAYOUT_MENUFRAGMENT = 14;

  private static final int LAYOUT_PATTERN = 15;

  private static final int LAYOUT_RINGTONE = 16;

  private static final int LAYOUT_RINGTONEFRAGMENT = 17;

  private static final int LAYOUT_ROWITEMDIFFICULTYRECYCLERVIEW = 18;

  private static final int LAYOUT_ROWITEMLISTOFALARMRECYCLERVIEW = 19;

  private static final int LAYOUT_ROWITEMRINGTONEFRAGMENT = 20;

  private static final int LAYOUT_ROWITEMSNOOZERECYCLERVIEW = 21;

  private static final int LAYOUT_SETTINGFRAGMENT = 22;

  private static final int LAYOUT_SNOOZEDILOGFRAGMENT = 23;

  private static final int LAYOUT_SOLVEMATHPATTERNACTIVITY = 24;

  private static final int LAYOUT_SOLVENOPATTERNACTIVITY = 25;

  private static final int LAYOUT_SOLVESHAKEPATTERNACTIVITY = 26;

  private static final int LAYOUT_SPLASHACTIVITY = 27;

  /**
   * Keyed by R.layout id and valued by the internal code; the initial capacity of 27 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Example: R.layout.home_activity is stored with code 4, so getDataBinder later looks up 4 and
    // reaches the case that builds BottomNavBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_snoozed_alarm_activity, LAYOUT_ACTIVESNOOZEDALARMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_alarm_activity, LAYOUT_CREATEALARMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.difficulty_activity, LAYOUT_DIFFICULTYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_banner_ad_container, LAYOUT_INCLUDEBANNERADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_button, LAYOUT_INCLUDEBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_days_of_weak_layout, LAYOUT_INCLUDEDAYSOFWEAKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_alarm_layout, LAYOUT_INCLUDENOALARMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_permission_layout, LAYOUT_INCLUDEPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_time_layout, LAYOUT_INCLUDETIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_of_alarm_fragment, LAYOUT_LISTOFALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_activity, LAYOUT_LOGGINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pattern, LAYOUT_PATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_tone, LAYOUT_RINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ring_tone_fragment, LAYOUT_RINGTONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_difficulty_recycler_view, LAYOUT_ROWITEMDIFFICULTYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_list_of_alarm_recycler_view, LAYOUT_ROWITEMLISTOFALARMRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_ring_tone_fragment, LAYOUT_ROWITEMRINGTONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_snooze_recycler_view, LAYOUT_ROWITEMSNOOZERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snooze_dilog_fragment, LAYOUT_SNOOZEDILOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.solve_math_pattern_activity, LAYOUT_SOLVEMATHPATTERNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.solve_no_pattern_activity, LAYOUT_SOLVENOPATTERNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.solve_shake_pattern_activity, LAYOUT_SOLVESHAKEPATTERNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
  }

  /**
   * Returns two further mappers, one from a separate package and the base-adapters mapper of the
   * data binding library; a fresh list and fresh mapper instances are built on each call.
   */
  @Override
  public List collectDependencies() {
    ArrayList list=new ArrayList(2);
    list.add(new ablaze.ads.sdk.DataBinderMapperImpl());
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id missing from the table yields 0, which fails the check below and falls through
    // to return null, so a caller can try another mapper for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root view has no tag raises a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the layout and the received tag. Binding class names do not follow the layout names
      // (create_alarm_activity builds SetAlarmBindingImpl, splash_activity builds
      // AppInfoBindingImpl), so this switch is the place to check which class a layout gets.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVESNOOZEDALARMACTIVITY: {
          // Example: a view from active_snoozed_alarm_activity whose tag equals this exact string
          // gets an ActiveSnoozedAlarmBindingImpl; any other tag, even the tag of a different
          // known layout, throws, because the case is fixed by the layout id.
          if("layout/active_snoozed_alarm_activity_0".equals(tag)) {
            return new ActiveSnoozedAlarmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for active_snoozed_alarm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEALARMACTIVITY: {
          if("layout/create_alarm_activity_0".equals(tag)) {
            return new SetAlarmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for create_alarm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIFFICULTYACTIVITY: {
          if("layout/difficulty_activity_0".equals(tag)) {
            return new DifficultyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for difficulty_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if("layout/home_activity_0".equals(tag)) {
            return new BottomNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBANNERADCONTAINER: {
          if("layout/include_banner_ad_container_0".equals(tag)) {
            return new BannerAdContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_banner_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMBUTTON: {
          if("layout/include_bottom_button_0".equals(tag)) {
            return new ButtonsCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDAYSOFWEAKLAYOUT: {
          if("layout/include_days_of_weak_layout_0".equals(tag)) {
            return new ClickableTextsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_days_of_weak_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOALARMLAYOUT: {
          if("layout/include_no_alarm_layout_0".equals(tag)) {
            return new AppIconItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_no_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPERMISSIONLAYOUT: {
          if("layout/include_permission_layout_0".equals(tag)) {
            return new PermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETIMELAYOUT: {
          if("layout/include_time_layout_0".equals(tag)) {
            return new TimePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if("layout/include_toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTOFALARMFRAGMENT: {
          if("layout/list_of_alarm_fragment_0".equals(tag)) {
            return new ListOfAlarmFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_of_alarm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGACTIVITY: {
          if("layout/logging_activity_0".equals(tag)) {
            return new LogsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for logging_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENT: {
          if("layout/menu_fragment_0".equals(tag)) {
            return new ButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PATTERN: {
          if("layout/pattern_0".equals(tag)) {
            return new MissionSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGTONE: {
          if("layout/ring_tone_0".equals(tag)) {
            return new TabbedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ring_tone is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGTONEFRAGMENT: {
          if("layout/ring_tone_fragment_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ring_tone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMDIFFICULTYRECYCLERVIEW: {
          if("layout/row_item_difficulty_recycler_view_0".equals(tag)) {
            return new TextViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_item_difficulty_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMLISTOFALARMRECYCLERVIEW: {
          if("layout/row_item_list_of_alarm_recycler_view_0".equals(tag)) {
            return new AlarmItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_item_list_of_alarm_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMRINGTONEFRAGMENT: {
          if("layout/row_item_ring_tone_fragment_0".equals(tag)) {
            return new RadioItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_item_ring_tone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSNOOZERECYCLERVIEW: {
          if("layout/row_item_snooze_recycler_view_0".equals(tag)) {
            return new RadioTimeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_item_snooze_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if("layout/setting_fragment_0".equals(tag)) {
            return new PreventSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SNOOZEDILOGFRAGMENT: {
          if("layout/snooze_dilog_fragment_0".equals(tag)) {
            return new SnoozeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for snooze_dilog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOLVEMATHPATTERNACTIVITY: {
          if("layout/solve_math_pattern_activity_0".equals(tag)) {
            return new SolveMathPatternBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for solve_math_pattern_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SOLVENOPATTERNACTIVITY: {
          if("layout/solve_no_pattern_activity_0".equals(tag)) {
            return new SnoozeDismissBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for solve_no_pattern_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SOLVESHAKEPATTERNACTIVITY: {
          if("layout/solve_shake_pattern_activity_0".equals(tag)) {
            return new SolveShakePatternBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for solve_shake_pattern_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if("layout/splash_activity_0".equals(tag)) {
            return new AppInfoBindingImpl(bindingComponent, view);
          }
          // Last of the 27 cases; a new internal code needs its own case with its own tag check
          // alongside these.
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every code from 1 to 27 has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload, so an unknown id returns null without reading
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts. After that check the
      // method returns null for every layout id, so no binding is built from a view array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not initialized on
    // that path.
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder's tag check: a tag such as "layout/pattern_0" gives
    // R.layout.pattern.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives "_all" and 1 gives "clickHandler"; any other id gives null, since
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder, so by Java's class-initialization rules the id-to-name table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on first use by getLayoutId. Each key must be the same
   * string that the matching switch case compares against, or getLayoutId and getDataBinder would
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Every key has the form "layout/<layout name>_0" and maps to that layout's resource id: 27
      // entries in all, one per internal code.
      sKeys.put("layout/active_snoozed_alarm_activity_0", R.layout.active_snoozed_alarm_activity);
      sKeys.put("layout/create_alarm_activity_0", R.layout.create_alarm_activity);
      sKeys.put("layout/difficulty_activity_0", R.layout.difficulty_activity);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/include_banner_ad_container_0", R.layout.include_banner_ad_container);
      sKeys.put("layout/include_bottom_button_0", R.layout.include_bottom_button);
      sKeys.put("layout/include_days_of_weak_layout_0", R.layout.include_days_of_weak_layout);
      sKeys.put("layout/include_no_alarm_layout_0", R.layout.include_no_alarm_layout);
      sKeys.put("layout/include_permission_layout_0", R.layout.include_permission_layout);
      sKeys.put("layout/include_time_layout_0", R.layout.include_time_layout);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/list_of_alarm_fragment_0", R.layout.list_of_alarm_fragment);
      sKeys.put("layout/logging_activity_0", R.layout.logging_activity);
      sKeys.put("layout/menu_fragment_0", R.layout.menu_fragment);
      sKeys.put("layout/pattern_0", R.layout.pattern);
      sKeys.put("layout/ring_tone_0", R.layout.ring_tone);
      sKeys.put("layout/ring_tone_fragment_0", R.layout.ring_tone_fragment);
      sKeys.put("layout/row_item_difficulty_recycler_view_0", R.layout.row_item_difficulty_recycler_view);
      sKeys.put("layout/row_item_list_of_alarm_recycler_view_0", R.layout.row_item_list_of_alarm_recycler_view);
      sKeys.put("layout/row_item_ring_tone_fragment_0", R.layout.row_item_ring_tone_fragment);
      sKeys.put("layout/row_item_snooze_recycler_view_0", R.layout.row_item_snooze_recycler_view);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/snooze_dilog_fragment_0", R.layout.snooze_dilog_fragment);
      sKeys.put("layout/solve_math_pattern_activity_0", R.layout.solve_math_pattern_activity);
      sKeys.put("layout/solve_no_pattern_activity_0", R.layout.solve_no_pattern_activity);
      sKeys.put("layout/solve_shake_pattern_activity_0", R.layout.solve_shake_pattern_activity);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
    }
  }
}
