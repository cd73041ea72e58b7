package com.example.tourism;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int ic_launcher_background = 0x7f05005f;
    public static final int ic_tourism_background = 0x7f050060;
    public static final int purple_200 = 0x7f05023d;
    public static final int purple_500 = 0x7f05023e;
    public static final int purple_700 = 0x7f05023f;
    public static final int teal_200 = 0x7f05024d;
    public static final int teal_700 = 0x7f05024e;
    public static final int tourism_background = 0x7f050254;
    public static final int white = 0x7f050255;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_foreground = 0x7f070067;
    public static final int logo_dimos_rodos = 0x7f07006f;
    public static final int tourism_splash = 0x7f07009d;

    private drawable() {}
  }

  public static final class id {
    public static final int close_btn = 0x7f08007a;
    public static final int image_splash = 0x7f0800d7;
    public static final int rootView = 0x7f080157;
    public static final int swiperefreshlayout = 0x7f080197;
    public static final int webview = 0x7f0801d7;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;
    public static final int tourism = 0x7f0d0001;
    public static final int tourism_foreground = 0x7f0d0002;
    public static final int tourism_round = 0x7f0d0003;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0f001c;
    public static final int do_you_really_want_to_exit = 0x7f0f0025;
    public static final int no = 0x7f0f007e;
    public static final int yes = 0x7f0f0086;

    private string() {}
  }

  public static final class style {
    public static final int Theme_Tourism = 0x7f10023d;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f120000;

    private xml() {}
  }
}
