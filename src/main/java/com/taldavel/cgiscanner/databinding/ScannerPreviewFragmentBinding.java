/*
 * Binds the scanner preview layout: it inflates the layout, finds the camera preview child by id,
 * and returns typed references to the root and that preview. The root view serves both as the
 * binding's root and as containerViewId. A missing preview child fails at bind time, and the
 * message carries its resource name.
 */
package com.taldavel.cgiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldavel.cgiscanner.R;

public final class ScannerPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerViewId;

  @NonNull
  public final PreviewView previewView;

  private ScannerPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerViewId, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.containerViewId = containerViewId;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply, then adds the view
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scanner_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path; the root must be
    // a ConstraintLayout or the cast throws.
    missingId: {
      ConstraintLayout view = (ConstraintLayout) rootView;
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new ScannerPreviewFragmentBinding((ConstraintLayout) rootView, view, previewView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
