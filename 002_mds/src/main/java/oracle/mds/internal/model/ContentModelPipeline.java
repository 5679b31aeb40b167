package oracle.mds.internal.model;

import java.util.Collections;
import java.util.List;

/**
 * The ordered builders that make a metadata object's content: the base document first,
 * then its customization and translation layers.
 */
public class ContentModelPipeline
{
  public ContentModelPipeline(List builders)
  {
    // The list is kept, not copied. It must be mutable for addContentModelBuilder, and later
    // changes show through getBuilderList.
    mBuilders = builders;
  }

  public void addContentModelBuilder(ContentModelBuilder builder)
  {
    mBuilders.add(builder);
  }

  /**
   * @return the base builder, or null for an empty pipeline.
   */
  public ContentModelBuilder getFirstBuilder()
  {
    // Index 0 is the base step, so builders must be added in the order they apply.
    return mBuilders.isEmpty() ? null : (ContentModelBuilder)mBuilders.get(0);
  }

  public List getBuilderList()
  {
    return Collections.unmodifiableList(mBuilders);
  }

  private final List mBuilders;
}
