package com.vallelix;

/** The kinds of backend the app can talk to; each has one {@link Environment}. */
public enum EnvironmentType {
    /** The local server (stubs/server) on this machine, see {@link Environment#localServerUrl()}. */
    DEVELOPMENT,
    PRODUCTION
}
