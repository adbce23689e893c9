/*
 * Stores objects under string names in a HashMap and looks them up again, throwing
 * ReferenceNotFoundException when a name is absent; removal works either by name or by object
 * identity.
 */
package evrilio.oi;

import java.util.HashMap;
import java.util.Map;

public class DefaultReferenceContainer implements ReferenceContainer {
  
  private final Map<String, Object> references = new HashMap<>();

  @Override
  public void addReference(String name, Object reference) {
    this.references.put(name, reference);
  }

  @Override
  public void removeReferenceMappedWith(String name) {
    this.references.remove(name);
  }

  @Override
  public void removeReference(Object reference) {
    // Loops over a copied array of the keys so entries can be removed during the loop without a
    // ConcurrentModificationException; matching uses ==, so every name bound to that exact
    // instance is dropped.
    for (String name : this.references.keySet().toArray(new String[this.references.size()])) {
      if (this.references.get(name) == reference) {
        this.references.remove(name);
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getReference(String name, Class<T> clazz) throws ReferenceNotFoundException {
    // A name stored with a null value passes this check and returns null instead of throwing.
    if (!this.references.containsKey(name))
      throw new ReferenceNotFoundException("Cannot find \"" + name + "\" of class " + clazz.getSimpleName()
          + " in this reference container", name, clazz);

    return (T) this.references.get(name);
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> T getReference(String name) throws ReferenceNotFoundException {
    if (!this.references.containsKey(name))
      throw new ReferenceNotFoundException("Cannot find \"" + name + "\" in this reference container", name);

    return (T) this.references.get(name);
  }

}
