/*
 * Holds typed references to the activity_main layout, whose root is a FrameLayout that contains a
 * child FrameLayout with id frame_container. inflate builds the layout and hands it to bind, which
 * looks up frame_container by id and throws a NullPointerException naming that id when it is
 * absent.
 */
package pl.valtavik.valtavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valtavik.valtavik.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id inside the root, unlike mainContent, which is never looked up.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The same object as rootView: bind casts the root itself instead of searching for a child, so
   * getRoot() and mainContent return the same view.
   */
  @NonNull
  public final FrameLayout mainContent;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      FrameLayout mainContent = (FrameLayout) rootView;

      return new ActivityMainBinding((FrameLayout) rootView, frameContainer, mainContent);
    }
    // Only frame_container can reach this point, because it is the one id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
