/*
 * Turns a Reader's characters into bytes of a charset on demand. The read methods drain a byte
 * buffer, and fill refills it by reading up to 4096 chars and encoding them, with bad input
 * replaced rather than failing.
 */
package oracle.mds.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

/**
 * An InputStream of the characters of a Reader, encoded in a charset.
 */
public class ReaderInputStream
  extends InputStream
{
  public ReaderInputStream(Reader reader, String charsetName)
  {
    mReader = reader;
    mEncoder = Charset.forName(charsetName).newEncoder()
      .onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
    // Flipping the empty buffer sets its limit to 0, so the first read finds nothing and calls
    // fill.
    mBytes.flip();
  }

  @Override
  public int read() throws IOException
  {
    byte[] b = new byte[1];
    return read(b, 0, 1) < 0 ? -1 : b[0] & 0xFF;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException
  {
    if (len == 0)
      return 0;
    // A fill can yield no bytes, for example when the reader returns no chars, so keep filling
    // until bytes arrive or EOF.
    while (!mBytes.hasRemaining())
    {
      if (mEOF)
        return -1;
      fill();
    }
    int n = Math.min(len, mBytes.remaining());
    mBytes.get(b, off, n);
    return n;
  }

  private void fill() throws IOException
  {
    // Compact keeps chars the encoder left unconsumed ahead of the newly read ones.
    mChars.compact();
    int n = mReader.read(mChars);
    mChars.flip();
    mBytes.clear();
    if (n < 0)
    {
      mEOF = true;
      // Ending input and flushing writes out whatever the encoder still holds.
      mEncoder.encode(mChars, mBytes, true);
      mEncoder.flush(mBytes);
    }
    else
      mEncoder.encode(mChars, mBytes, false);
    mBytes.flip();
  }

  @Override
  public void close() throws IOException
  {
    mReader.close();
  }

  private final Reader mReader;
  private final CharsetEncoder mEncoder;
  private final CharBuffer mChars = CharBuffer.allocate(4096).flip();
  private final ByteBuffer mBytes = ByteBuffer.allocate(4096 * 4);
  private boolean mEOF;
}
