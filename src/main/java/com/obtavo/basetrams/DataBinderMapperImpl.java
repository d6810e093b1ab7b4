/*
 * Turns layout resource ids and root-view tag strings into view binding objects for the app's
 * data-bound layouts. A layout id is first translated through a lookup table into a small local
 * number from 1 to 45, and a switch on that number checks the root view's tag before it builds the
 * matching binding class. A reverse map turns a tag string back into its layout id, and a second
 * table turns binding-variable ids 0 to 7 into their names. All tables are static and are filled
 * once, when their class is initialized, so every call only reads them.
 */
package com.obtavo.basetrams;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.databinding.ActivityMainBindingImpl;
import com.obtavo.basetrams.databinding.ActivityStopSearchBindingImpl;
import com.obtavo.basetrams.databinding.ActivityZonalFilterStationSelectBindingImpl;
import com.obtavo.basetrams.databinding.DialogUserPaymentAddressBindingImpl;
import com.obtavo.basetrams.databinding.FragmentForgottenPasswordBindingImpl;
import com.obtavo.basetrams.databinding.FragmentFullScreenPurchasedTicketBindingImpl;
import com.obtavo.basetrams.databinding.FragmentHomeUpdateBindingImpl;
import com.obtavo.basetrams.databinding.FragmentIntentsManagementBindingImpl;
import com.obtavo.basetrams.databinding.FragmentJourneyPlannerResultsBindingImpl;
import com.obtavo.basetrams.databinding.FragmentLoginBindingImpl;
import com.obtavo.basetrams.databinding.FragmentPurchasedTicketsListBindingImpl;
import com.obtavo.basetrams.databinding.FragmentRegisterBindingImpl;
import com.obtavo.basetrams.databinding.FragmentRouteDetailsSheetBindingImpl;
import com.obtavo.basetrams.databinding.FragmentSettingsBindingImpl;
import com.obtavo.basetrams.databinding.FragmentSplashBindingImpl;
import com.obtavo.basetrams.databinding.FragmentTicketCategoriesBindingImpl;
import com.obtavo.basetrams.databinding.FragmentTicketPeriodsBindingImpl;
import com.obtavo.basetrams.databinding.FragmentTicketPurchaseBindingImpl;
import com.obtavo.basetrams.databinding.FragmentTicketVariantsBindingImpl;
import com.obtavo.basetrams.databinding.FragmentTicketZonesBindingImpl;
import com.obtavo.basetrams.databinding.FragmentTravelWizardBindingImpl;
import com.obtavo.basetrams.databinding.FragmentTravelWizardWebViewBindingImpl;
import com.obtavo.basetrams.databinding.FragmentUpdateRegisterDetailsBindingImpl;
import com.obtavo.basetrams.databinding.IncludeZoneLabelBindingImpl;
import com.obtavo.basetrams.databinding.ListItemAddressLocationBindingImpl;
import com.obtavo.basetrams.databinding.ListItemIntentHeaderBindingImpl;
import com.obtavo.basetrams.databinding.ListItemJourneyDetailsRouteStageTramBindingImpl;
import com.obtavo.basetrams.databinding.ListItemJourneyDetailsRouteStageTramEndBindingImpl;
import com.obtavo.basetrams.databinding.ListItemJourneyDetailsRouteStageWalkBindingImpl;
import com.obtavo.basetrams.databinding.ListItemJourneyPlannerResultBindingImpl;
import com.obtavo.basetrams.databinding.ListItemPastJourneyBindingImpl;
import com.obtavo.basetrams.databinding.ListItemPurchasedTicketBindingImpl;
import com.obtavo.basetrams.databinding.ListItemQrCodeBindingImpl;
import com.obtavo.basetrams.databinding.ListItemQuickPurchaseBindingImpl;
import com.obtavo.basetrams.databinding.ListItemStageDurationBindingImpl;
import com.obtavo.basetrams.databinding.ListItemStationLocationBindingImpl;
import com.obtavo.basetrams.databinding.ListItemTicketCategoryBindingImpl;
import com.obtavo.basetrams.databinding.ListItemTicketHeaderBindingImpl;
import com.obtavo.basetrams.databinding.ListItemTicketPeriodBindingImpl;
import com.obtavo.basetrams.databinding.ListItemTicketVariantBindingImpl;
import com.obtavo.basetrams.databinding.ListItemTicketZoneBindingImpl;
import com.obtavo.basetrams.databinding.ListItemTravelIntentBindingImpl;
import com.obtavo.basetrams.databinding.ListItemZonalFilterStationBindingImpl;
import com.obtavo.basetrams.databinding.ListItemZonalFilterWidgetBindingImpl;
import com.obtavo.basetrams.databinding.ViewLogoToolbarStopSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper the data binding runtime calls through its DataBinderMapper overrides. The only state is
 * the three static tables, and none of the methods writes to them, so one instance behaves the
 * same as any other. To add a layout, give it a new constant, a row in INTERNAL_LAYOUT_ID_LOOKUP,
 * a case in getDataBinder and a row in InnerLayoutIdLookup, all using the same tag text; otherwise
 * the steps from tag to binding stop matching.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 with no gaps and no zero. Zero is left out on purpose,
   * because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown key and getDataBinder reads 0
   * as "not a layout of this mapper". A new constant therefore has to be positive and must not
   * repeat an existing value, or its case label would clash with another one in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTOPSEARCH = 2;

  private static final int LAYOUT_ACTIVITYZONALFILTERSTATIONSELECT = 3;

  private static final int LAYOUT_DIALOGUSERPAYMENTADDRESS = 4;

  private static final int LAYOUT_FRAGMENTFORGOTTENPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTFULLSCREENPURCHASEDTICKET = 6;

  private static final int LAYOUT_FRAGMENTHOMEUPDATE = 7;

  private static final int LAYOUT_FRAGMENTINTENTSMANAGEMENT = 8;

  private static final int LAYOUT_FRAGMENTJOURNEYPLANNERRESULTS = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_FRAGMENTPURCHASEDTICKETSLIST = 11;

  private static final int LAYOUT_FRAGMENTREGISTER = 12;

  private static final int LAYOUT_FRAGMENTROUTEDETAILSSHEET = 13;

  private static final int LAYOUT_FRAGMENTSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTSPLASH = 15;

  private static final int LAYOUT_FRAGMENTTICKETCATEGORIES = 16;

  private static final int LAYOUT_FRAGMENTTICKETPERIODS = 17;

  private static final int LAYOUT_FRAGMENTTICKETPURCHASE = 18;

  private static final int LAYOUT_FRAGMENTTICKETVARIANTS = 19;

  private static final int LAYOUT_FRAGMENTTICKETZONES = 20;

  private static final int LAYOUT_FRAGMENTTRAVELWIZARD = 21;

  private static final int LAYOUT_FRAGMENTTRAVELWIZARDWEBVIEW = 22;

  private static final int LAYOUT_FRAGMENTUPDATEREGISTERDETAILS = 23;

  private static final int LAYOUT_INCLUDEZONELABEL = 24;

  private static final int LAYOUT_LISTITEMADDRESSLOCATION = 25;

  private static final int LAYOUT_LISTITEMINTENTHEADER = 26;

  private static final int LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGETRAM = 27;

  private static final int LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGETRAMEND = 28;

  private static final int LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGEWALK = 29;

  private static final int LAYOUT_LISTITEMJOURNEYPLANNERRESULT = 30;

  private static final int LAYOUT_LISTITEMPASTJOURNEY = 31;

  private static final int LAYOUT_LISTITEMPURCHASEDTICKET = 32;

  private static final int LAYOUT_LISTITEMQRCODE = 33;

  private static final int LAYOUT_LISTITEMQUICKPURCHASE = 34;

  private static final int LAYOUT_LISTITEMSTAGEDURATION = 35;

  private static final int LAYOUT_LISTITEMSTATIONLOCATION = 36;

  private static final int LAYOUT_LISTITEMTICKETCATEGORY = 37;

  private static final int LAYOUT_LISTITEMTICKETHEADER = 38;

  private static final int LAYOUT_LISTITEMTICKETPERIOD = 39;

  private static final int LAYOUT_LISTITEMTICKETVARIANT = 40;

  private static final int LAYOUT_LISTITEMTICKETZONE = 41;

  private static final int LAYOUT_LISTITEMTRAVELINTENT = 42;

  private static final int LAYOUT_LISTITEMZONALFILTERSTATION = 43;

  private static final int LAYOUT_LISTITEMZONALFILTERWIDGET = 44;

  /**
   * Highest local number. It equals the count of mapped layouts and matches the initial capacity
   * of the two lookup tables sized 45.
   */
  private static final int LAYOUT_VIEWLOGOTOOLBARSTOPSEARCH = 45;

  /**
   * Maps each R.layout id to its local number. Its capacity of 45 holds every row put in the
   * static block below. Because Java runs static initializers in textual order, this field exists
   * before the block fills it, and the table is complete before getDataBinder can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // One row per data-bound layout. SparseIntArray.put replaces the value of an existing key, so
    // if two rows ever used the same R.layout id, the later row would win and the earlier layout
    // would no longer map to its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_search, LAYOUT_ACTIVITYSTOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zonal_filter_station_select, LAYOUT_ACTIVITYZONALFILTERSTATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_payment_address, LAYOUT_DIALOGUSERPAYMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotten_password, LAYOUT_FRAGMENTFORGOTTENPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_purchased_ticket, LAYOUT_FRAGMENTFULLSCREENPURCHASEDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_update, LAYOUT_FRAGMENTHOMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intents_management, LAYOUT_FRAGMENTINTENTSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_planner_results, LAYOUT_FRAGMENTJOURNEYPLANNERRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_tickets_list, LAYOUT_FRAGMENTPURCHASEDTICKETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_details_sheet, LAYOUT_FRAGMENTROUTEDETAILSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_categories, LAYOUT_FRAGMENTTICKETCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_periods, LAYOUT_FRAGMENTTICKETPERIODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_purchase, LAYOUT_FRAGMENTTICKETPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_variants, LAYOUT_FRAGMENTTICKETVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_zones, LAYOUT_FRAGMENTTICKETZONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_wizard, LAYOUT_FRAGMENTTRAVELWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_wizard_web_view, LAYOUT_FRAGMENTTRAVELWIZARDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_register_details, LAYOUT_FRAGMENTUPDATEREGISTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_zone_label, LAYOUT_INCLUDEZONELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_location, LAYOUT_LISTITEMADDRESSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_intent_header, LAYOUT_LISTITEMINTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_journey_details_route_stage_tram, LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGETRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_journey_details_route_stage_tram_end, LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGETRAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_journey_details_route_stage_walk, LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGEWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_journey_planner_result, LAYOUT_LISTITEMJOURNEYPLANNERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_past_journey, LAYOUT_LISTITEMPASTJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_purchased_ticket, LAYOUT_LISTITEMPURCHASEDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_qr_code, LAYOUT_LISTITEMQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quick_purchase, LAYOUT_LISTITEMQUICKPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stage_duration, LAYOUT_LISTITEMSTAGEDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_station_location, LAYOUT_LISTITEMSTATIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_category, LAYOUT_LISTITEMTICKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_header, LAYOUT_LISTITEMTICKETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_period, LAYOUT_LISTITEMTICKETPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_variant, LAYOUT_LISTITEMTICKETVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_zone, LAYOUT_LISTITEMTICKETZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_travel_intent, LAYOUT_LISTITEMTRAVELINTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_zonal_filter_station, LAYOUT_LISTITEMZONALFILTERSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_zonal_filter_widget, LAYOUT_LISTITEMZONALFILTERWIDGET);
    // Last row. Its value, 45, is the highest local number; every number from 1 to 45 appears once
    // in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_logo_toolbar_stop_search, LAYOUT_VIEWLOGOTOOLBARSTOPSEARCH);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId to a local number,
   * requires a non-null tag on the view, and then uses the switch to check that the tag names the
   * same layout before it constructs that binding. The result is null for a layout this mapper
   * does not know. It throws when a known layout has no tag or a tag naming a different layout.
   * The tag strings here must match the keys of InnerLayoutIdLookup, which getLayoutId uses for
   * the reverse direction.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, SparseIntArray.get returns its default of 0. For
    // example, a layout id from another module yields 0 here, skips the block, and ends at the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this mapper. Only then is a tag required, so
    // foreign layouts never throw here.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name plus a suffix, and each case compares it
      // against one fixed string. It is read once and reused both for the null check and for the
      // comparison.
      final Object tag = view.getTag();
      // A missing tag on a layout that this mapper owns means the view did not come from the
      // expected data-bound layout. Failing here with a RuntimeException comes before any case
      // could call equals with the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case repeats one pattern. It compares the expected tag text with the view tag,
      // constructs the binding when they match, and otherwise throws. The comparison is written as
      // literal.equals(tag), so a tag of any type, such as an Integer, simply fails the match and
      // reaches the throw rather than causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The expected tag is "layout/" plus the layout name plus "_0". This is exactly the key
          // InnerLayoutIdLookup stores for R.layout.activity_main, so a tag resolved through
          // getLayoutId and then passed back here lands in this same case.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the layout id says activity_main but the tag names something else. The
          // message includes the received tag, so the wrong layout can be seen in the exception
          // text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPSEARCH: {
          if ("layout/activity_stop_search_0".equals(tag)) {
            return new ActivityStopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZONALFILTERSTATIONSELECT: {
          if ("layout/activity_zonal_filter_station_select_0".equals(tag)) {
            return new ActivityZonalFilterStationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zonal_filter_station_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPAYMENTADDRESS: {
          if ("layout/dialog_user_payment_address_0".equals(tag)) {
            return new DialogUserPaymentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_payment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTTENPASSWORD: {
          if ("layout/fragment_forgotten_password_0".equals(tag)) {
            return new FragmentForgottenPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgotten_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENPURCHASEDTICKET: {
          if ("layout/fragment_full_screen_purchased_ticket_0".equals(tag)) {
            return new FragmentFullScreenPurchasedTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_purchased_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEUPDATE: {
          if ("layout/fragment_home_update_0".equals(tag)) {
            return new FragmentHomeUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTENTSMANAGEMENT: {
          if ("layout/fragment_intents_management_0".equals(tag)) {
            return new FragmentIntentsManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intents_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNEYPLANNERRESULTS: {
          if ("layout/fragment_journey_planner_results_0".equals(tag)) {
            return new FragmentJourneyPlannerResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_planner_results is invalid. Received: " + tag);
        }
        // Worked trace: getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login.
        // The lookup table maps that to 10, which is LAYOUT_FRAGMENTLOGIN. The tag equals this
        // literal, so a new FragmentLoginBindingImpl is returned for the given component and view.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDTICKETSLIST: {
          if ("layout/fragment_purchased_tickets_list_0".equals(tag)) {
            return new FragmentPurchasedTicketsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_tickets_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTEDETAILSSHEET: {
          if ("layout/fragment_route_details_sheet_0".equals(tag)) {
            return new FragmentRouteDetailsSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_details_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETCATEGORIES: {
          if ("layout/fragment_ticket_categories_0".equals(tag)) {
            return new FragmentTicketCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETPERIODS: {
          if ("layout/fragment_ticket_periods_0".equals(tag)) {
            return new FragmentTicketPeriodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_periods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETPURCHASE: {
          if ("layout/fragment_ticket_purchase_0".equals(tag)) {
            return new FragmentTicketPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETVARIANTS: {
          if ("layout/fragment_ticket_variants_0".equals(tag)) {
            return new FragmentTicketVariantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_variants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETZONES: {
          if ("layout/fragment_ticket_zones_0".equals(tag)) {
            return new FragmentTicketZonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_zones is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELWIZARD: {
          if ("layout/fragment_travel_wizard_0".equals(tag)) {
            return new FragmentTravelWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELWIZARDWEBVIEW: {
          if ("layout/fragment_travel_wizard_web_view_0".equals(tag)) {
            return new FragmentTravelWizardWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_wizard_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEREGISTERDETAILS: {
          if ("layout/fragment_update_register_details_0".equals(tag)) {
            return new FragmentUpdateRegisterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_register_details is invalid. Received: " + tag);
        }
        // This case follows the same rule as the others. The view passed in must be the root of
        // include_zone_label with its own "_0" tag, not the parent layout that includes it.
        case  LAYOUT_INCLUDEZONELABEL: {
          if ("layout/include_zone_label_0".equals(tag)) {
            return new IncludeZoneLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_zone_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDRESSLOCATION: {
          if ("layout/list_item_address_location_0".equals(tag)) {
            return new ListItemAddressLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_address_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTENTHEADER: {
          if ("layout/list_item_intent_header_0".equals(tag)) {
            return new ListItemIntentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_intent_header is invalid. Received: " + tag);
        }
        // The three route-stage layouts below have names that share a prefix. Each case still
        // compares the full tag, so "layout/list_item_journey_details_route_stage_tram_end_0"
        // matches only the tram_end case and never the shorter tram case.
        case  LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGETRAM: {
          if ("layout/list_item_journey_details_route_stage_tram_0".equals(tag)) {
            return new ListItemJourneyDetailsRouteStageTramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_journey_details_route_stage_tram is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGETRAMEND: {
          if ("layout/list_item_journey_details_route_stage_tram_end_0".equals(tag)) {
            return new ListItemJourneyDetailsRouteStageTramEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_journey_details_route_stage_tram_end is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMJOURNEYDETAILSROUTESTAGEWALK: {
          if ("layout/list_item_journey_details_route_stage_walk_0".equals(tag)) {
            return new ListItemJourneyDetailsRouteStageWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_journey_details_route_stage_walk is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMJOURNEYPLANNERRESULT: {
          if ("layout/list_item_journey_planner_result_0".equals(tag)) {
            return new ListItemJourneyPlannerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_journey_planner_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPASTJOURNEY: {
          if ("layout/list_item_past_journey_0".equals(tag)) {
            return new ListItemPastJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_past_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPURCHASEDTICKET: {
          if ("layout/list_item_purchased_ticket_0".equals(tag)) {
            return new ListItemPurchasedTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_purchased_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQRCODE: {
          if ("layout/list_item_qr_code_0".equals(tag)) {
            return new ListItemQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUICKPURCHASE: {
          if ("layout/list_item_quick_purchase_0".equals(tag)) {
            return new ListItemQuickPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_quick_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTAGEDURATION: {
          if ("layout/list_item_stage_duration_0".equals(tag)) {
            return new ListItemStageDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stage_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATIONLOCATION: {
          if ("layout/list_item_station_location_0".equals(tag)) {
            return new ListItemStationLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_station_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETCATEGORY: {
          if ("layout/list_item_ticket_category_0".equals(tag)) {
            return new ListItemTicketCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETHEADER: {
          if ("layout/list_item_ticket_header_0".equals(tag)) {
            return new ListItemTicketHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETPERIOD: {
          if ("layout/list_item_ticket_period_0".equals(tag)) {
            return new ListItemTicketPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_period is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETVARIANT: {
          if ("layout/list_item_ticket_variant_0".equals(tag)) {
            return new ListItemTicketVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETZONE: {
          if ("layout/list_item_ticket_zone_0".equals(tag)) {
            return new ListItemTicketZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRAVELINTENT: {
          if ("layout/list_item_travel_intent_0".equals(tag)) {
            return new ListItemTravelIntentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_travel_intent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMZONALFILTERSTATION: {
          if ("layout/list_item_zonal_filter_station_0".equals(tag)) {
            return new ListItemZonalFilterStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_zonal_filter_station is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMZONALFILTERWIDGET: {
          if ("layout/list_item_zonal_filter_widget_0".equals(tag)) {
            return new ListItemZonalFilterWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_zonal_filter_widget is invalid. Received: " + tag);
        }
        // Final case, for local number 45. Every local number from 1 to 45 has its own case, and
        // each case either returns or throws, so no mapped layout falls out of the switch.
        case  LAYOUT_VIEWLOGOTOOLBARSTOPSEARCH: {
          if ("layout/view_logo_toolbar_stop_search_0".equals(tag)) {
            return new ViewLogoToolbarStopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_logo_toolbar_stop_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, which means layoutId was not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Callers must treat null as "this mapper has no binding for the
    // layout".
    return null;
  }

  /**
   * Array form used for layouts whose root is several views. An empty or null array gives null
   * before any lookup, and for a known layout the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from throwing on an empty array. It also means a call
    // with no views never reaches the tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as the single-view overload: 0 for an unknown layout id,
    // otherwise a number from 1 to 45.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The result is null for an unknown layout, and also for any mapped layout whose first view
    // has a non-null tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 for a null tag or
   * an unknown tag, so callers can test the result against 0 instead of handling null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null check is needed here because HashMap accepts a null key. Returning 0 early keeps a
    // null tag from ever being looked up.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here initializes that class and fills its map. Later
    // calls only read the finished map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null directly into an int
    // would throw. The conditional maps it to 0. For example, "layout/unknown_0" gives 0, while
    // "layout/fragment_login_0" gives R.layout.fragment_login.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id from InnerBrLookup. SparseArray.get returns null for
   * an id outside 0 to 7, so for example an id of 8 gives null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. Its table is separate from the layout tables,
    // so looking up names never fills them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers that this one declares alongside itself, as a new list on each
   * call. Here that is only the base-adapters mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. A new list is built each time, so a
    // caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library's base-adapters mapper is created for each call rather than
    // shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding-variable names in its own nested class. It is initialized on first
   * access, which happens only when convertBrIdToString is called, and never when bindings are
   * built.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 7 are dense, and the capacity of 8 holds them all. Each id must match the
     * numbering the bindings use for their variables, or convertBrIdToString would return the
     * wrong name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is reserved for "_all", a name that stands for every variable at once. The entries
      // from 1 onward are named variables in alphabetical order, for example 7 is "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "details");
      sKeys.put(2, "obj");
      sKeys.put(3, "purchase");
      sKeys.put(4, "title");
      sKeys.put(5, "validityBackground");
      sKeys.put(6, "validityTextColor");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map in its own nested class, so the map is built only when getLayoutId
   * is first called. Its keys mirror the literals in the getDataBinder cases.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 45 rounds up to a table of 64
     * buckets with a resize threshold of 48. All 45 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is the exact tag text that getDataBinder compares for the same layout, and each
      // value is that layout's R.layout id. Changing one side without the other makes getLayoutId
      // return an id whose case then rejects the tag.
      sKeys.put("layout/activity_main_0", com.obtavo.basetrams.R.layout.activity_main);
      sKeys.put("layout/activity_stop_search_0", com.obtavo.basetrams.R.layout.activity_stop_search);
      sKeys.put("layout/activity_zonal_filter_station_select_0", com.obtavo.basetrams.R.layout.activity_zonal_filter_station_select);
      sKeys.put("layout/dialog_user_payment_address_0", com.obtavo.basetrams.R.layout.dialog_user_payment_address);
      sKeys.put("layout/fragment_forgotten_password_0", com.obtavo.basetrams.R.layout.fragment_forgotten_password);
      sKeys.put("layout/fragment_full_screen_purchased_ticket_0", com.obtavo.basetrams.R.layout.fragment_full_screen_purchased_ticket);
      sKeys.put("layout/fragment_home_update_0", com.obtavo.basetrams.R.layout.fragment_home_update);
      sKeys.put("layout/fragment_intents_management_0", com.obtavo.basetrams.R.layout.fragment_intents_management);
      sKeys.put("layout/fragment_journey_planner_results_0", com.obtavo.basetrams.R.layout.fragment_journey_planner_results);
      sKeys.put("layout/fragment_login_0", com.obtavo.basetrams.R.layout.fragment_login);
      sKeys.put("layout/fragment_purchased_tickets_list_0", com.obtavo.basetrams.R.layout.fragment_purchased_tickets_list);
      sKeys.put("layout/fragment_register_0", com.obtavo.basetrams.R.layout.fragment_register);
      sKeys.put("layout/fragment_route_details_sheet_0", com.obtavo.basetrams.R.layout.fragment_route_details_sheet);
      sKeys.put("layout/fragment_settings_0", com.obtavo.basetrams.R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", com.obtavo.basetrams.R.layout.fragment_splash);
      sKeys.put("layout/fragment_ticket_categories_0", com.obtavo.basetrams.R.layout.fragment_ticket_categories);
      sKeys.put("layout/fragment_ticket_periods_0", com.obtavo.basetrams.R.layout.fragment_ticket_periods);
      sKeys.put("layout/fragment_ticket_purchase_0", com.obtavo.basetrams.R.layout.fragment_ticket_purchase);
      sKeys.put("layout/fragment_ticket_variants_0", com.obtavo.basetrams.R.layout.fragment_ticket_variants);
      sKeys.put("layout/fragment_ticket_zones_0", com.obtavo.basetrams.R.layout.fragment_ticket_zones);
      sKeys.put("layout/fragment_travel_wizard_0", com.obtavo.basetrams.R.layout.fragment_travel_wizard);
      sKeys.put("layout/fragment_travel_wizard_web_view_0", com.obtavo.basetrams.R.layout.fragment_travel_wizard_web_view);
      sKeys.put("layout/fragment_update_register_details_0", com.obtavo.basetrams.R.layout.fragment_update_register_details);
      sKeys.put("layout/include_zone_label_0", com.obtavo.basetrams.R.layout.include_zone_label);
      sKeys.put("layout/list_item_address_location_0", com.obtavo.basetrams.R.layout.list_item_address_location);
      sKeys.put("layout/list_item_intent_header_0", com.obtavo.basetrams.R.layout.list_item_intent_header);
      sKeys.put("layout/list_item_journey_details_route_stage_tram_0", com.obtavo.basetrams.R.layout.list_item_journey_details_route_stage_tram);
      sKeys.put("layout/list_item_journey_details_route_stage_tram_end_0", com.obtavo.basetrams.R.layout.list_item_journey_details_route_stage_tram_end);
      sKeys.put("layout/list_item_journey_details_route_stage_walk_0", com.obtavo.basetrams.R.layout.list_item_journey_details_route_stage_walk);
      sKeys.put("layout/list_item_journey_planner_result_0", com.obtavo.basetrams.R.layout.list_item_journey_planner_result);
      sKeys.put("layout/list_item_past_journey_0", com.obtavo.basetrams.R.layout.list_item_past_journey);
      sKeys.put("layout/list_item_purchased_ticket_0", com.obtavo.basetrams.R.layout.list_item_purchased_ticket);
      sKeys.put("layout/list_item_qr_code_0", com.obtavo.basetrams.R.layout.list_item_qr_code);
      sKeys.put("layout/list_item_quick_purchase_0", com.obtavo.basetrams.R.layout.list_item_quick_purchase);
      sKeys.put("layout/list_item_stage_duration_0", com.obtavo.basetrams.R.layout.list_item_stage_duration);
      sKeys.put("layout/list_item_station_location_0", com.obtavo.basetrams.R.layout.list_item_station_location);
      sKeys.put("layout/list_item_ticket_category_0", com.obtavo.basetrams.R.layout.list_item_ticket_category);
      sKeys.put("layout/list_item_ticket_header_0", com.obtavo.basetrams.R.layout.list_item_ticket_header);
      sKeys.put("layout/list_item_ticket_period_0", com.obtavo.basetrams.R.layout.list_item_ticket_period);
      sKeys.put("layout/list_item_ticket_variant_0", com.obtavo.basetrams.R.layout.list_item_ticket_variant);
      sKeys.put("layout/list_item_ticket_zone_0", com.obtavo.basetrams.R.layout.list_item_ticket_zone);
      sKeys.put("layout/list_item_travel_intent_0", com.obtavo.basetrams.R.layout.list_item_travel_intent);
      sKeys.put("layout/list_item_zonal_filter_station_0", com.obtavo.basetrams.R.layout.list_item_zonal_filter_station);
      sKeys.put("layout/list_item_zonal_filter_widget_0", com.obtavo.basetrams.R.layout.list_item_zonal_filter_widget);
      // Last of the 45 entries. The count matches the rows in INTERNAL_LAYOUT_ID_LOOKUP, so every
      // layout that getDataBinder accepts can also be found from its tag.
      sKeys.put("layout/view_logo_toolbar_stop_search_0", com.obtavo.basetrams.R.layout.view_logo_toolbar_stop_search);
    }
  }
}
