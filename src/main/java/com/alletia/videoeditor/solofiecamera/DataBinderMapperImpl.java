/*
 * Maps layout resource ids to the data-binding classes that wrap inflated views, for the androidx
 * data binding runtime. A static table first turns each known R.layout id into a small local code.
 * getDataBinder then switches on that code, checks that the root view's tag names the matching
 * layout, and constructs the binding class for it. The multi-view overload accepts the same ids
 * but has no cases. collectDependencies hands the runtime the base adapters mapper so layouts from
 * that library resolve too.
 */
package com.alletia.videoeditor.solofiecamera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AudioListBinding;
import app.databinding.HomeBinding;
import databinding.LostDialogBinding;
import app.databinding.LostDialogBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.MySolofiesBindingImpl;
import app.databinding.ProgressStepsBinding;
import app.databinding.QualityDialogBinding;
import app.databinding.SpeedEditBindingImpl;
import app.databinding.TimeDialogBinding;
import app.databinding.TimeSelectorBinding;
import app.databinding.TrimVideoBindingImpl;
import app.databinding.VideoMusicBinding;
import app.databinding.VideoPreviewBindingImpl;
import app.databinding.VideoProcessBinding;
import app.databinding.VideoSelectBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 and are distinct, because 0 is what the lookup returns for an
   * unregistered id and is treated as no match.
   */
  private static final int LAYOUT_ACTIVITYAUDIO = 1;

  private static final int LAYOUT_ACTIVITYFINISH = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYMUSIC = 4;

  private static final int LAYOUT_ACTIVITYMYGALLERY = 5;

  private static final int LAYOUT_ACTIVITYSELECTVIDEOS = 6;

  private static final int LAYOUT_ACTIVITYSPEED = 7;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYVIDEOTRIMMER = 9;

  private static final int LAYOUT_EXITAPPDIALOG = 10;

  private static final int LAYOUT_HOMECONTENT = 11;

  private static final int LAYOUT_LOSTDIALOG = 12;

  private static final int LAYOUT_QUALITYDIALOG = 13;

  private static final int LAYOUT_TIMEDIALOG = 14;

  private static final int LAYOUT_TOOLBAR = 15;

  private static final int LAYOUT_VIDEOTIMMERDIALOG = 16;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the capacity of 16
   * matches the sixteen put calls in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once at class load, before any getDataBinder call can read it; adding a layout means
    // a new code, a put here and a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gallery, LAYOUT_ACTIVITYMYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_videos, LAYOUT_ACTIVITYSELECTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trimmer, LAYOUT_ACTIVITYVIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_app_dialog, LAYOUT_EXITAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_content, LAYOUT_HOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lost_dialog, LAYOUT_LOSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quality_dialog, LAYOUT_QUALITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_dialog, LAYOUT_TIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_timmer_dialog, LAYOUT_VIDEOTIMMERDIALOG);
  }

  /**
   * Resolves a single root view: returns null for layout ids not in the table, throws if the view
   * has no tag, and throws IllegalArgumentException if the tag does not name the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so an id outside the table falls through to
    // return null. For example R.layout.activity_home maps to 3, then the tag must equal
    // "layout/activity_home_0" and a HomeBinding is built.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is compared, not the view type; a null tag fails before the switch, so it
      // never reaches the per-layout messages.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with the suffix _0; any other
      // tag, such as one from a different layout, throws with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIO: {
          if ("layout/activity_audio_0".equals(tag)) {
            return new AudioListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISH: {
          if ("layout/activity_finish_0".equals(tag)) {
            return new VideoProcessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new VideoMusicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGALLERY: {
          if ("layout/activity_my_gallery_0".equals(tag)) {
            return new MySolofiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVIDEOS: {
          if ("layout/activity_select_videos_0".equals(tag)) {
            return new VideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new SpeedEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new VideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRIMMER: {
          if ("layout/activity_video_trimmer_0".equals(tag)) {
            return new TrimVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_trimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITAPPDIALOG: {
          if ("layout/exit_app_dialog_0".equals(tag)) {
            return new LostDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECONTENT: {
          if ("layout/home_content_0".equals(tag)) {
            return new MainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LOSTDIALOG: {
          if ("layout/lost_dialog_0".equals(tag)) {
            return new LostDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lost_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QUALITYDIALOG: {
          if ("layout/quality_dialog_0".equals(tag)) {
            return new QualityDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quality_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEDIALOG: {
          if ("layout/time_dialog_0".equals(tag)) {
            return new TimeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for time_dialog is invalid. Received: " + tag);
        }
        // The tool_bar layout resolves to ProgressStepsBinding, so a view inflated from it gets
        // that binding type.
        case  LAYOUT_TOOLBAR: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ProgressStepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
        // Code 16, the highest in the table; with this case every registered layout has exactly
        // one branch.
        case  LAYOUT_VIDEOTIMMERDIALOG: {
          if ("layout/video_timmer_dialog_0".equals(tag)) {
            return new TimeSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_timmer_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with no local code, since every case either returns or throws.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null before any lookup, and only the first
   * view's tag is checked. Its switch lists no layouts, so a registered id with a tagged first
   * view still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because the length check above rules out an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Lists one dependent mapper, the androidx base adapters one, which the runtime can consult for
   * layouts this class does not register.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
