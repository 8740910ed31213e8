package app.healthtypes;

import java.util.Map;

import metrics.Metric;

/** The health data types the plug-in aggregates, by the name the app asks for, with their metric. */
public final class HealthRegistry {
    public static final Map<String, Metric> types = Map.of(
            "STEPS", new Metric("Steps", "count"),
            "ACTIVE_ENERGY_BURNED", new Metric("ActiveCaloriesBurned", "kcal"),
            "DISTANCE_DELTA", new Metric("Distance", "m"));

    private HealthRegistry() {
    }
}
