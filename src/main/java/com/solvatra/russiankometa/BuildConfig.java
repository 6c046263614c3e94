package com.solvatra.russiankometa;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
