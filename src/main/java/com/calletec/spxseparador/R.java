package com.calletec.spxseparador;

public final class R {
  private R() {
  }

  public static final class color {
    public static int colorPrimary = 0x7f05002d;
    public static int iconBackground = 0x7f050043;
    public static int splashscreen_background = 0x7f050061;

    private color() {
    }
  }

  public static final class drawable {
    public static int assets_splashicon = 0x7f070051;
    public static int ic_launcher_background = 0x7f070076;
    public static int rn_edit_text_material = 0x7f0700d6;
    public static int splashscreen_full = 0x7f0700d7;
    public static int splashscreen_logo = 0x7f0700d8;
    public static int transparent_icon = 0x7f0700dc;

    private drawable() {
    }
  }

  public static final class integer {
    public static int react_native_dev_server_port = 0x7f090005;

    private integer() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0c0000;
    public static int ic_launcher_foreground = 0x7f0c0001;
    public static int ic_launcher_round = 0x7f0c0002;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int assets_beep = 0x7f0d0000;
    public static int keep = 0x7f0d0001;

    private raw() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f0e001d;
    public static int expo_runtime_version = 0x7f0e0078;
    public static int react_native_dev_server_ip = 0x7f0e0089;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 0x7f0f0007;
    public static int Theme_App_SplashScreen = 0x7f0f0104;

    private style() {
    }
  }
}
