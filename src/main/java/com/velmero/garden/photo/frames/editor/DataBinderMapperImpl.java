/*
 * Resolves Android layout resource ids and root-view tags to the matching ViewDataBinding
 * implementation classes in the databinding package, acting as the DataBinderMapper that the
 * androidx data binding runtime calls when a layout is bound. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a private index from 1 to 46. getDataBinder
 * then switches on that index, checks the root view's tag against the one exact string expected
 * for that layout, and constructs the binding. The reverse direction, from a tag string back to a
 * layout resource id, goes through the nested InnerLayoutIdLookup table, so the index table, the
 * switch and the tag table must all list the same 46 layouts with identical tag spellings.
 * Binding-variable ids are turned into names through InnerBrLookup, and collectDependencies adds
 * the base adapters mapper from the library.
 */
package com.velmero.garden.photo.frames.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmero.garden.photo.frames.editor.databinding.CustomToolbarForFinshScreenBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentBackgroundBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentBackgroundChangerBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentBackgroundChangerLandscapeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentEditImageBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentEditImagelandscapeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentFinishLandscapeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentFinishPortraitBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentFrameBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentFrameEditorBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentFrameEditorLandscapeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentFullScreenLandscapeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentFullScreenPortraitBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentHomeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentInAppPurchasesBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentInAppPurchasesOldBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentIntroBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentLandscapeFilesFramesBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentLandscapeFramesBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentLayoutShowSelectedBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentPortraitFilesFramesBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentPortraitFramesBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentPreEditorFragmentBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentRemoveBackgroundManuallyBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentSelectFilesNavBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentShowAllFilesBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentShowAllFilesFramesBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FragmentSplashBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.FullscreenFragmentForPreviewBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutDrawerBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutExitScreenBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutInternetConectivityBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemBackgroundBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemEditingLandscapeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemEditingPortraitBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemIntroBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemLandscapeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemPortraitBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutLanscapeNewBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutNativeAdMustShowBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutNativeBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutNoFilesBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutRateUsBindingImpl;
import com.velmero.garden.photo.frames.editor.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the static lookup tables are filled once during class initialisation
 * and are only read afterwards in the shown code, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices for the switch in getDataBinder run consecutively from 1 to 46, and none is 0.
   * That matters because 0 is what SparseIntArray.get returns for a layout id that was never put,
   * and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_CUSTOMTOOLBARFORFINSHSCREEN = 1;

  /**
   * The resource name fragment__select_files_nav has a double underscore, which sorts it before
   * fragment_background. The binding class and this constant drop the second underscore, but the
   * tag strings and R.layout field keep it, so edits must keep both spellings.
   */
  private static final int LAYOUT_FRAGMENTSELECTFILESNAV = 2;

  private static final int LAYOUT_FRAGMENTBACKGROUND = 3;

  private static final int LAYOUT_FRAGMENTBACKGROUNDCHANGER = 4;

  private static final int LAYOUT_FRAGMENTBACKGROUNDCHANGERLANDSCAPE = 5;

  private static final int LAYOUT_FRAGMENTEDITIMAGE = 6;

  /**
   * The resource name is fragment_edit_imagelandscape, joined without an underscore before
   * landscape. The R.layout field, the tag string and the binding class below all spell it that
   * way and must stay in step.
   */
  private static final int LAYOUT_FRAGMENTEDITIMAGELANDSCAPE = 7;

  private static final int LAYOUT_FRAGMENTFINISHLANDSCAPE = 8;

  private static final int LAYOUT_FRAGMENTFINISHPORTRAIT = 9;

  /**
   * fragment_frame, fragment_frame_editor and fragment_frame_editor_landscape get consecutive
   * indices 10 to 12, but this mapper treats them as unrelated layouts, each with its own tag and
   * binding class.
   */
  private static final int LAYOUT_FRAGMENTFRAME = 10;

  private static final int LAYOUT_FRAGMENTFRAMEEDITOR = 11;

  private static final int LAYOUT_FRAGMENTFRAMEEDITORLANDSCAPE = 12;

  private static final int LAYOUT_FRAGMENTFULLSCREENLANDSCAPE = 13;

  private static final int LAYOUT_FRAGMENTFULLSCREENPORTRAIT = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTINAPPPURCHASES = 16;

  private static final int LAYOUT_FRAGMENTINAPPPURCHASESOLD = 17;

  private static final int LAYOUT_FRAGMENTINTRO = 18;

  private static final int LAYOUT_FRAGMENTLANDSCAPEFILESFRAMES = 19;

  private static final int LAYOUT_FRAGMENTLANDSCAPEFRAMES = 20;

  private static final int LAYOUT_FRAGMENTLAYOUTSHOWSELECTED = 21;

  private static final int LAYOUT_FRAGMENTPORTRAITFILESFRAMES = 22;

  private static final int LAYOUT_FRAGMENTPORTRAITFRAMES = 23;

  private static final int LAYOUT_FRAGMENTPREEDITORFRAGMENT = 24;

  private static final int LAYOUT_FRAGMENTREMOVEBACKGROUNDMANUALLY = 25;

  private static final int LAYOUT_FRAGMENTSHOWALLFILES = 26;

  private static final int LAYOUT_FRAGMENTSHOWALLFILESFRAMES = 27;

  private static final int LAYOUT_FRAGMENTSPLASH = 28;

  private static final int LAYOUT_FULLSCREENFRAGMENTFORPREVIEW = 29;

  private static final int LAYOUT_LAYOUTADNATIVE = 30;

  private static final int LAYOUT_LAYOUTBANNER = 31;

  private static final int LAYOUT_LAYOUTDRAWER = 32;

  private static final int LAYOUT_LAYOUTEXITSCREEN = 33;

  private static final int LAYOUT_LAYOUTINTERNETCONECTIVITY = 34;

  private static final int LAYOUT_LAYOUTITEMBACKGROUND = 35;

  private static final int LAYOUT_LAYOUTITEMEDITINGLANDSCAPE = 36;

  private static final int LAYOUT_LAYOUTITEMEDITINGPORTRAIT = 37;

  private static final int LAYOUT_LAYOUTITEMINTRO = 38;

  private static final int LAYOUT_LAYOUTITEMLANDSCAPE = 39;

  private static final int LAYOUT_LAYOUTITEMPORTRAIT = 40;

  private static final int LAYOUT_LAYOUTLANSCAPENEW = 41;

  private static final int LAYOUT_LAYOUTNATIVE = 42;

  private static final int LAYOUT_LAYOUTNATIVEADMUSTSHOW = 43;

  private static final int LAYOUT_LAYOUTNOFILES = 44;

  private static final int LAYOUT_LAYOUTRATEUS = 45;

  /**
   * The highest index, 46, equals the number of layouts in both lookup tables and the initial
   * capacity given to each of them.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 46;

  /**
   * Maps R.layout resource ids to the indices above. It is sized for the 46 entries so that the
   * static block can fill it without growing its backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one R.layout field with its index. A layout that has a case in getDataBinder
    // but no put here is never reached, because its id would look up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_for_finsh_screen, LAYOUT_CUSTOMTOOLBARFORFINSHSCREEN);
    // The R.layout field keeps the double underscore even though the constant it maps to does not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__select_files_nav, LAYOUT_FRAGMENTSELECTFILESNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background, LAYOUT_FRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_changer, LAYOUT_FRAGMENTBACKGROUNDCHANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_changer_landscape, LAYOUT_FRAGMENTBACKGROUNDCHANGERLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_image, LAYOUT_FRAGMENTEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_imagelandscape, LAYOUT_FRAGMENTEDITIMAGELANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_landscape, LAYOUT_FRAGMENTFINISHLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_portrait, LAYOUT_FRAGMENTFINISHPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frame, LAYOUT_FRAGMENTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frame_editor, LAYOUT_FRAGMENTFRAMEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frame_editor_landscape, LAYOUT_FRAGMENTFRAMEEDITORLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_landscape, LAYOUT_FRAGMENTFULLSCREENLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_portrait, LAYOUT_FRAGMENTFULLSCREENPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_app_purchases, LAYOUT_FRAGMENTINAPPPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_app_purchases_old, LAYOUT_FRAGMENTINAPPPURCHASESOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landscape_files_frames, LAYOUT_FRAGMENTLANDSCAPEFILESFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landscape_frames, LAYOUT_FRAGMENTLANDSCAPEFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_show_selected, LAYOUT_FRAGMENTLAYOUTSHOWSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portrait_files_frames, LAYOUT_FRAGMENTPORTRAITFILESFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portrait_frames, LAYOUT_FRAGMENTPORTRAITFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_editor_fragment, LAYOUT_FRAGMENTPREEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_background_manually, LAYOUT_FRAGMENTREMOVEBACKGROUNDMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_all_files, LAYOUT_FRAGMENTSHOWALLFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_all_files_frames, LAYOUT_FRAGMENTSHOWALLFILESFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fullscreen_fragment_for_preview, LAYOUT_FULLSCREENFRAGMENTFORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_native, LAYOUT_LAYOUTADNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exit_screen, LAYOUT_LAYOUTEXITSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_internet_conectivity, LAYOUT_LAYOUTINTERNETCONECTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_background, LAYOUT_LAYOUTITEMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_editing_landscape, LAYOUT_LAYOUTITEMEDITINGLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_editing_portrait, LAYOUT_LAYOUTITEMEDITINGPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_intro, LAYOUT_LAYOUTITEMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_landscape, LAYOUT_LAYOUTITEMLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_portrait, LAYOUT_LAYOUTITEMPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lanscape_new, LAYOUT_LAYOUTLANSCAPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native, LAYOUT_LAYOUTNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_ad_must_show, LAYOUT_LAYOUTNATIVEADMUSTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_files, LAYOUT_LAYOUTNOFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_us, LAYOUT_LAYOUTRATEUS);
    // This is the last of the 46 puts. Adding a layout needs a new constant, a put here, a case in
    // getDataBinder and an entry in InnerLayoutIdLookup, all using the same tag spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. The layout id is mapped to a local index, the
   * view's tag must be non-null, and the tag must equal the layout's expected string exactly
   * before the matching BindingImpl is constructed with the supplied component and view. Layout
   * ids this mapper does not know return null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_home yields 15, while a layout id absent from the table
    // yields SparseIntArray's default of 0, and the whole block below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails here
      // with a RuntimeException rather than with the per-layout IllegalArgumentException further
      // down.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through. No default is
      // needed: once past the > 0 check, localizedLayoutId can only hold a value from 1 to 46, and
      // each of those has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTOOLBARFORFINSHSCREEN: {
          // The constant string's equals is called with the tag, so a tag of another type or with
          // any other spelling lands on the throw below. The exception message includes the tag
          // that was received, which helps trace a mismatched root view.
          if ("layout/custom_toolbar_for_finsh_screen_0".equals(tag)) {
            return new CustomToolbarForFinshScreenBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_for_finsh_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFILESNAV: {
          // The tag keeps the double underscore from the resource name, unlike the
          // FragmentSelectFilesNavBindingImpl class name.
          if ("layout/fragment__select_files_nav_0".equals(tag)) {
            return new FragmentSelectFilesNavBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment__select_files_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUND: {
          if ("layout/fragment_background_0".equals(tag)) {
            return new FragmentBackgroundBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUNDCHANGER: {
          if ("layout/fragment_background_changer_0".equals(tag)) {
            return new FragmentBackgroundChangerBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background_changer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUNDCHANGERLANDSCAPE: {
          if ("layout/fragment_background_changer_landscape_0".equals(tag)) {
            return new FragmentBackgroundChangerLandscapeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background_changer_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITIMAGE: {
          if ("layout/fragment_edit_image_0".equals(tag)) {
            return new FragmentEditImageBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITIMAGELANDSCAPE: {
          // The expected tag has no underscore before landscape, matching the resource name and
          // the FragmentEditImagelandscapeBindingImpl class.
          if ("layout/fragment_edit_imagelandscape_0".equals(tag)) {
            return new FragmentEditImagelandscapeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_imagelandscape is invalid. Received: " + tag);
        }
        // Landscape and portrait finish screens are separate layouts with separate tags and
        // binding classes. A view inflated from one fails the tag check of the other and throws.
        case  LAYOUT_FRAGMENTFINISHLANDSCAPE: {
          if ("layout/fragment_finish_landscape_0".equals(tag)) {
            return new FragmentFinishLandscapeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHPORTRAIT: {
          if ("layout/fragment_finish_portrait_0".equals(tag)) {
            return new FragmentFinishPortraitBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAME: {
          if ("layout/fragment_frame_0".equals(tag)) {
            return new FragmentFrameBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAMEEDITOR: {
          if ("layout/fragment_frame_editor_0".equals(tag)) {
            return new FragmentFrameEditorBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frame_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAMEEDITORLANDSCAPE: {
          if ("layout/fragment_frame_editor_landscape_0".equals(tag)) {
            return new FragmentFrameEditorLandscapeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frame_editor_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENLANDSCAPE: {
          if ("layout/fragment_full_screen_landscape_0".equals(tag)) {
            return new FragmentFullScreenLandscapeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENPORTRAIT: {
          if ("layout/fragment_full_screen_portrait_0".equals(tag)) {
            return new FragmentFullScreenPortraitBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_portrait is invalid. Received: " + tag);
        }
        // Worked path: R.layout.fragment_home maps to index 15 and lands here. A view tagged
        // layout/fragment_home_0 yields a FragmentHomeBindingImpl, whereas a view tagged
        // layout/fragment_splash_0 throws, because each case accepts only its own tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPPURCHASES: {
          if ("layout/fragment_in_app_purchases_0".equals(tag)) {
            return new FragmentInAppPurchasesBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_purchases is invalid. Received: " + tag);
        }
        // fragment_in_app_purchases_old has its own index 17, tag and binding class, separate from
        // fragment_in_app_purchases at 16. The two tags differ only by the _old part, and the
        // exact equals comparison keeps them apart.
        case  LAYOUT_FRAGMENTINAPPPURCHASESOLD: {
          if ("layout/fragment_in_app_purchases_old_0".equals(tag)) {
            return new FragmentInAppPurchasesOldBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_purchases_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDSCAPEFILESFRAMES: {
          if ("layout/fragment_landscape_files_frames_0".equals(tag)) {
            return new FragmentLandscapeFilesFramesBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landscape_files_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDSCAPEFRAMES: {
          if ("layout/fragment_landscape_frames_0".equals(tag)) {
            return new FragmentLandscapeFramesBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landscape_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTSHOWSELECTED: {
          if ("layout/fragment_layout_show_selected_0".equals(tag)) {
            return new FragmentLayoutShowSelectedBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_show_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTRAITFILESFRAMES: {
          if ("layout/fragment_portrait_files_frames_0".equals(tag)) {
            return new FragmentPortraitFilesFramesBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portrait_files_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTRAITFRAMES: {
          if ("layout/fragment_portrait_frames_0".equals(tag)) {
            return new FragmentPortraitFramesBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portrait_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREEDITORFRAGMENT: {
          if ("layout/fragment_pre_editor_fragment_0".equals(tag)) {
            return new FragmentPreEditorFragmentBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_editor_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEBACKGROUNDMANUALLY: {
          if ("layout/fragment_remove_background_manually_0".equals(tag)) {
            return new FragmentRemoveBackgroundManuallyBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_background_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWALLFILES: {
          if ("layout/fragment_show_all_files_0".equals(tag)) {
            return new FragmentShowAllFilesBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_all_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWALLFILESFRAMES: {
          if ("layout/fragment_show_all_files_frames_0".equals(tag)) {
            return new FragmentShowAllFilesFramesBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_all_files_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENFRAGMENTFORPREVIEW: {
          if ("layout/fullscreen_fragment_for_preview_0".equals(tag)) {
            return new FullscreenFragmentForPreviewBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_fragment_for_preview is invalid. Received: " + tag);
        }
        // layout_ad_native, layout_native and layout_native_ad_must_show are three separate
        // layouts at indices 30, 42 and 43, and each accepts only its own tag.
        case  LAYOUT_LAYOUTADNATIVE: {
          if ("layout/layout_ad_native_0".equals(tag)) {
            return new LayoutAdNativeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_native is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER: {
          if ("layout/layout_banner_0".equals(tag)) {
            return new LayoutBannerBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWER: {
          if ("layout/layout_drawer_0".equals(tag)) {
            return new LayoutDrawerBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXITSCREEN: {
          if ("layout/layout_exit_screen_0".equals(tag)) {
            return new LayoutExitScreenBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_exit_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERNETCONECTIVITY: {
          if ("layout/layout_internet_conectivity_0".equals(tag)) {
            return new LayoutInternetConectivityBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_internet_conectivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBACKGROUND: {
          if ("layout/layout_item_background_0".equals(tag)) {
            return new LayoutItemBackgroundBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMEDITINGLANDSCAPE: {
          if ("layout/layout_item_editing_landscape_0".equals(tag)) {
            return new LayoutItemEditingLandscapeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_editing_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMEDITINGPORTRAIT: {
          if ("layout/layout_item_editing_portrait_0".equals(tag)) {
            return new LayoutItemEditingPortraitBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_editing_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMINTRO: {
          if ("layout/layout_item_intro_0".equals(tag)) {
            return new LayoutItemIntroBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLANDSCAPE: {
          if ("layout/layout_item_landscape_0".equals(tag)) {
            return new LayoutItemLandscapeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPORTRAIT: {
          if ("layout/layout_item_portrait_0".equals(tag)) {
            return new LayoutItemPortraitBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_portrait is invalid. Received: " + tag);
        }
        // The name is spelled lanscape in the resource name, the tag, the binding class and
        // InnerLayoutIdLookup alike, and all of them must match for both directions of lookup to
        // work.
        case  LAYOUT_LAYOUTLANSCAPENEW: {
          if ("layout/layout_lanscape_new_0".equals(tag)) {
            return new LayoutLanscapeNewBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanscape_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNATIVE: {
          if ("layout/layout_native_0".equals(tag)) {
            return new LayoutNativeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_native is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNATIVEADMUSTSHOW: {
          if ("layout/layout_native_ad_must_show_0".equals(tag)) {
            return new LayoutNativeAdMustShowBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_native_ad_must_show is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOFILES: {
          if ("layout/layout_no_files_0".equals(tag)) {
            return new LayoutNoFilesBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_files is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATEUS: {
          if ("layout/layout_rate_us_0".equals(tag)) {
            return new LayoutRateUsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rate_us is invalid. Received: " + tag);
        }
        // This is the final case, index 46, which completes the coverage of every value the lookup
        // table can produce.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not one of the 46 layouts in
    // INTERNAL_LAYOUT_ID_LOOKUP, because every known layout has already returned or thrown above.
    return null;
  }

  /**
   * Overload for a layout whose content comes as several root views. A null or empty array returns
   * null at once. Otherwise, for a known layout, only a null first tag is rejected, and the method
   * returns null whether or not the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // This check comes first, so reading views[0] below cannot fail on a null or zero-length
    // array.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same lookup as the single-view overload, where 0 means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a root-view tag string into the R.layout id
   * it was registered with. A null or unregistered tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, whose first use runs its
    // static block to build the map.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the nested class's static initialiser, and later calls reuse
    // the finished map. For example, "layout/fragment_splash_0" gives R.layout.fragment_splash,
    // while "layout/fragment_splash" without the suffix gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is registered, so any
   * other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null rather than an empty string for unregistered ids, so callers must handle null
    // themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to be consulted alongside this one. Here there is only the mapper from
   * the library's baseAdapters package, and a new instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class, it is initialised
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all. It is the only entry, which is why the table was created with capacity
      // 1.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId, initialised on first access. Its keys must match the
   * tag strings in getDataBinder character for character, and its values are the same R.layout
   * fields used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 46 with HashMap's default load factor of 0.75 gives a 64-slot table
     * with a resize threshold of 48, so the 46 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is a tag string and each value an R.layout id. A typo in a key would make
      // getLayoutId return 0 for that layout while getDataBinder still accepts the correctly
      // spelled tag.
      sKeys.put("layout/custom_toolbar_for_finsh_screen_0", R.layout.custom_toolbar_for_finsh_screen);
      // The key keeps the double underscore, matching the tag checked in getDataBinder.
      sKeys.put("layout/fragment__select_files_nav_0", R.layout.fragment__select_files_nav);
      sKeys.put("layout/fragment_background_0", R.layout.fragment_background);
      sKeys.put("layout/fragment_background_changer_0", R.layout.fragment_background_changer);
      sKeys.put("layout/fragment_background_changer_landscape_0", R.layout.fragment_background_changer_landscape);
      sKeys.put("layout/fragment_edit_image_0", R.layout.fragment_edit_image);
      // The key has no underscore before landscape, matching the resource name and the tag
      // expected in getDataBinder.
      sKeys.put("layout/fragment_edit_imagelandscape_0", R.layout.fragment_edit_imagelandscape);
      sKeys.put("layout/fragment_finish_landscape_0", R.layout.fragment_finish_landscape);
      sKeys.put("layout/fragment_finish_portrait_0", R.layout.fragment_finish_portrait);
      sKeys.put("layout/fragment_frame_0", R.layout.fragment_frame);
      sKeys.put("layout/fragment_frame_editor_0", R.layout.fragment_frame_editor);
      sKeys.put("layout/fragment_frame_editor_landscape_0", R.layout.fragment_frame_editor_landscape);
      sKeys.put("layout/fragment_full_screen_landscape_0", R.layout.fragment_full_screen_landscape);
      sKeys.put("layout/fragment_full_screen_portrait_0", R.layout.fragment_full_screen_portrait);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_in_app_purchases_0", R.layout.fragment_in_app_purchases);
      // This key differs from the previous one only by _old, and each maps to its own layout id.
      sKeys.put("layout/fragment_in_app_purchases_old_0", R.layout.fragment_in_app_purchases_old);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_landscape_files_frames_0", R.layout.fragment_landscape_files_frames);
      sKeys.put("layout/fragment_landscape_frames_0", R.layout.fragment_landscape_frames);
      sKeys.put("layout/fragment_layout_show_selected_0", R.layout.fragment_layout_show_selected);
      sKeys.put("layout/fragment_portrait_files_frames_0", R.layout.fragment_portrait_files_frames);
      sKeys.put("layout/fragment_portrait_frames_0", R.layout.fragment_portrait_frames);
      sKeys.put("layout/fragment_pre_editor_fragment_0", R.layout.fragment_pre_editor_fragment);
      sKeys.put("layout/fragment_remove_background_manually_0", R.layout.fragment_remove_background_manually);
      sKeys.put("layout/fragment_show_all_files_0", R.layout.fragment_show_all_files);
      sKeys.put("layout/fragment_show_all_files_frames_0", R.layout.fragment_show_all_files_frames);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fullscreen_fragment_for_preview_0", R.layout.fullscreen_fragment_for_preview);
      sKeys.put("layout/layout_ad_native_0", R.layout.layout_ad_native);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/layout_drawer_0", R.layout.layout_drawer);
      sKeys.put("layout/layout_exit_screen_0", R.layout.layout_exit_screen);
      sKeys.put("layout/layout_internet_conectivity_0", R.layout.layout_internet_conectivity);
      sKeys.put("layout/layout_item_background_0", R.layout.layout_item_background);
      sKeys.put("layout/layout_item_editing_landscape_0", R.layout.layout_item_editing_landscape);
      sKeys.put("layout/layout_item_editing_portrait_0", R.layout.layout_item_editing_portrait);
      sKeys.put("layout/layout_item_intro_0", R.layout.layout_item_intro);
      sKeys.put("layout/layout_item_landscape_0", R.layout.layout_item_landscape);
      sKeys.put("layout/layout_item_portrait_0", R.layout.layout_item_portrait);
      // The key uses the lanscape spelling, the same as the case in getDataBinder.
      sKeys.put("layout/layout_lanscape_new_0", R.layout.layout_lanscape_new);
      sKeys.put("layout/layout_native_0", R.layout.layout_native);
      sKeys.put("layout/layout_native_ad_must_show_0", R.layout.layout_native_ad_must_show);
      sKeys.put("layout/layout_no_files_0", R.layout.layout_no_files);
      sKeys.put("layout/layout_rate_us_0", R.layout.layout_rate_us);
      // This is the last of the 46 entries, matching index 46 and the final case in getDataBinder.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
