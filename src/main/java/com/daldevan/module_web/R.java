package com.daldevan.module_web;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int parent;

    public static final int status_bar;

    public static final int title_bar;

    public static final int view_more;

    public static final int webView = 2131363104;

    public static final int webview;

    private id() {
    }

    static {
      parent = 2131362512;
      status_bar = 2131362683;
      title_bar = 2131362738;
      view_more = 2131363068;
      webview = 2131363106;
    }
  }

  public static final class layout {
    public static final int web_activity_sms;

    public static final int web_activity_web;

    public static final int web_layout_web;

    public static final int web_network_error_web;

    private layout() {
    }

    static {
      web_activity_sms = 2131558704;
      web_activity_web = 2131558705;
      web_layout_web = 2131558706;
      web_network_error_web = 2131558707;
    }
  }

  public static final class style {
    public static final int Translucent = 2131821211;

    private style() {
    }
  }
}
