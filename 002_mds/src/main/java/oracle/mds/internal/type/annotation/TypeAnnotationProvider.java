package oracle.mds.internal.type.annotation;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.type.TypeManager;

/**
 * The type annotations (-type.mmd metadata) of the element types a type manager knows. No
 * annotation metadata is configured in this library, so every property reads as unset (null).
 */
public final class TypeAnnotationProvider
{
  /**
   * Synchronized because the static map is shared; each type manager (by equals) gets one
   * provider.
   */
  public static synchronized TypeAnnotationProvider getOrCreateInstance(TypeManager typeManager)
  {
    TypeAnnotationProvider tap = sInstances.get(typeManager);
    if (tap == null)
      sInstances.put(typeManager, tap = new TypeAnnotationProvider());
    return tap;
  }

  public Object getAnnotationValue(XmlKey elementKey, AnnotationPropertyName property)
  {
    return null;
  }

  public Object getAnnotationValue(String namespace, String localName,
                                   AnnotationPropertyName property)
  {
    return null;
  }

  private TypeAnnotationProvider()
  {
  }

  /**
   * Weak keys let an entry go once its type manager is reachable nowhere else.
   */
  private static final Map<TypeManager, TypeAnnotationProvider> sInstances =
    new WeakHashMap<TypeManager, TypeAnnotationProvider>();
}
