/*
 * Contract for a store of objects under string labels; both getReference forms throw
 * ReferenceNotFoundException for a missing label.
 */
package evrilio.oi;

public interface ReferenceContainer {
  
  public abstract void addReference(String referenceLabel, Object reference);
  
  public abstract void removeReferenceMappedWith(String referenceLabel);
  
  public abstract void removeReference(Object reference);
  
  public abstract <T> T getReference(String referenceLabel, Class<T> referenceClass) throws ReferenceNotFoundException;

  public abstract <T> T getReference(String referenceLabel) throws ReferenceNotFoundException;
  
}
