package game.android.circle;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
