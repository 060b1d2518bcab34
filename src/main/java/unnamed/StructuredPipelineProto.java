/*
 * An immutable ordered list of stages, held as a fixed-size view over the varargs array passed to
 * the constructor.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A pipeline: its stages in order. */
public final class StructuredPipelineProto {
  private final List<StageProto> stages;

  public StructuredPipelineProto(StageProto... stages) {
    this.stages = Arrays.asList(stages);
  }

  public List<StageProto> getStagesList() {
    return stages;
  }
}
