package oracle.mds.transfer;

/**
 * Transfers the extended metadata documents of the documents.
 */
public class ExtendedMetadataOption extends TransferOption
{
  public ExtendedMetadataOption()
  {
    // Associated documents are looked up under <package>/mdssys/mdx/.
    super("mdx");
  }
}
