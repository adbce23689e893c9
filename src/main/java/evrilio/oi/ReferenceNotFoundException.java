/*
 * Exception that carries the name of the missing reference and, optionally, the class it was
 * requested as.
 */
package evrilio.oi;

public class ReferenceNotFoundException extends InputException {
  
  private final String referenceName;
  
  private final Class<?> referenceClass;
  
  /**
   * Leaves referenceClass null, which referenceClassSpecified() then reports as false.
   */
  public ReferenceNotFoundException(String message, String referenceName) {
    super(message);
    this.referenceName = referenceName;
    this.referenceClass = null;
  }
  
  public ReferenceNotFoundException(String message, String referenceName, Class<?> referenceClass) {
    super(message);
    this.referenceName = referenceName;
    this.referenceClass = referenceClass;
  }

  public String getReferenceName() {
    return this.referenceName;
  }
  
  /**
   * Check this before calling getReferenceClass, which returns null for exceptions built with the
   * name-only constructor.
   */
  public boolean referenceClassSpecified() {
    return this.referenceClass != null;
  }
  
  public Class<?> getReferenceClass() {
    return this.referenceClass;
  }
  
}
