package o3d.onepiece3d.livewallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
