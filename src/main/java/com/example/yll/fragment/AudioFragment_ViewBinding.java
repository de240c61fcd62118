/*
 * Binds the five AudioFragment view fields from the inflated layout by id, and clears them again
 * on unbind.
 */
package com.example.yll.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;

public class AudioFragment_ViewBinding implements Unbinder {
  private AudioFragment target;

  public AudioFragment_ViewBinding(AudioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.audioTitle = Utils.findRequiredViewAsType(source, R.id.audio_title, "field 'audioTitle'", TextView.class);
    target.audioTing = Utils.findRequiredViewAsType(source, R.id.audio_ting, "field 'audioTing'", TextView.class);
    target.audioShare = Utils.findRequiredViewAsType(source, R.id.audio_share, "field 'audioShare'", TextView.class);
    target.audioCang = Utils.findRequiredViewAsType(source, R.id.audio_cang, "field 'audioCang'", TextView.class);
    target.audioId = Utils.findRequiredViewAsType(source, R.id.audio_id, "field 'audioId'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AudioFragment target = this.target;
    // The target is nulled first, so a second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioTitle = null;
    target.audioTing = null;
    target.audioShare = null;
    target.audioCang = null;
    target.audioId = null;
  }
}
