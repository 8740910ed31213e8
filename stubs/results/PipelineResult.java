// Stand-in for the VisionKit pipeline's result of one frame.
package results;

public final class PipelineResult {
    private final TextResult textResult;

    public PipelineResult(TextResult textResult) {
        this.textResult = textResult;
    }

    public TextResult textResult() {
        return textResult;
    }
}
