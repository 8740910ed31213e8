/*
 * Holds one immutable int, the maximum audio sequence length, behind the AudioModelOptions type,
 * and gives it value equality, hashing and a readable string. The constructor is private, so the
 * nested Builder's autoBuild is the only way to make an instance. autoBuild refuses to build until
 * the length has been set.
 */
package com.google.mediapipe.tasks.genai.llminference;

final class AutoValue_AudioModelOptions extends AudioModelOptions {

  private final int maxAudioSequenceLength;

  private AutoValue_AudioModelOptions(int maxAudioSequenceLength) {
    this.maxAudioSequenceLength = maxAudioSequenceLength;
  }

  @Override
  public int maxAudioSequenceLength() {
    return maxAudioSequenceLength;
  }

  @Override
  public String toString() {
    return "AudioModelOptions{"
        + "maxAudioSequenceLength=" + maxAudioSequenceLength
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioModelOptions) {
      AudioModelOptions that = (AudioModelOptions) o;
      return this.maxAudioSequenceLength == that.maxAudioSequenceLength();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and then XORs in the field; the other option classes
    // repeat the same step once per field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maxAudioSequenceLength;
    return h$;
  }

  public static final class Builder extends AudioModelOptions.Builder {
    /**
     * Boxed so that null means the setter was never called, which lets autoBuild tell an unset
     * length apart from an explicit 0.
     */
    private Integer maxAudioSequenceLength;
    @Override
    public AudioModelOptions.Builder setMaxAudioSequenceLength(int maxAudioSequenceLength) {
      this.maxAudioSequenceLength = maxAudioSequenceLength;
      return this;
    }
    @Override
    public AudioModelOptions autoBuild() {
      String missing = "";
      if (this.maxAudioSequenceLength == null) {
        missing += " maxAudioSequenceLength";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AudioModelOptions(
          this.maxAudioSequenceLength);
    }
  }

}
