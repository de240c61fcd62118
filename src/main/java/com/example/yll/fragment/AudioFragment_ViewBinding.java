package com.example.yll.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.example.yll.R;

public class AudioFragment_ViewBinding implements Unbinder {
  private AudioFragment target;

  public AudioFragment_ViewBinding(AudioFragment target, View source) {
    this.target = target;

    target.audioTitle = b_2.b(source, R.id.audio_title, "field 'audioTitle'", TextView.class);
    target.audioTing = b_2.b(source, R.id.audio_ting, "field 'audioTing'", TextView.class);
    target.audioShare = b_2.b(source, R.id.audio_share, "field 'audioShare'", TextView.class);
    target.audioCang = b_2.b(source, R.id.audio_cang, "field 'audioCang'", TextView.class);
    target.audioId = b_2.b(source, R.id.audio_id, "field 'audioId'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioTitle = null;
    target.audioTing = null;
    target.audioShare = null;
    target.audioCang = null;
    target.audioId = null;
  }
}
