// Stand-in for the report engine's entry point: one shared instance giving the settings and keycode managers.
package com.dranetor.reports.common.engine;

public final class Engine
{
    private static final Engine DEFAULT = new Engine();
    private final ConfigurationManager configurationManager = new ConfigurationManager();
    private final a keycodeManager = new a();

    private Engine() {}

    public static Engine getDefault() { return DEFAULT; }

    public ConfigurationManager getConfigurationManager() { return configurationManager; }

    public a getKeycodeManager() { return keycodeManager; }
}
