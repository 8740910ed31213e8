/*
 * Stores three immutable flags behind the GraphOptions type: whether the token cost calculator is
 * included, and whether the vision and audio modalities are enabled. The nested Builder collects
 * the flags in nullable Boolean fields. Its autoBuild makes an instance only once all three have
 * been set, so no flag has a default. equals, hashCode and toString all use all three fields.
 */
package com.google.mediapipe.tasks.genai.llminference;

final class AutoValue_GraphOptions extends GraphOptions {

  private final boolean includeTokenCostCalculator;

  private final boolean enableVisionModality;

  private final boolean enableAudioModality;

  private AutoValue_GraphOptions(
      boolean includeTokenCostCalculator,
      boolean enableVisionModality,
      boolean enableAudioModality) {
    this.includeTokenCostCalculator = includeTokenCostCalculator;
    this.enableVisionModality = enableVisionModality;
    this.enableAudioModality = enableAudioModality;
  }

  @Override
  public boolean includeTokenCostCalculator() {
    return includeTokenCostCalculator;
  }

  @Override
  public boolean enableVisionModality() {
    return enableVisionModality;
  }

  @Override
  public boolean enableAudioModality() {
    return enableAudioModality;
  }

  @Override
  public String toString() {
    return "GraphOptions{"
        + "includeTokenCostCalculator=" + includeTokenCostCalculator + ", "
        + "enableVisionModality=" + enableVisionModality + ", "
        + "enableAudioModality=" + enableAudioModality
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphOptions) {
      GraphOptions that = (GraphOptions) o;
      // Compares through the other object's accessors rather than its fields, so any GraphOptions
      // with the same three flags counts as equal, not only instances of this class.
      return this.includeTokenCostCalculator == that.includeTokenCostCalculator()
          && this.enableVisionModality == that.enableVisionModality()
          && this.enableAudioModality == that.enableAudioModality();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each is mixed in
    // after a multiply by 1000003, so swapping two flags changes the hash.
    h$ ^= includeTokenCostCalculator ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableVisionModality ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= enableAudioModality ? 1231 : 1237;
    return h$;
  }

  public static final class Builder extends GraphOptions.Builder {
    /**
     * Null here means the setter has not been called. The setters take primitive booleans and so
     * can never store null; only leaving a setter uncalled leaves a flag unset.
     */
    private Boolean includeTokenCostCalculator;
    private Boolean enableVisionModality;
    private Boolean enableAudioModality;
    @Override
    public GraphOptions.Builder setIncludeTokenCostCalculator(boolean includeTokenCostCalculator) {
      this.includeTokenCostCalculator = includeTokenCostCalculator;
      return this;
    }
    @Override
    public GraphOptions.Builder setEnableVisionModality(boolean enableVisionModality) {
      this.enableVisionModality = enableVisionModality;
      return this;
    }
    @Override
    public GraphOptions.Builder setEnableAudioModality(boolean enableAudioModality) {
      this.enableAudioModality = enableAudioModality;
      return this;
    }
    @Override
    public GraphOptions autoBuild() {
      // Collects every missing name before throwing, so an empty builder reports all three at
      // once: "Missing required properties: includeTokenCostCalculator enableVisionModality
      // enableAudioModality".
      String missing = "";
      if (this.includeTokenCostCalculator == null) {
        missing += " includeTokenCostCalculator";
      }
      if (this.enableVisionModality == null) {
        missing += " enableVisionModality";
      }
      if (this.enableAudioModality == null) {
        missing += " enableAudioModality";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GraphOptions(
          this.includeTokenCostCalculator,
          this.enableVisionModality,
          this.enableAudioModality);
    }
  }

}
