package oracle.mds.internal.query;

/**
 * Condition on the text of an element; the text is a LIKE pattern when
 * {@link #isLike()} is true.
 */
public class TextConditionImpl extends ConditionImpl
{
  public TextConditionImpl(String textValue, boolean like)
  {
    mTextValue = textValue;
    mLike = like;
  }

  public void accept(ConditionVisitor visitor)
  {
    visitor.visitText(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.TEXT_CONDITION;
  }

  public String getTextValue()
  {
    return mTextValue;
  }

  public boolean isLike()
  {
    return mLike;
  }

  public boolean test(String text)
  {
    // Null text never matches, whatever the pattern.
    if (text == null)
      return false;
    // Without LIKE the match is exact and case-sensitive.
    return mLike ? ConditionUtil.like(text, mTextValue) : mTextValue.equals(text);
  }

  private final String mTextValue;
  private final boolean mLike;
}
