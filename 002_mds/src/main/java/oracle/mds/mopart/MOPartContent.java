package oracle.mds.mopart;

import org.xml.sax.InputSource;

/**
 * The content of a metadata object part.
 */
public interface MOPartContent
{
  InputSource getInputSource();
}
