package valnelor.me.uninstaller;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Permission string derived from the package name; it must match the manifest entry.
         */
        public static final String C2D_MESSAGE="valnelor.me.uninstaller.permission.C2D_MESSAGE";
    }
}
