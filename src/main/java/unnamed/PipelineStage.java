/*
 * Base of decoded pipeline stages; subclasses pass a name, options and any number of arguments,
 * which are kept in a varargs array.
 */
package unnamed;

/** A decoded pipeline stage: its name, arguments and options. */
public abstract class PipelineStage {
  public final String name;
  public final StageOptions options;
  public final Object[] args;

  protected PipelineStage(String name, StageOptions options, Object... args) {
    this.name = name;
    this.options = options;
    this.args = args;
  }
}
